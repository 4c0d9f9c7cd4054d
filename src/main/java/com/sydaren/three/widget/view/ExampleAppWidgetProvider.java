/*
 * Home-screen widget provider that shows either battery or internal-storage usage, depending on
 * the int preference key_small. onUpdate, onAppWidgetOptionsChanged, onEnabled and the
 * ACTION_UPDATE_ALL broadcast all funnel into updateAllAppWidgets. That method merges the
 * manager's current widget ids into the static idsSet and rebuilds the views for every id in it.
 * onDeleted removes ids from the set, and onDisabled stops a service through the package-bound
 * EXAMPLE_SERVICE_INTENT.
 */
package com.sydaren.three.widget.view;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.util.Log;
import android.widget.RemoteViews;

import com.sydaren.three.R;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Set;

public class ExampleAppWidgetProvider extends AppWidgetProvider {


    /**
     * Custom broadcast action that onReceive treats as a request to refresh every widget.
     */
    public static final String ACTION_UPDATE_ALL = "com.skywang.widget.UPDATE_ALL";

    private static final String TAG = "ExampleAppWidget";
    /**
     * The set is static, so it lives only as long as the process. It is filled by onUpdate, and by
     * every update with the ids the widget manager holds, so a new process refreshes them too.
     */
    private static Set<Integer> idsSet = new HashSet<>();
    /**
     * Used only by onDisabled. setPackage limits it to this app's package, and it also modifies
     * this field's intent.
     */
    private final Intent EXAMPLE_SERVICE_INTENT = new Intent("android.appwidget.action.EXAMPLE_APP_WIDGET_SERVICE");

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Log.d(TAG, "onUpdate(): appWidgetIds.length=" + appWidgetIds.length);
        // 将appWidgetIds的全部id，添加到集合中。
        for (int appWidgetId : appWidgetIds) {
            idsSet.add(appWidgetId);
        }
        LogUtil.e("------------------", "更新");
        // 更新所有的ExampleAppWidget
        updateAllAppWidgets(context, AppWidgetManager.getInstance(context), idsSet);
    }

    /**
     * 每次窗口大小改变时调用
     *
     * @param context
     * @param appWidgetManager
     * @param appWidgetId
     * @param newOptions
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        //刷新所有widget
        updateAllAppWidgets(context, AppWidgetManager.getInstance(context), idsSet);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted(): appWidgetIds.length=" + appWidgetIds.length);

        // 当widget被删除时，对应的删除set中保存的widget的id
        for (int appWidgetId : appWidgetIds) {
            // Ids must leave the set here, or later refreshes would keep pushing views to widgets
            // that no longer exist.
            idsSet.remove(appWidgetId);
        }
        LogUtil.e("-------------", "删除");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled");
        // 在第一个widget被创建时调用
        updateAllAppWidgets(context, AppWidgetManager.getInstance(context), idsSet);
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled");
        // 在最后一个widget被删除时调用
        // 停止service
        context.stopService(EXAMPLE_SERVICE_INTENT.setPackage(context.getPackageName()));
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, "OnReceive:Action: " + action);
        // The custom action is handled before super.onReceive; AppWidgetProvider's onReceive
        // dispatches the standard widget broadcasts to onUpdate, onDeleted and the other
        // callbacks.
        if (ACTION_UPDATE_ALL.equals(action)) {
            // 更新widget。
            LogUtil.e("---------------", "广播了111");
            updateAllAppWidgets(context, AppWidgetManager.getInstance(context), idsSet);
        }
        super.onReceive(context, intent);
    }

    /**
     * 更新所有的AppWidget的数据
     *
     * @param context
     * @param appWidgetManager
     * @param appWidgetIds
     */
    private void updateAllAppWidgets(Context context, AppWidgetManager appWidgetManager, Set<Integer> appWidgetIds) {
        // Merging the manager's live ids means widgets are refreshed even if this process never
        // saw their onUpdate.
        for (int appWidgetId : appWidgetManager.getAppWidgetIds(new ComponentName(context, ExampleAppWidgetProvider.class))) {
            appWidgetIds.add(appWidgetId);
        }
        Log.d(TAG, "updateAllAppWidgets(): size=" + appWidgetIds.size());
        // 遍历appWidgetIds
        for (int appWidgetId : appWidgetIds) {
            // 获取当前AppWidget对应的视图
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.example_appwidget);
            // 0显示电量信息，否则显示储存信息
            int type = SharedPreferencesUtil.getInt(context, "key_small", 0);
            if (type == 0) {
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                // 获取电池剩余电量
                int remaining = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Capacity is a percentage, so a remaining value of 73 gives used = 27, and the
                // progress bar with max 100 fills to 27.
                int used = 100 - remaining;
                views.setTextViewText(R.id.tv_03, used + "%");
                views.setTextViewText(R.id.tv_05, remaining + "%");
                views.setProgressBar(R.id.progress, 100, used, false);
                // 是否正在充电
                int status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                // Only the CHARGING status counts as charging; any other status, including full,
                // shows the not-charging text.
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    views.setTextViewText(R.id.tv_01, "充电中");
                } else {
                    views.setTextViewText(R.id.tv_01, "未充电");
                }
                // 是否省电模式
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager.isPowerSaveMode()) {
                    views.setTextViewText(R.id.tv_02, "省电模式已开启");
                } else {
                    views.setTextViewText(R.id.tv_02, "省电模式已关闭");
                }
                views.setTextViewText(R.id.tv_04, "已用电量");
                views.setTextViewText(R.id.tv_06, "剩余电量");
            } else {
                File dataDir = Environment.getDataDirectory();
                StatFs sf = new StatFs(dataDir.getPath());
                long totalBytes = sf.getTotalBytes();
                long freeBytes = sf.getFreeBytes();
                // The GB divisions cancel in the ratio. For example, 64 GB total with 16 GB free
                // gives 0.75, which becomes 75.00 and shows 75%. If totalBytes is 0, the ratio is
                // NaN and the BigDecimal constructor throws NumberFormatException.
                double usedGb = (double) (totalBytes - freeBytes) / 1024 / 1024 / 1024;
                double totalGb = (double) totalBytes / 1024 / 1024 / 1024;
                double usedRatio = usedGb / totalGb;
                // UP at scale 2 only affects hundredths; intValue then truncates. So 74.996
                // becomes 75.00 and shows 75%, while 74.5 shows 74%.
                BigDecimal usedPercent = new BigDecimal(usedRatio * 100).setScale(2, RoundingMode.UP);
                views.setTextViewText(R.id.tv_03, usedPercent.intValue() + "%");
                views.setTextViewText(R.id.tv_05, (100 - usedPercent.intValue()) + "%");
                views.setProgressBar(R.id.progress, 100, usedPercent.intValue(), false);
                views.setTextViewText(R.id.tv_01, "手机储存");
                views.setTextViewText(R.id.tv_02, "请注意手机内存状态");
                views.setTextViewText(R.id.tv_04, "已用储存");
                views.setTextViewText(R.id.tv_06, "剩余储存");
            }
            // 更新widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    private PendingIntent getPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_ALL);
        // Wraps an ACTION_UPDATE_ALL broadcast with request code 0 and no flags, so firing it
        // would reach onReceive and refresh every widget.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(context,0,intent,0);
        return pendingIntent;
    }
}
