/*
 * Replacement for the speed-test library com.tools.speedlib (not served): speeds in bytes per
 * second, while measuring and at the end.
 */
package com.tools.speedlib.listener;

public interface SpeedListener {
    void speeding(long downSpeed, long upSpeed);

    void finishSpeed(long finalDownSpeed, long finalUpSpeed);
}
