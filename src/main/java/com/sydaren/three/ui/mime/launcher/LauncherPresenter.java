package com.sydaren.three.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    /**
     * Consent is given, so the launch goes on to the main screen.
     */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
