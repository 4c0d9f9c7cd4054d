/*
 * Stores the given activity in the popup base's inherited mContext field.
 */
package com.sydaren.three.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity activity) {
        mContext = activity;
    }

}
