/*
 * Replacement for the com.viterbi base library (not served): a row click with its position and item.
 */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
