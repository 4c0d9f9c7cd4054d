/*
 * Replacement for the com.viterbi base library (not served): a screen whose layout includes the
 * library's view_toolbar (back image, title, right title hidden until showRightTitle).
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showRightTitle(String text) {
        getRightTitle().setText(text);
        getRightTitle().setVisibility(View.VISIBLE);
    }

    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }

    public TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_toolbar_title);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_back);
    }

    /** The root of the included toolbar (its own id is replaced by the include's). */
    public View getToolBar() {
        return (View) getRightTitle().getParent();
    }
}
