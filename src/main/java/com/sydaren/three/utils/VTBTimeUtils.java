package com.sydaren.three.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * Date and time of an epoch-millisecond instant, as the calendar stores its events.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Now, in epoch milliseconds, the unit of calendar times.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
