/*
 * Robolectric tests of the home-screen widget and of DesktopAssemblyActivity, where the user picks
 * whether the widget shows battery or storage figures. Before each test, the battery is fixed at
 * 80% and charging, power saving is off, and storage is set with Device.storage(64, 16). With
 * these values, battery reads 20% used, 80% left and progress 20 (100 minus 80), while storage
 * reads 25% left (16 of 64) and 75% used. Each test places a widget through
 * ShadowAppWidgetManager, makes a choice by clicking a row and calling confirm(), then checks the
 * stored key_small value and the widget's views with assertWidget. The @After method removes the
 * widget again through the provider.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.ProgressBar;

import com.sydaren.three.ui.mime.desktop.DesktopAssemblyActivity;
import com.sydaren.three.widget.view.ExampleAppWidgetProvider;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Set;

public class WidgetTest extends AppTestCase {
    private Context context;
    private ShadowAppWidgetManager widgets;
    /**
     * Id of the widget placed by the test. removeTheWidget reads it after the test, and both tests
     * set it in their first statement.
     */
    private int widget;

    @Before
    public void device() {
        context = RuntimeEnvironment.getApplication();
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
        Device.storage(64, 16);
        widgets = shadowOf(AppWidgetManager.getInstance(context));
    }

    @Test
    public void theSettingsScreenShowsTheFiguresAndThePlacedWidgetFollowsTheChoice() {
        // createWidget inflates example_appwidget for a new id and runs the provider's update. The
        // widget therefore shows the battery choice before the settings screen is ever opened.
        widget = widgets.createWidget(ExampleAppWidgetProvider.class, R.layout.example_appwidget);
        assertWidget(widget, "充电中", "省电模式已关闭", "20%", "80%", 20);

        Activity settings = launch(DesktopAssemblyActivity.class, new Intent());
        assertEquals("充电中", text(settings.findViewById(R.id.tv_01)));
        assertEquals("20%", text(settings.findViewById(R.id.tv_03)));
        assertEquals("80%", text(settings.findViewById(R.id.tv_05)));
        // tv_09 and tv_10 show storage as 75% used and 25% left, while the widget is still on
        // battery.
        assertEquals("75%", text(settings.findViewById(R.id.tv_09)));
        assertEquals("25%", text(settings.findViewById(R.id.tv_10)));

        settings.findViewById(R.id.con_storage).performClick();
        confirm();
        // Storage is stored as 1. The default passed to getInt differs from the expected value, so
        // a key that was never written fails the check.
        assertEquals(1, SharedPreferencesUtil.getInt(context, "key_small", 0));
        assertWidget(widget, "手机储存", "请注意手机内存状态", "75%", "25%", 75);

        settings.findViewById(R.id.con_battery).performClick();
        // Cancelling the dialog must leave both the stored choice and the widget on storage.
        ShadowDialog.getLatestDialog().findViewById(com.viterbi.common.R.id.tv_dialog_cancel).performClick();
        idle();
        assertWidget(widget, "手机储存", "请注意手机内存状态", "75%", "25%", 75);

        settings.findViewById(R.id.con_battery).performClick();
        confirm();
        // Battery is stored as 0. The default of 1 again makes a missing key fail.
        assertEquals(0, SharedPreferencesUtil.getInt(context, "key_small", 1));
        assertWidget(widget, "充电中", "省电模式已关闭", "20%", "80%", 20);
    }

    @Test
    public void aWidgetPlacedBeforeTheAppRestartedFollowsTheChoice() throws ReflectiveOperationException {
        widget = widgets.createWidget(ExampleAppWidgetProvider.class, R.layout.example_appwidget);
        // a new process holds no widget ids in memory
        Field ids = ExampleAppWidgetProvider.class.getDeclaredField("idsSet");
        ids.setAccessible(true);
        ((Set<?>) ids.get(null)).clear();

        Activity settings = launch(DesktopAssemblyActivity.class, new Intent());
        settings.findViewById(R.id.con_storage).performClick();
        confirm();
        assertWidget(widget, "手机储存", "请注意手机内存状态", "75%", "25%", 75);
    }

    /** Removes the placed widget as the launcher does: deleted, then the provider disabled. */
    @After
    public void removeTheWidget() {
        // A fresh provider instance is enough, because the id set it works on is static. The
        // deleted broadcast carries this test's widget id and is sent before the disabled one.
        ExampleAppWidgetProvider provider = new ExampleAppWidgetProvider();
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget));
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }

    private void assertWidget(int widget, String title, String note, String used, String left, int progress) {
        // idle() first lets pending updates reach the widget. getViewFor then gives the view
        // Robolectric built from the widget's latest RemoteViews.
        idle();
        View view = widgets.getViewFor(widget);
        assertEquals(title, text(view.findViewById(R.id.tv_01)));
        assertEquals(note, text(view.findViewById(R.id.tv_02)));
        assertEquals(used, text(view.findViewById(R.id.tv_03)));
        assertEquals(left, text(view.findViewById(R.id.tv_05)));
        assertEquals(progress, ((ProgressBar) view.findViewById(R.id.progress)).getProgress());
    }
}
