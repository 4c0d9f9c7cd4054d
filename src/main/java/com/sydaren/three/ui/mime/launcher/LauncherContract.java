/*
 * Declares the presenter call made after consent and the view call that moves toward the main
 * screen.
 */
package com.sydaren.three.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface Presenter extends BasePresenter {
        void initWithPermissions();/*初始化*/
    }

    interface View extends BaseView {
        void toMain();

    }
}
