/*
 * Replacement for the speed-test library com.tools.speedlib (not served): the measured delay.
 */
package com.tools.speedlib.listener;

public interface NetDelayListener {
    void result(String delay);
}
