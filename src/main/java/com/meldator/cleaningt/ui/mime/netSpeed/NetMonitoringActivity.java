/*
 * Runs a network speed and ping test each time the tv_delete view is tapped, and shows the
 * results. start() builds a SpeedManager whose listeners pass ping and final speed results to
 * mHandler as Messages, then calls startSpeed on an RxJava io thread. mHandler is bound to the
 * main looper, so all view updates happen on the UI thread. MSG_DELAY carries the ping text in
 * obj, and MSG_FINISH carries formatted and raw speeds in a Bundle. A loading dialog is shown when
 * the test starts and hidden when the final speeds arrive.
 */
package com.meldator.cleaningt.ui.mime.netSpeed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tools.speedlib.SpeedManager;
import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;
import com.tools.speedlib.utils.ConverUtil;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityNetMonitoringBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NetMonitoringActivity extends WrapperBaseActivity<ActivityNetMonitoringBinding, BasePresenter> {

    /**
     * A new instance is made on each start(). The Rx subscribe reads this field, so it must be
     * assigned before the Observable is subscribed, which start() does.
     */
    private SpeedManager speedManager;

    /**
     * Message.what codes shared by the listeners in start() and by mHandler; the two values only
     * need to differ from each other.
     */
    public final int MSG_DELAY = 1;
    public final int MSG_FINISH = 2;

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
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each tap builds a fresh SpeedManager and starts a new test.
        if (v.getId() == R.id.tv_delete) {
            start();
        }
    }

    private void start() {
        showLoadingDialog();

        // The listeners do not touch views. They post Messages, and mHandler applies the results
        // on the main thread.
        speedManager = new SpeedManager.Builder().setNetDelayListener(new NetDelayListener() {
            @Override
            public void result(String ms) {
                Message msg = new Message();
                msg.what = MSG_DELAY;
                msg.obj = ms;
                mHandler.sendMessage(msg);
            }
        }).setSpeedListener(new SpeedListener() {
            @Override
            public void speeding(long finalDownSpeed, long finalUpSpeed) {
            }

            @Override
            public void finishSpeed(long finalDownSpeed, long finalUpSpeed) {
                // Each array is read as two parts: setSpeedView checks for length 2, and the
                // handler reads indexes 0 and 1.
                String[] downResult = ConverUtil.fomartSpeed(finalDownSpeed);
                String[] upResult = ConverUtil.fomartSpeed(finalUpSpeed);
                Message msg = new Message();
                msg.what = MSG_FINISH;
                // These keys must match the getStringArray and getLong keys read in mHandler.
                Bundle bundle = new Bundle();
                bundle.putStringArray("downResult", downResult);
                bundle.putLong("finalDownSpeed", finalDownSpeed);
                bundle.putStringArray("upResult", upResult);
                bundle.putLong("finalUpSpeed", finalUpSpeed);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                hideLoadingDialog();
            }
        }).setPindCmd("www.baidu.com")
         .setSpeedCount(6).
                setSpeedTimeOut(2000).
                builder();

        //可用rx 处理
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // startSpeed runs on Schedulers.io(), which keeps the test off the main thread.
                // Results come back through the listeners, and the empty string emitted next is
                // ignored by the consumer.
                speedManager.startSpeed();
                emitter.onNext("");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pinStr) throws Exception {

                    }
                });
    }

    /**
     * Updates the gauge only when result has exactly two parts. getSpeedPercent turns the raw
     * speed into the gauge degree, and the label joins the two parts with a space.
     */
    private void setSpeedView(long speed, String result[]) {
        if (result != null && 2 == result.length) {
            binding.clockView.setCompleteDegree(ConverUtil.getSpeedPercent(speed), result[0] + " " + result[1]);
        }
    }

    /**
     * Bound to the main looper, so handleMessage may update binding views no matter which thread
     * sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELAY:
                    // A null ping result is ignored, and the previous text stays.
                    if (msg.obj != null) {
                        binding.tvMs.setText("您当前的延时为: " + msg.obj.toString());
                    }
                    break;
                case MSG_FINISH:
                    // Only the download speed drives the clock view; the upload result appears as
                    // text only.
                    String[] downResult = msg.getData().getStringArray("downResult");
                    long finalDownSpeed = msg.getData().getLong("finalDownSpeed");

                    String[] upResult = msg.getData().getStringArray("upResult");
                    long finalUpSpeed = msg.getData().getLong("finalUpSpeed");

                    // Here the two parts are joined with no space, unlike the gauge label.
                    binding.tvDownload.setText("您当前下载速度: " + downResult[0] + downResult[1]);
                    setSpeedView(finalDownSpeed, downResult);

                    binding.tvUp.setText("您当前上传速度: " + upResult[0] + upResult[1]);
                    Double.valueOf(upResult[0]);

                    break;
            }
        }
    };
}
