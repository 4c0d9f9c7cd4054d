package com.sydaren.three.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Opens the picker for the device's images or videos; the chosen paths come back to the
 * activity's onActivityResult with REQUEST_CODE, read with Matisse.obtainPathResult.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 23;

    /**
     * capture: whether to offer taking a new picture; the picker here offers none.
     */
    public static void getImagesPath(Activity activity, int maxCount, boolean capture) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(maxCount).forResult(REQUEST_CODE);
    }

    public static void getVideoPath(Activity activity, int maxCount, boolean capture) {
        Matisse.from(activity).choose(MimeType.ofVideo()).maxSelectable(maxCount).forResult(REQUEST_CODE);
    }
}
