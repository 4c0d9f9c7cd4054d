/*
 * Robolectric tests that walk the app from a system launch through the privacy-consent dialog to
 * the home screen, its pager and tabs, the home tiles with their permission checks, and the links
 * of the My tab. Before each test, the RxJava computation scheduler is replaced by the
 * TestScheduler clock and new-thread work by the trampoline. As a result, timed work passes only
 * when a test calls clock.advanceTimeBy, and background work finishes inside the call that started
 * it. startApp launches the launcher and moves the clock two seconds, and consentDialog recognises
 * the consent dialog by its agree button. Consent is kept through SharedPreferencesUtil, so a
 * second launch in the same test sees what the first one stored.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.sydaren.three.common.App;
import com.sydaren.three.ui.mime.adm.AdmImageActivity;
import com.sydaren.three.ui.mime.calendar.CalendarActivity;
import com.sydaren.three.ui.mime.clear.ClearActivity;
import com.sydaren.three.ui.mime.desktop.DesktopAssemblyActivity;
import com.sydaren.three.ui.mime.launcher.LauncherActivity;
import com.sydaren.three.ui.mime.main.MainActivity;
import com.sydaren.three.ui.mime.main.fra.MyMainFragment;
import com.sydaren.three.ui.mime.main.fra.OneMainFragment;
import com.sydaren.three.ui.mime.netSpeed.NetMonitoringActivity;
import com.sydaren.three.ui.mime.phone.PhoneNumActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTestCase {
    /**
     * Eight runtime permissions: read and write for external storage, contacts, calendar and call
     * log. The tile test grants all of them before MainActivity starts, so no permission check can
     * stop a tile.
     */
    private static final String[] ALL_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG};
    /**
     * JUnit builds a new test instance for each test, so each test gets its own clock starting at
     * time zero. Nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void launcherClock() {
        // RxJavaPlugins applies this handler each time the computation scheduler is looked up. It
        // is installed before any activity is launched, so every lookup the app makes gets the
        // same clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs scheduled work on the calling thread. Work the app sends to a new thread
        // has therefore finished by the time the scheduling call returns, and the assertions need
        // no waiting.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Launches the app as the system does and lets the launcher's two seconds pass. */
    private Activity startApp() {
        // An ACTION_MAIN intent in CATEGORY_LAUNCHER, the one the home screen sends when the app
        // icon is tapped.
        Activity launcher = launch(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Checked while the clock still reads zero, so the dialog must not appear before the
        // delay. This also proves that a dialog found afterwards was shown by this launch and not
        // left over from an earlier one.
        assertNull("nothing before two seconds", consentDialog());
        // Due timer tasks run on the test thread here. idle() is called after them so that work
        // they post to the main thread can run before callers look for the dialog.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        return launcher;
    }

    /**
     * Returns the latest Robolectric dialog only when it is showing and holds the agree button
     * tv_permissions_yes. A dismissed dialog or a different kind of dialog gives null, which the
     * assertNull checks rely on.
     */
    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(com.viterbi.common.R.id.tv_permissions_yes) != null
                ? dialog : null;
    }

    @Test
    public void leavingTheLauncherBeforeTwoSecondsShowsNothingLater() {
        // Built directly by Robolectric and brought up to resumed with setup(), without the
        // launcher intent.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher is torn down while the clock is still at zero. The two seconds that follow
        // test that its pending delay does nothing once it is destroyed: no dialog and no started
        // activity.
        launcher.pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        assertNull(consentDialog());
        assertNull(nextStarted());
    }

    @Test
    public void refusingConsentClosesTheAppAndTheNextLaunchAsksAgain() {
        Activity launcher = startApp();
        consentDialog().findViewById(com.viterbi.common.R.id.tv_permissions_no).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(nextStarted());

        // A second launch in the same test. Because the refusal stored no consent, the dialog must
        // come back. The zero-time check inside startApp has already shown that no consent dialog
        // is still showing, so the one found next is new.
        startApp();
        assertTrue(consentDialog() != null);
    }

    @Test
    public void theConsentLinksOpenThePolicyPagesAndLeaveTheDialogOpen() {
        startApp();
        Dialog dialog = consentDialog();
        dialog.findViewById(com.viterbi.common.R.id.tv_permissions_yinsi).performClick();
        Intent privacy = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        assertEquals(App.APP_PRIVACY, privacy.getStringExtra("app_privacy"));

        // The agreement link sends type agreement without channelType, unlike the privacy link.
        // Neither link closes the dialog, so the user can still answer it afterwards.
        dialog.findViewById(com.viterbi.common.R.id.tv_permissions_xieyi).performClick();
        Intent agreement = nextStarted();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertFalse(agreement.hasExtra("channelType"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingOpensTheHomeScreenAndTheNextLaunchSkipsTheDialog() {
        Activity launcher = startApp();
        consentDialog().findViewById(com.viterbi.common.R.id.tv_permissions_yes).performClick();
        // Lets any main-thread work queued by the agree click run, so the stored consent and the
        // started activity are in place before they are checked.
        idle();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // ShadowDialog.reset() drops the first launch's dialog from Robolectric's record, so
        // consentDialog() below cannot return it even if it is still showing.
        ShadowDialog.reset();
        // With consent stored, the second launch must go from the delay straight to MainActivity,
        // with no dialog.
        Activity again = startApp();
        assertNull(consentDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void pagesAndRadioButtonsMoveTogether() {
        Activity main = launch(MainActivity.class, new Intent());
        ViewPager2 pages = main.findViewById(R.id.main_page);
        boolean updateSent = false;
        // Every broadcast the application has sent so far is scanned. The |= keeps the flag true
        // once any of them carries com.skywang.widget.UPDATE_ALL, whatever its position in the
        // list.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            updateSent |= "com.skywang.widget.UPDATE_ALL".equals(sent.getAction());
        }
        assertTrue("opening home tells the widget", updateSent);

        // Tabs map to zero-based pages: rb_one 0, rb_two 1, rb_three 2, rb_my 3. Clicking rb_three
        // must therefore show page 2, and rb_my page 3.
        main.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pages.getCurrentItem());
        main.findViewById(R.id.rb_my).performClick();
        assertEquals(3, pages.getCurrentItem());

        // The pager is moved without animation, then idle() lets its page-change handling run. The
        // checked button must follow to rb_two, and rb_my, checked just before, must be cleared.
        pages.setCurrentItem(1, false);
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        main.findViewById(R.id.rb_one).performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void withPermissionsGrantedEachHomeTileOpensItsScreen() {
        // Granted on the application before MainActivity starts, so every permission check behind
        // the tiles already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL_PERMISSIONS);
        View home = page(launch(MainActivity.class, new Intent()), OneMainFragment.class);
        // Takes and drops whatever intent the launch recorded, so each nextStarted() in the loop
        // returns the intent of the click just made.
        nextStarted();

        // Six home tiles, each a view id paired with the activity it must open.
        Object[][] tiles = {
                {R.id.tv_intelligence_clear, ClearActivity.class}, {R.id.con_image, AdmImageActivity.class},
                {R.id.con_phone, PhoneNumActivity.class}, {R.id.con_calendar, CalendarActivity.class},
                {R.id.con_small, DesktopAssemblyActivity.class}, {R.id.con_network, NetMonitoringActivity.class}};
        for (Object[] tile : tiles) {
            // The id is stored as Object, so it is cast back to Integer. The idle() after the
            // click lets queued main-thread work run before the started intent is read.
            home.findViewById((Integer) tile[0]).performClick();
            idle();
            Intent opened = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
            // The image tile is the one whose intent must also carry type image.
            if (tile[1] == AdmImageActivity.class) {
                assertEquals("image", opened.getStringExtra("type"));
            }
        }
    }

    @Test
    public void aRefusedPermissionOpensNothing() {
        // No permission is granted in this test, so the calendar tile has to ask first.
        FragmentActivity main = launch(MainActivity.class, new Intent());
        View home = page(main, OneMainFragment.class);
        nextStarted();

        home.findViewById(R.id.con_calendar).performClick();
        // After confirm(), Robolectric records the runtime permission request as a started intent
        // with ACTION_REQUEST_PERMISSIONS, which nextStarted() then returns.
        confirm();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);
        // Only READ_CALENDAR is granted, and the result reports the second requested permission as
        // denied, so the app must open nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(nextStarted());

        // A second click, with a calendar permission still missing, shows a dialog this time.
        // Pressing its cancel button must also open nothing.
        home.findViewById(R.id.con_calendar).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.viterbi.common.R.id.tv_dialog_cancel).performClick();
        idle();
        assertNull(nextStarted());

        // With WRITE_CALENDAR granted as well, the same click opens CalendarActivity with no
        // dialog in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        home.findViewById(R.id.con_calendar).performClick();
        idle();
        assertEquals(CalendarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMyTabOpensTheLibraryPages() {
        FragmentActivity main = launch(MainActivity.class, new Intent());
        // The My tab is selected first, so MyMainFragment has been shown before page() looks for
        // it.
        main.findViewById(R.id.rb_my).performClick();
        idle();
        View my = page(main, MyMainFragment.class);
        nextStarted();

        my.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // The enum names give the same type values the consent dialog sends: privacy and
        // agreement.
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        assertEquals(App.APP_PRIVACY, privacy.getStringExtra("app_privacy"));

        my.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), nextStarted().getStringExtra("type"));
        my.findViewById(R.id.ll_mine_message).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        my.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
