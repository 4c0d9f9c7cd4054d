/*
 * Drives the whole app under Robolectric from its launcher activity and records each screen it
 * reaches. sampleDevice fills the device with media, contacts, calendar events, a battery level
 * and a local HTTP server before anything starts. Each screen is reached by clicking a view,
 * taking the intent the app started with next(), and building that activity with open(). settle()
 * lets queued main-thread work run between steps. show() prints a screen's visible texts and
 * writes a numbered PNG, and the shot counter keeps the file order the same as the visit order.
 */
package com.sydaren.three;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tools.speedlib.SpeedManager;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * The start (README): runs the app under Robolectric as Android starts it, from the launcher
 * activity the manifest names, on a device with the stand-in providers filled with sample data,
 * through the consent dialog to the home screen and on to every screen its tiles and tabs open.
 * It prints what each screen shows and saves a screenshot of each under target/screens/.
 * Not part of the default test run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    /**
     * Relative to the working directory, so a Maven run writes into the module's target folder.
     */
    private final File screens = new File("target/screens");
    /**
     * Running count of screenshots, used as the two-digit prefix of each file name.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Turns off CloseGuard's reports of resources left unclosed, for the rest of the run.
        CloseGuard.setEnabled(false);
        Context context = RuntimeEnvironment.getApplication();
        sampleDevice(context);
        // Removes the files of an earlier run so the folder holds only this run's numbered shots;
        // listFiles gives null while the folder does not exist yet, which the loop guard covers.
        File[] old = screens.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }

        // Resolves the launcher activity the same way a home screen would, from the package's
        // launch intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = open(launch);
        show(launcher, "launcher");
        // Polls up to 60 times, each poll sleeping 100 ms between two looper idles, so the consent
        // dialog gets about six seconds to appear.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) {
            wait(100);
        }
        Dialog consent = ShadowDialog.getLatestDialog();
        show(consent, "consent dialog");
        // Accepting consent makes the launcher start the next activity, which next() then picks
        // up.
        consent.findViewById(com.viterbi.common.R.id.tv_permissions_yes).performClick();
        settle();

        Activity main = open(next());
        // tabs and names are paired by index, so both arrays must keep the same order and length.
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        String[] names = {"home", "battery", "privacy vault", "my"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show(main, "tab " + names[i]);
        }

        // The tiles live on the home tab, and some of their ids repeat on other tabs, so the home
        // tab is selected again before shown() looks them up.
        main.findViewById(R.id.rb_one).performClick();
        settle();
        int[] tiles = {R.id.tv_intelligence_clear, R.id.con_image, R.id.con_phone, R.id.con_calendar,
                R.id.con_small, R.id.con_network};
        for (int tile : tiles) {
            shown(main, tile).performClick();
            settle();
            Activity screen = open(next());
            // Only the network screen gets extra work: tv_delete is clicked, then polling waits up
            // to 100 times while tv_download still ends with "--".
            if (tile == R.id.con_network) {
                screen.findViewById(R.id.tv_delete).performClick();
                for (int i = 0; i < 100 && text(screen, R.id.tv_download).endsWith("--"); i++) {
                    wait(100);
                }
            }
            // Each tile screen is named after its toolbar title text.
            show(screen, text(screen, com.viterbi.common.R.id.tv_toolbar_title));
        }

        main.findViewById(R.id.rb_two).performClick();
        settle();
        RecyclerView animations = (RecyclerView) shown(main, R.id.recycler);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so this
        // relies on the first animation row already being on screen after settle().
        animations.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        show(open(next()), "charging animation");

        main.findViewById(R.id.rb_three).performClick();
        settle();
        // con_image and con_phone also exist on the home tab; shown() returns the copy on the
        // privacy tab that is now visible.
        shown(main, R.id.con_image).performClick();
        show(open(next()), "private photos");
        shown(main, R.id.con_phone).performClick();
        show(open(next()), "private contacts");
        System.out.println("screenshots: " + screens.getAbsolutePath());
    }

    /**
     * Registers the providers and resets the database before inserting rows, then grants the read
     * and write permissions the screens ask for.
     */
    private void sampleDevice(Context context) throws IOException {
        Device.registerProviders();
        Device.resetDatabase();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        // Media times now, now - 1000 and now - 2000 give each file a distinct, newest-first
        // timestamp; the sizes are byte counts such as 3_200_000 for the jpeg.
        long now = System.currentTimeMillis();
        Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshots/Screenshot_1.png", 420_000, "image/png", now);
        Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/party.gif", 880_000, "image/gif", now - 1000);
        Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/holiday.jpg", 3_200_000, "image/jpeg", now - 2000);
        Device.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/trip.mp4", 48_000_000, "video/mp4", now);
        // The contacts include a repeated name ("Ann" twice), a repeated number (13800000001
        // twice) and one with no name.
        Device.contact("Ann", new String[]{"13800000001"}, "ann@example.com");
        Device.contact("Ann", new String[]{"13800000002"});
        Device.contact("李雷", new String[]{"13800000001"});
        Device.contact(null, new String[]{"13800000003"});
        // 86_400_000 ms is one day and 3_600_000 ms one hour, so one event lies three days back
        // and the other one day ahead, each an hour long.
        Device.event("周会", now - 3 * 86_400_000L, now - 3 * 86_400_000L + 3_600_000L);
        Device.event("体检", now + 86_400_000L, now + 86_400_000L + 3_600_000L);
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The level is set two ways, as the BatteryManager capacity property and as a sticky
        // ACTION_BATTERY_CHANGED; a sticky broadcast also reaches receivers registered later, so
        // screens opened afterwards still see 76.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 76));

        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A GET gets 262,144 zero bytes (256 × 1024); any other method gets an empty body.
            byte[] page = "GET".equals(exchange.getRequestMethod()) ? new byte[256 * 1024] : new byte[0];
            byte[] buffer = new byte[8192];
            while (exchange.getRequestBody().read(buffer) != -1) {
                // the upload is read and dropped
            }
            // With HttpServer, a length of -1 means no response body, whereas 0 would mean a
            // chunked body of any length.
            exchange.sendResponseHeaders(200, page.length == 0 ? -1 : page.length);
            if (page.length > 0) {
                exchange.getResponseBody().write(page);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(SpeedManager.HOST_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Takes and removes the oldest activity intent the application has started that was not taken
     * yet; it gives null when none is waiting.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must name an explicit
        // activity class.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, post-create, resume and visible before
        // it is returned.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The view with this id on the page that is on screen (the home tabs repeat some ids). */
    private static View shown(Activity activity, int id) {
        // Starts the search from the window's decor view.
        return shown(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search that drops any subtree whose view has no visible area on screen, so a
     * copy of the id on a hidden page is never returned; it gives null when nothing visible
     * matches.
     */
    private static View shown(View view, int id) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The looper is idled before the sleep to run work already queued, and again after it to run
     * anything background threads posted during the sleep; an interrupt is restored rather than
     * dropped.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ten rounds of 50 ms give queued and delayed work about half a second in all.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            wait(50);
        }
    }

    /**
     * The printed heading adds the activity's simple class name, which is also the file name.
     */
    private void show(Activity activity, String name) throws IOException {
        show(activity.getWindow().getDecorView(), name + " (" + activity.getClass().getSimpleName() + ")",
                activity.getClass().getSimpleName());
    }

    private void show(Dialog dialog, String name) throws IOException {
        show(dialog.getWindow().getDecorView(), name, "ConsentDialog");
    }

    /**
     * Prints the texts first, then draws the same view tree into a PNG.
     */
    private void show(View root, String name, String fileName) throws IOException {
        System.out.println("== " + name);
        StringBuilder lines = new StringBuilder();
        collect(root, lines);
        System.out.print(lines);
        screens.mkdirs();
        // A root that was never laid out has width 0. It is measured to 720 px wide and up to 1440
        // px tall, which is 360 by 720 dp at the xhdpi density the config sets.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // ++shot numbers files from 01, so the first tab shot after the launcher (01) and the
        // consent dialog (02) is "03-MainActivity.png".
        String file = String.format("%02d-%s.png", ++shot, fileName);
        try (FileOutputStream out = new FileOutputStream(new File(screens, file))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth-first and skips any hidden or off-screen view along with its children.
     */
    private static void collect(View view, StringBuilder lines) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Buttons and other TextView subclasses count too; empty texts are left out, and line
        // breaks become spaces so each text takes one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.append("   ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
