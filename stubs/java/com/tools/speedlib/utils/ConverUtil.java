/*
 * Replacement for the speed-test library com.tools.speedlib (not served): speed figures for display.
 */
package com.tools.speedlib.utils;

import java.util.Locale;

public class ConverUtil {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};
    /** The dial's full scale: 10 MB/s. */
    private static final double FULL_SCALE = 10 * 1024 * 1024;

    /**
     * {number, unit}: the speed in the largest unit that keeps the number at 1 or more, with two
     * decimals.
     */
    public static String[] fomartSpeed(long bytesPerSecond) {
        double value = Math.max(0, bytesPerSecond);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{String.format(Locale.US, "%.2f", value), UNITS[unit]};
    }

    /** The speed as a share of the dial, 0 to 100. */
    public static float getSpeedPercent(long bytesPerSecond) {
        return (float) Math.min(100, Math.max(0, bytesPerSecond / FULL_SCALE * 100));
    }
}
