/*
 * Replacement for the com.viterbi base library (not served): the view type of the base screens.
 */
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
