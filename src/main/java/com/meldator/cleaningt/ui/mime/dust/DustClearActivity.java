/*
 * Plays a looping sound, chosen by one of three radio buttons, for a fixed ten-minute session,
 * with one button driving a three-state machine of idle or paused, playing and finished.
 * onClickCallback starts, pauses or resumes playback through MediaPlayerUtil and schedules a
 * one-second Runnable on a main-looper Handler. The Runnable advances the elapsed time and posts
 * messages that the Handler turns into progress updates or, at the limit, into the finished state.
 * A broadcast receiver keeps a volume bar in step with the music stream volume, and onDestroy
 * stops playback, cancels the ticks and unregisters it.
 */
package com.meldator.cleaningt.ui.mime.dust;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.ActivityDustClearBinding;
import com.meldator.cleaningt.utils.MediaPlayerUtil;

public class DustClearActivity extends WrapperBaseActivity<ActivityDustClearBinding, BasePresenter> {


    private MediaPlayerUtil playerUtil;
    /**
     * Elapsed playback time in milliseconds, advanced by 1000 on each tick of runnable and reset
     * to 0 whenever a fresh session starts.
     */
    private long time = 0;
    private int status = 0;// 0 未开始/已暂停   1 正在播放  2已完成
    /**
     * Session length in milliseconds: 10 * 60 * 1000 = 600000, so both progress views get a
     * maximum of 600 seconds.
     */
    private long totalTime = 10 * 60 * 1000;
    /**
     * Tag of the sound last handed to the player, written as a side effect of getFilepath and
     * compared with getTag to tell whether the selection changed since then.
     */
    private String lastType = "1";
    private AudioManager audioManager;
    private MyVolumeReceiver mVolumeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_dust_clear);
    }

    @Override
    public void initView() {
        initToolBar("灰尘清理");
        playerUtil = new MediaPlayerUtil(null);
        binding.progress.setMaxProgress((int) (totalTime/1000));
        binding.progressTime.setMax((int) (totalTime/1000));
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The volume bar uses the music stream's own range, so its progress is a raw volume step
        // rather than a percentage.
        binding.progressHz.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.progressHz.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        myRegisterReceiver();

    }

    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_start) {
            // From idle or paused, the first press creates the player, and later presses either
            // switch to a newly selected sound or resume the paused one.
            if (status == 0) {
                status = 1;

                binding.tvStart.setText("暂停");

                // The prepared listener starts playback once loading finishes, and the completion
                // listener reloads the current selection, so the sound repeats until the session
                // timer ends.
                if (playerUtil.meaIsNull()) {
                    handler.postDelayed(runnable, 1000);
                    playerUtil.startMusic(mContext, getFilepath(), new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            playerUtil.rePlayMusic();
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playerUtil.next(mContext, getFilepath());
                        }
                    });

                } else {
                    // A different sound is selected than the paused one, so the session restarts
                    // from zero with the new file; otherwise playback resumes and time keeps its
                    // value.
                    if (!lastType.equals(getTag())) {
                        binding.progress.setMaxProgress((int) (totalTime/1000));
                        binding.progressTime.setMax((int) (totalTime/1000));
                        time = 0;
                        playerUtil.next(mContext, getFilepath());
                    } else {
                        playerUtil.rePlayMusic();
                    }
                    handler.postDelayed(runnable, 1000);

                }

            } else if (status == 1) {
                status = 0;
                binding.tvStart.setText("开始");
                playerUtil.pauseMusic();
                // Removing the pending tick freezes time, so a later resume continues from the
                // same elapsed value.
                handler.removeCallbacks(runnable);
            } else if (status == 2) {
                // After a finished session both paths reset time to 0; they differ only in
                // reloading the file when the selection changed and replaying it otherwise.
                if (!lastType.equals(getTag())) {
                    binding.progress.setMaxProgress((int) (totalTime/1000));
                    binding.progressTime.setMax((int) (totalTime/1000));
                    time = 0;
                    status = 1;
                    playerUtil.next(mContext, getFilepath());
                } else {
                    time = 0;
                    status = 1;
                    playerUtil.rePlayMusic();
                }
                handler.postDelayed(runnable, 1000);
                binding.tvStart.setText("暂停");

            }

        }
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent once time reaches totalTime: it fills both progress views, pauses the music
                // and enters the finished state, where the next press restarts.
                case 10000:
                    binding.progress.setProgress((int) (totalTime/1000));
                    binding.progressTime.setProgress((int) (totalTime/1000));
                    playerUtil.pauseMusic();

                    binding.tvStart.setText("重新开始");
                    status = 2;
                    handler.removeCallbacks(runnable);
                    break;
                // Regular tick that mirrors the elapsed whole seconds onto both progress views.
                case 10010:
                    binding.progress.setProgress((int) (time/1000));
                    binding.progressTime.setProgress((int) (time/1000));
                    break;
            }


        }
    };


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The tick reschedules itself only while under the limit; for example, the 600th tick
            // makes time 600000, which equals totalTime, so the finish message is sent and no
            // further tick is posted.
            time += 1000;
            if (time >= totalTime) {
                handler.sendEmptyMessage(10000);
            } else {
                handler.sendEmptyMessage(10010);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
        handler.removeCallbacks(runnable);
        if (mVolumeReceiver != null)
            unregisterReceiver(mVolumeReceiver);

    }


    /**
     * Checks the radio buttons in order and records the chosen one's tag in lastType; with none
     * checked it falls back to the first file without updating lastType.
     */
    private String getFilepath() {
        if (binding.rbOne.isChecked()) {
            lastType = binding.rbOne.getTag().toString();
            return "bobo.mp3";
        }

        if (binding.rbTwo.isChecked()) {
            lastType = binding.rbTwo.getTag().toString();
            return "wenchong.mp3";
        }

        if (binding.rbThree.isChecked()) {
            lastType = binding.rbThree.getTag().toString();
            return "laohu.mp3";
        }

        return "bobo.mp3";

    }


    /**
     * Same order as getFilepath but without touching lastType; returns an empty string when no
     * button is checked.
     */
    private String getTag() {
        if (binding.rbOne.isChecked()) {
            return binding.rbOne.getTag().toString();
        }

        if (binding.rbTwo.isChecked()) {
            return binding.rbTwo.getTag().toString();
        }

        if (binding.rbThree.isChecked()) {
            return binding.rbThree.getTag().toString();
        }

        return "";

    }

    private class MyVolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //如果音量发生变化则更改seekbar的位置
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                binding.progressHz.setProgress(currentVolume);
            }
        }
    }


    /**
     * 注册音量变化广播
     */
    private void myRegisterReceiver() {

        //实例化广播监听
        mVolumeReceiver = new MyVolumeReceiver();
        // Registered from initView and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(mVolumeReceiver, intentFilter);
    }

}
