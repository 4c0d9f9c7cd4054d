package com.sydaren.three.utils;

import android.content.Context;

public class VTBStringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Shown when a permission the feature needs was refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，该功能无法使用，请在系统设置中为" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "开启相应权限";
    }
}
