/*
 * Splash screen that waits about two seconds, settles privacy consent and then hands off to the
 * main screen. onCreate starts a one-second timer whose completion calls permissionsCheck. Users
 * who have not agreed yet see a consent dialog. Agreeing starts third-party SDKs, calls the
 * presenter's initWithPermissions and saves consent, while refusing exits the app. toMain
 * initializes the event manager and only in its callback shows the splash event, whose finish
 * opens MainActivity and closes this screen.
 */
package com.sydaren.three.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.sydaren.three.R;
import com.sydaren.three.common.App;
import com.sydaren.three.databinding.ActivityLauncherBinding;
import com.sydaren.three.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View{

    /**
     * The two-second timer, disposed when the launcher is left before it ends.
     */
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0 at once, then 1 and 2 a second apart; take(3) then completes at about
        // two seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns 0, 1, 2 into a 2, 1, 0 countdown, which onNext currently ignores.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose it; otherwise completion could still call
                        // permissionsCheck after the screen is gone.
                        timer = d;
                    }
                    @Override
                    public void onNext(Integer integer) {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {
                        // observeOn puts this on the main thread, so the dialog and presenter call
                        // start from the UI thread.
                        permissionsCheck();

                    }
                });

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        //防止穿透导致中间跳转
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch while the manager reports its web status, so
                // taps do not reach views under the masker.
                if (VTBEventMgr.getInstance().statWebStatus()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {

    }


    private void start() {
        // The splash event is drawn into the container view. finish() in the callback keeps Back
        // from returning to the launcher.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // Consent is stored in shared preferences, so returning users skip the dialog and go
        // straight to the presenter.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The SDKs start only after the user agrees, and consent is saved last.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy page also receives the channel and the privacy setting, which the
                // agreement page below does not.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName",
                        "Example Co.");
                intent.putExtra("replayAppName",
                        "SD Maid");
                intent.putExtra("channelType",
                        App.viterbi_app_channel);
                intent.putExtra("app_privacy",
                        App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName",
                        "Example Co.");
                intent.putExtra("replayAppName",
                        "SD Maid");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // start runs only from the init callback, so the splash event never runs before the
        // manager is ready.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Delegates to the base class's loading-dialog removal.
        hideLoadingDialog();
    }
}
