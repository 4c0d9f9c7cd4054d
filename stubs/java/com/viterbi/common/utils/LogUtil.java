/*
 * Replacement for the com.viterbi base library (not served): error log lines.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
