/*
 * Tests the network speed screen against a local HTTP server whose address is published under
 * SpeedManager.HOST_PROPERTY. The server counts bytes sent on GET and received on POST, and paces
 * both with 20 ms sleeps, so the speeds the app shows can be checked against lower and upper
 * bounds. The plugins are reset so the work runs on real threads, and waitUntilFinished polls the
 * main looper until the download label changes. A second test points at a closed port and expects
 * the loading dialog to close with placeholder results. The property and the server are cleared
 * after each test.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sydaren.three.ui.mime.netSpeed.NetMonitoringActivity;
import com.tools.speedlib.SpeedManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicLong;

public class SpeedTestTest extends AppTestCase {
    /**
     * One download page is 512 KB, written as 8 parts of 64 KB.
     */
    private static final int PAGE = 512 * 1024;
    /**
     * Written from the server's handler threads and read on the test thread, hence atomic
     * counters.
     */
    private final AtomicLong sent = new AtomicLong();
    private final AtomicLong received = new AtomicLong();
    private HttpServer server;

    @Before
    public void realThreads() {
        // the speed test runs on an io thread and hides the loading dialog from there
        RxJavaPlugins.reset();
    }

    @After
    public void stop() {
        // Cleared so later tests do not inherit this host; the server then stops with no delay.
        System.clearProperty(SpeedManager.HOST_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void showsDelayAndSpeedsMeasuredAgainstTheServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the property below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server paces itself: a page goes out in 8 parts 20 ms apart, and it waits 20 ms after
        // each upload read of at most 32 KB, so the app's timed transfers take at least that long.
        server.createContext("/", exchange -> {
            // Upload: the body is read in chunks of at most 32 KB, and each chunk is counted and
            // followed by a 20 ms pause. The reply is a 200 with no body, which the -1 length
            // declares.
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] buffer = new byte[32 * 1024];
                int read;
                try (InputStream in = exchange.getRequestBody()) {
                    while ((read = in.read(buffer)) != -1) {
                        received.addAndGet(read);
                        pause();
                    }
                }
                exchange.sendResponseHeaders(200, -1);
            } else if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(200, -1);
            } else {
                // Download: PAGE is declared as the length, and 7 pauses of 20 ms separate the 8
                // parts, so each page takes at least 140 ms.
                exchange.sendResponseHeaders(200, PAGE);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int part = 0; part < 8; part++) {
                        if (part > 0) {
                            pause();
                        }
                        out.write(new byte[PAGE / 8]);
                        out.flush();
                    }
                }
                // Counted only after the whole page has been written.
                sent.addAndGet(PAGE);
            }
            exchange.close();
        });
        server.start();
        // Points the host property at the port the server actually got.
        System.setProperty(SpeedManager.HOST_PROPERTY, "127.0.0.1:" + server.getAddress().getPort());

        Activity activity = launch(NetMonitoringActivity.class, new Intent());
        // Timing starts before the click, so seconds covers the whole run and bounds the app's own
        // measured time from above.
        long start = System.nanoTime();
        activity.findViewById(R.id.tv_delete).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must be up right after the click and closed once the results arrive.
        assertTrue(loading.isShowing());
        waitUntilFinished(activity);
        double seconds = (System.nanoTime() - start) / 1e9;

        assertFalse(loading.isShowing());
        assertTrue(text(activity.findViewById(R.id.tv_ms)).matches("您当前的延时为: \\d+ms"));
        // Six downloads of 512 KB and six uploads of 256 KB are expected.
        assertEquals(6L * PAGE, sent.get());
        assertEquals(6L * 256 * 1024, received.get());
        // each shown speed is the bytes over the time the app measured, which lies between the
        // server's pacing and the whole run
        double down = speed(text(activity.findViewById(R.id.tv_download)), "您当前下载速度: ");
        // 6 × 524,288 = 3,145,728 bytes with at least 0.84 s of pacing gives at most about
        // 3,744,914 bytes per second. The 1% margins absorb the rounding of the shown value.
        assertTrue(down >= sent.get() / seconds * 0.99 && down <= sent.get() / (6 * 0.140) * 1.01);
        double up = speed(text(activity.findViewById(R.id.tv_up)), "您当前上传速度: ");
        // Each 256 KB upload needs at least 8 reads of at most 32 KB, each followed by 20 ms, so
        // 160 ms. 1,572,864 bytes over at least 0.96 s gives at most 1,638,400 bytes per second.
        assertTrue(up >= received.get() / seconds * 0.99 && up <= received.get() / (6 * 0.160) * 1.01);
    }

    @Test
    public void anUnreachableHostStillEndsTheTest() throws IOException {
        int port;
        // Binding port 0 and closing the socket at once yields a local port with nothing
        // listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty(SpeedManager.HOST_PROPERTY, "127.0.0.1:" + port);

        Activity activity = launch(NetMonitoringActivity.class, new Intent());
        activity.findViewById(R.id.tv_delete).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntilFinished(activity);

        assertFalse(loading.isShowing());
        // With no connection the delay shows a placeholder and both speeds show zero bytes per
        // second, yet the test must still finish.
        assertEquals("您当前的延时为: --", text(activity.findViewById(R.id.tv_ms)));
        assertEquals("您当前下载速度: 0.00B/s", text(activity.findViewById(R.id.tv_download)));
        assertEquals("您当前上传速度: 0.00B/s", text(activity.findViewById(R.id.tv_up)));
    }

    /**
     * Restores the interrupt status rather than swallowing it.
     */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Polls up to 600 times, 50 ms apart (about 30 s at most), idling the main looper each time so
     * results posted from the io thread reach the views. It stops as soon as the download label
     * differs from its text at the start, and a last idle runs anything posted after that change.
     */
    private static void waitUntilFinished(Activity activity) {
        String before = text(activity.findViewById(R.id.tv_download));
        for (int i = 0; i < 600 && before.equals(text(activity.findViewById(R.id.tv_download))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bytes per second from a shown speed such as "12.50MB/s". */
    private static double speed(String shown, String label) {
        // Strips the label, then tries units from largest down. "B/s" is a suffix of every other
        // unit, so it must come last. Example: "12.50MB/s" gives 12.5 × 1,048,576 = 13,107,200.
        String value = shown.substring(label.length());
        String[] units = {"GB/s", "MB/s", "KB/s", "B/s"};
        double[] factors = {1L << 30, 1 << 20, 1 << 10, 1};
        for (int i = 0; i < units.length; i++) {
            if (value.endsWith(units[i])) {
                return Double.parseDouble(value.substring(0, value.length() - units[i].length())) * factors[i];
            }
        }
        // A value with none of the known units fails the test, showing the whole text.
        throw new AssertionError(shown);
    }
}
