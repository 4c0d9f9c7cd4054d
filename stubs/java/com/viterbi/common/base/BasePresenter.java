/*
 * Replacement for the com.viterbi base library (not served): the presenter type of the base screens.
 */
package com.viterbi.common.base;

public interface BasePresenter {
}
