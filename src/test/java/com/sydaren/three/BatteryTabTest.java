/*
 * Tests the home screen's second tab with MainActivity opened and that tab selected before each
 * test. The first test checks the two inner tabs and the animation grid, whose chosen row opens
 * ChargeActivity with a gif name; that screen plays the animation and shows levels sent by
 * broadcast. The second test checks that the battery-life page turns the level into hours and
 * minutes. The third checks that its tiles start system settings pages.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.tabs.TabLayout;
import com.sydaren.three.ui.mime.charge.ChargeActivity;
import com.sydaren.three.ui.mime.main.MainActivity;
import com.sydaren.three.ui.mime.main.fra.BatteryLifeFragment;
import com.sydaren.three.ui.mime.main.fra.ChargingFragment;
import com.sydaren.three.ui.mime.main.fra.TwoMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BatteryTabTest extends AppTestCase {
    private FragmentActivity main;

    @Before
    public void openTabTwo() {
        main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_two).performClick();
        idle();
    }

    private static void battery(int level) {
        // A plain broadcast reaches only receivers already registered, and idling lets them run
        // before the caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
        idle();
    }

    @Test
    public void showsBothTabsAndOpensTheChosenAnimationWithTheBatteryLevel() throws InterruptedException {
        TabLayout tabs = page(main, TwoMainFragment.class).findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("充电动画", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("电池寿命", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        RecyclerView grid = page(main, ChargingFragment.class).findViewById(R.id.recycler);
        assertEquals(5, grid.getAdapter().getItemCount());
        // Row 2 is the third animation, which the test expects to carry "g_04.gif" as its "url"
        // extra.
        clickRow(grid, 2);
        Intent opened = nextStarted();
        assertEquals(ChargeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g_04.gif", opened.getStringExtra("url"));

        ChargeActivity charge = launch(ChargeActivity.class, opened);
        ImageView animation = charge.findViewById(R.id.iv_chong);
        // The gif loads asynchronously, so the test polls up to 100 times, 50 ms apart (about five
        // seconds), until the view holds a GifDrawable.
        for (int i = 0; i < 100 && !(animation.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("the animation plays", animation.getDrawable() instanceof GifDrawable);
        battery(57);
        assertEquals("57%", text(charge.findViewById(R.id.tv_count)));
        charge.findViewById(R.id.iv_back).performClick();
        // The back button only finishes the activity, which isFinishing reports straight away
        // without idling.
        assertEquals(true, charge.isFinishing());
    }

    @Test
    public void estimatesTheTimeLeftFromTheBatteryLevel() {
        View life = page(main, BatteryLifeFragment.class);
        // The expected values give 80% as 26 h 40 min (1600 min, 20 min per percent) but 29% as 3
        // h 52 min (232 min, 8 min per percent), so the minutes per percent are not the same at
        // every level.
        battery(80);
        assertEquals("剩余电量 80%", text(life.findViewById(R.id.tv_surplus)));
        assertEquals("26", text(life.findViewById(R.id.tv_hour)));
        assertEquals("40", text(life.findViewById(R.id.tv_minute)));

        battery(29);
        assertEquals("3", text(life.findViewById(R.id.tv_hour)));
        assertEquals("52", text(life.findViewById(R.id.tv_minute)));

        // plugging the charger in tells no level, so the last one stays
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        // Both the percent text and the minutes still show the values from the 29% broadcast.
        assertEquals("剩余电量 29%", text(life.findViewById(R.id.tv_surplus)));
        assertEquals("52", text(life.findViewById(R.id.tv_minute)));
    }

    @Test
    public void tilesOpenTheSystemPages() {
        View life = page(main, BatteryLifeFragment.class);
        life.findViewById(R.id.con_09).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
        life.findViewById(R.id.con_07).performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS, nextStarted().getAction());
        // the battery page opens only where the system has one
        life.findViewById(R.id.con_01).performClick();
        assertEquals(null, nextStarted());

        ResolveInfo batteryPage = new ResolveInfo();
        batteryPage.activityInfo = new ActivityInfo();
        batteryPage.activityInfo.packageName = "com.android.settings";
        batteryPage.activityInfo.name = "PowerUsageSummary";
        // Registering a ResolveInfo makes ACTION_POWER_USAGE_SUMMARY resolvable, so the same tile
        // that started nothing before now starts that page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), batteryPage);
        life.findViewById(R.id.con_01).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, nextStarted().getAction());
    }
}
