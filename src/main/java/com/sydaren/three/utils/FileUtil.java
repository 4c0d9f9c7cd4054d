package com.sydaren.three.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

public class FileUtil {

    /**
     * Deletes an image file and its row in the media store. Returns whether anything was removed.
     */
    public static boolean deleteImage(Context context, String path) {
        boolean fileDeleted = new File(path).delete();
        int rows = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        return fileDeleted || rows > 0;
    }
}
