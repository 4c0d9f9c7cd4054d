/*
 * Runs a network speed test when the user taps tv_delete, then shows the delay and the final
 * download and upload speeds, and draws the download speed on clockView. start builds a new
 * SpeedManager with delay and speed listeners and calls startSpeed on an io thread through RxJava.
 * The listeners don't touch views; they pack their results into Messages for mHandler, which is
 * bound to the main looper and applies them there. MSG_DELAY carries the delay string in obj, and
 * MSG_FINISH carries a Bundle whose four keys must match between finishSpeed and handleMessage.
 */
package com.sydaren.three.ui.mime.netSpeed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;
import com.tools.speedlib.utils.ConverUtil;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityNetMonitoringBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NetMonitoringActivity extends WrapperBaseActivity<ActivityNetMonitoringBinding, BasePresenter> {

    private SpeedManager speedManager;

    /**
     * Both are compile-time constants, which is what lets them serve as case labels in
     * handleMessage.
     */
    public final int MSG_DELAY = 1;
    public final int MSG_FINISH = 2;

    /**
     * Since startSpeed is called on an io thread, the listener callbacks may arrive off the main
     * thread; routing them through this main-looper Handler keeps every view update on the main
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELAY:
                    // A null delay leaves the previous text on screen.
                    if (msg.obj != null) {
                        binding.tvMs.setText("您当前的延时为: " + msg.obj.toString());
                    }
                    break;
                case MSG_FINISH:
                    String[] downResult = msg.getData().getStringArray("downResult");
                    long finalDownSpeed = msg.getData().getLong("finalDownSpeed");
                    String[] upResult = msg.getData().getStringArray("upResult");
                    long finalUpSpeed = msg.getData().getLong("finalUpSpeed");
                    // Here the two strings of each result are joined with no space, while
                    // setSpeedView puts a space between them for the clock label.
                    binding.tvDownload.setText("您当前下载速度: " + downResult[0] + downResult[1]); //测速完成也给出显示...
                    // Only the download speed drives the clock view; the upload speed appears as
                    // text alone.
                    setSpeedView(finalDownSpeed, downResult);
                    binding.tvUp.setText("您当前上传速度: " + upResult[0] + upResult[1]); //测速完成也给出显示...
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_net_monitoring);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        initToolBar("网络测速");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);

        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                start();
                break;
        }
    }

    private void start() {
        // The dialog is hidden again in finishSpeed, which is the only place this class hides it.
        showLoadingDialog();

        // Each tap builds a fresh SpeedManager and replaces the field, so the Observable below
        // starts the one just built.
        speedManager = new SpeedManager.Builder()
                .setNetDelayListener(new NetDelayListener() {
                    @Override
                    public void result(String delay) {
                        // The delay string travels in obj, and handleMessage reads it back under
                        // MSG_DELAY.
                        Message message = new Message();
                        message.what = MSG_DELAY;
                        message.obj = delay;
                        mHandler.sendMessage(message);
                    }
                })
                .setSpeedListener(new SpeedListener() {
                    @Override
                    public void speeding(long downSpeed, long upSpeed) {//测速过程中的速度回显
                    }

                    @Override
                    public void finishSpeed(long finalDownSpeed, long finalUpSpeed) {

                        // fomartSpeed turns each raw speed into a string array, which setSpeedView
                        // accepts only when it has exactly two entries.
                        String[] downResult = ConverUtil.fomartSpeed(finalDownSpeed);

                        String[] upResult = ConverUtil.fomartSpeed(finalUpSpeed);

                        Message message = new Message();
                        message.what = MSG_FINISH;
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("downResult", downResult);
                        // The raw download value is sent along with its formatted form because the
                        // clock needs the number to compute its percentage.
                        bundle.putLong("finalDownSpeed", finalDownSpeed);

                        bundle.putStringArray("upResult", upResult);
                        bundle.putLong("finalUpSpeed", finalUpSpeed);

                        message.setData(bundle);
                        mHandler.sendMessage(message);

                        hideLoadingDialog();
                    }
                })
                .setPindCmd("www.baidu.com")
                .setSpeedCount(6)// set test number
                .setSpeedTimeOut(2000L)//测速超时时间
                .builder();

        // Moves startSpeed off the main thread via Schedulers.io(); the single empty string
        // emitted afterwards is received on the main thread and ignored, so results reach the
        // screen only through mHandler.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                speedManager.startSpeed();
                emitter.onNext("");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pinStr -> {

                });
    }

    private void setSpeedView(long speed, String[] result) {
        // A null array or any length other than two leaves the clock unchanged.
        if (result != null && 2 == result.length) {
            // ConverUtil.getSpeedPercent maps the raw speed to the value handed to
            // setCompleteDegree, and the label is the two strings separated by a space.
            binding.clockView.setCompleteDegree(ConverUtil.getSpeedPercent(speed), result[0] + " " + result[1]);
        }
    }

}
