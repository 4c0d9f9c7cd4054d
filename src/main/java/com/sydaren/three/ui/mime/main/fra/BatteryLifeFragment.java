/*
 * Shows the battery level with an estimated remaining time, and offers shortcuts into system
 * settings pages. initView registers an inner receiver for battery and power broadcasts, and
 * onDestroy unregisters it. The receiver writes the level into the bound views and turns it into
 * hours and minutes through getTime. Clicks on the nine tiles go through onClickCallback, which
 * either opens a settings screen at once or first passes through the event manager and opens it
 * from the eventFinish callback.
 */
package com.sydaren.three.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;

import com.sydaren.three.R;
import com.sydaren.three.databinding.FraBatteryLifeBinding;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class BatteryLifeFragment extends BaseFragment<FraBatteryLifeBinding, BasePresenter> {
    public static BatteryLifeFragment newInstance() {
        return new BatteryLifeFragment();
    }

    @Override
    public void initView() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
        // right away instead of waiting for the next change.
        receiver = new MyBatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_POWER_USAGE_SUMMARY);
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    public void bindEvent() {
        binding.con01.setOnClickListener(this);
        binding.con02.setOnClickListener(this);
        binding.con03.setOnClickListener(this);
        binding.con04.setOnClickListener(this);
        binding.con05.setOnClickListener(this);
        binding.con06.setOnClickListener(this);
        binding.con07.setOnClickListener(this);
        binding.con08.setOnClickListener(this);
        binding.con09.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Tiles 01 and 06 open the power usage page directly, while 03 opens it only once the
        // event manager calls back. Tiles 02 and 07 pair the same way for the app management list.
        // The rest open location, general, display and Wi-Fi settings.
        switch (v.getId()) {
            case R.id.con_01:
                startBattery();
                break;
            case R.id.con_02:
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                startActivity(intent);
                break;
            case R.id.con_03:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback(){
                    @Override
                    public void eventFinish() {
                        startBattery();
                    }
                });
                break;
            case R.id.con_04:
                Intent mIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(mIntent);
                break;
            case R.id.con_05:
                startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                break;
            case R.id.con_06:
                startBattery();
                break;
            case R.id.con_07:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback(){
                    @Override
                    public void eventFinish() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.con_08:
                Intent intent2 = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                startActivity(intent2);
                break;
            case R.id.con_09:
                Intent intent9 = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent9);
                break;
        }
    }

    /**
     * Resolving first matters because starting an Intent with no matching activity throws
     * ActivityNotFoundException; when nothing resolves, the click simply does nothing.
     */
    private void startBattery() {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        if (mContext.getPackageManager().resolveActivity(intent, 0) != null) { // 仅在系统中存在该页面时打开
            startActivity(intent);
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_battery_life;
    }

    private MyBatteryReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy where initView never registered a receiver, since
        // unregistering an unknown receiver throws IllegalArgumentException.
        if(receiver!=null){
            mContext.unregisterReceiver(receiver);

        }
    }

    public class MyBatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the battery-changed broadcast carries the level; the others keep what is shown.
            if (!intent.hasExtra("level")) {
                return;
            }
            // 获取当前电量
            int level = intent.getIntExtra("level", 0);
            binding.tvSurplus.setText("剩余电量 " + level + "%");
            binding.progressHz.setProgress(level);
            // For example, a level of 80 gives 1600 minutes, shown as 26 hours and 40 minutes.
            int min = getTime(level);
            binding.tvHour.setText((min / 60)+"");
            binding.tvMinute.setText((min % 60)+"");
        }
    }

    /**
     * Estimates remaining minutes as the level times a per-percent rate chosen by tier: 20 at 70
     * and above, 17 from 45, 13 from 30, otherwise 8. Because the rate changes between tiers, the
     * estimate jumps at the boundaries: level 69 gives 1173 minutes while 70 gives 1400, and level
     * 10 gives 80.
     */
    private int getTime(int level)
    {
        int minutesPerPercent = 0;
        if(level>=70){
            minutesPerPercent = 20;
        }else if(level>=45){
            minutesPerPercent = 17;
        }else if(level>=30){
            minutesPerPercent = 13;
        }else{
            minutesPerPercent = 8;
        }

        return level*minutesPerPercent;
    }


}
