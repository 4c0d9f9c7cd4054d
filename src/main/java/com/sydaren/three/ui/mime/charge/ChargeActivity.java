/*
 * Shows a GIF from the app's assets, while a battery broadcast keeps the level text up to date,
 * and closes when either of two buttons is pressed. The receiver is registered in initView and
 * unregistered in onDestroy, so the two calls must stay paired: unregisterReceiver throws for a
 * receiver that was never registered.
 */
package com.sydaren.three.ui.mime.charge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityChargeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Plays the charging animation named by the "url" extra full screen, with the battery level.
 */
public class ChargeActivity extends BaseActivity<ActivityChargeBinding, BasePresenter> {

    /**
     * This is a field rather than a local, so that onDestroy can unregister the same instance.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The level defaults to 0 when the extra is missing. It is shown raw, without dividing
            // by EXTRA_SCALE, so a level of 57 gives "57%".
            binding.tvCount.setText(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) + "%");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_charge);
    }

    @Override
    public void initView() {
        // The "url" extra is a file name under assets/gif. If the extra is missing, the path ends
        // in "null".
        Glide.with(this)
                .asGif()
                .load("file:///android_asset/gif/" + getIntent().getStringExtra("url"))
                .into(binding.ivChong);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level right away
        // instead of waiting for the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Both buttons close the screen.
            case R.id.tv_delete:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }
}
