/*
 * Shows battery and internal-storage usage and lets the user pick which of the two a home-screen
 * widget shows. initView fills the battery percentages, the charging and power-save labels and the
 * storage bar, then broadcasts the update-all action. Tapping a card opens a confirm dialog.
 * Confirming stores 0 for battery or 1 for storage under "key_small" and broadcasts the same
 * action again, so receivers in this package can redraw with the new choice.
 */
package com.sydaren.three.ui.mime.desktop;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sydaren.three.R;
import com.sydaren.three.databinding.ActivityDesktopBinding;
import com.sydaren.three.widget.view.ExampleAppWidgetProvider;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DesktopAssemblyActivity extends WrapperBaseActivity<ActivityDesktopBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_desktop);
    }
    @Override
    public void initView() {
        initToolBar("小组件");
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        getToolBar().setBackgroundResource(R.drawable.shape_bg_home);
        initProgressStorage();
        BatteryManager batteryManager = (BatteryManager) mContext.getSystemService(Context.BATTERY_SERVICE);
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // The first label and the bar show the spent share and the second label shows the
        // remaining charge: at 80 the labels read "20%" and "80%" and the bar sits at 20.
        binding.tv03.setText(100 - battery + "%");
        binding.tv05.setText( battery + "%");
        binding.progress.setProgress(100 - battery);
        int status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
        // Only the CHARGING status counts; a full or discharging battery both show the
        // not-charging label.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        if (isCharging) {
            binding.tv01.setText("充电中");
        } else {
            binding.tv01.setText("未充电");
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isPowerSaver = pm.isPowerSaveMode();
        if (isPowerSaver) {
            binding.tv02.setText("省电模式已开启");
        } else {
            binding.tv02.setText("省电模式已关闭");
        }


        //接着发送一个广播
        final Intent intent = new Intent(ExampleAppWidgetProvider.ACTION_UPDATE_ALL);
        // Setting the package keeps delivery to this app's own receivers.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void bindEvent() {
        binding.conBattery.setOnClickListener(this);
        binding.conStorage.setOnClickListener(this);
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_battery:
                set(0);
                break;
            case R.id.con_storage:
                set(1);
                break;
        }
    }

    /**
     * Cancelling leaves the stored choice and the widget unchanged; only confirm writes the key
     * and broadcasts.
     */
    private void set(int type) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定设置为桌面小组件", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                SharedPreferencesUtil.putInt(mContext,"key_small", type);
                //接着发送一个广播
                final Intent intent = new Intent(ExampleAppWidgetProvider.ACTION_UPDATE_ALL);
                intent.setPackage(getPackageName());
                mContext.sendBroadcast(intent);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 初始化储存进度
     */
    private void initProgressStorage() {
        // 获取内部存储的总空间
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long totalBytes = statFs.getTotalBytes();
        long freeBytes = statFs.getFreeBytes();
        long useSize = totalBytes - freeBytes;

        // Both sizes are divided by 2^30 (bytes per GiB), which cancels in the ratio, so only the
        // used-to-total proportion reaches the labels.
        double total = totalBytes / 1.073741824E09;
        double used = useSize / 1.073741824E09;
        double usedPercent = used / total * 100.0;
        // A zero total gives NaN here, which BigDecimal rejects with NumberFormatException.
        BigDecimal b = new BigDecimal(usedPercent);
        // Rounding up to two places and then truncating mostly drops the fraction: 63.456 becomes
        // 63.46 and then 63, while 63.999 becomes 64.00 and then 64.
        int value = b.setScale(2, RoundingMode.UP).intValue();
        binding.tv09.setText( value + "%");
        // The free label is derived from the rounded used value, so the two labels always add up
        // to 100.
        binding.tv10.setText( (100 - value) + "%");
        binding.progress02.setProgress(value);
    }
}
