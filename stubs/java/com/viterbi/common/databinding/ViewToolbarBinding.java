/*
 * Replacement for the com.viterbi base library (not served): binding of its view_toolbar layout.
 */
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated bindings also declare static inflate and bind methods; this stub has none.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    public final ImageView ivToolbarBack;
    public final TextView tvToolbarTitle;
    public final TextView tvTitleRight;

    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivToolbarBack, TextView tvToolbarTitle, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarBack = ivToolbarBack;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTitleRight = tvTitleRight;
    }
}
