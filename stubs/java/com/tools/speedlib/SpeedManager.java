/*
 * Replacement for the speed-test library com.tools.speedlib (not served). It measures for real:
 * the delay is the time the ping host takes to answer an HTTP HEAD request; the download and upload
 * speeds are the bytes per second of speedCount timed HTTP GETs and POSTs to that host, each cut
 * off at the time-out. The system property "speedlib.host" (host[:port]) replaces the host the app
 * names, so that tests and runs reach a server on this machine.
 */
package com.tools.speedlib;

import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SpeedManager {
    public static final String HOST_PROPERTY = "speedlib.host";
    private static final int UPLOAD_SIZE = 256 * 1024;
    private static final int CHUNK = 16 * 1024;

    private final NetDelayListener delayListener;
    private final SpeedListener speedListener;
    private final String host;
    private final int speedCount;
    private final long timeOut;

    private SpeedManager(Builder builder) {
        delayListener = builder.delayListener;
        speedListener = builder.speedListener;
        host = System.getProperty(HOST_PROPERTY, builder.host);
        speedCount = builder.speedCount;
        timeOut = builder.timeOut;
    }

    /** Runs the whole test on the calling thread, which must not be the main thread. */
    public void startSpeed() {
        long downBytes = 0, downNanos = 0, upBytes = 0, upNanos = 0;
        try {
            long start = System.nanoTime();
            HttpURLConnection ping = open("HEAD");
            ping.getResponseCode();
            ping.disconnect();
            if (delayListener != null) {
                delayListener.result((System.nanoTime() - start) / 1000000 + "ms");
            }
            byte[] buffer = new byte[CHUNK];
            byte[] upload = new byte[UPLOAD_SIZE];
            for (int i = 0; i < speedCount; i++) {
                long t0 = System.nanoTime();
                downBytes += download(buffer, t0);
                downNanos += System.nanoTime() - t0;
                long t1 = System.nanoTime();
                upBytes += upload(upload, t1);
                upNanos += System.nanoTime() - t1;
                if (speedListener != null) {
                    speedListener.speeding(perSecond(downBytes, downNanos), perSecond(upBytes, upNanos));
                }
            }
        } catch (IOException e) {
            // an unreachable host ends the test with what was measured so far
        }
        if (speedListener != null) {
            speedListener.finishSpeed(perSecond(downBytes, downNanos), perSecond(upBytes, upNanos));
        }
    }

    private HttpURLConnection open(String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/").openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout((int) timeOut);
        connection.setReadTimeout((int) timeOut);
        connection.setUseCaches(false);
        return connection;
    }

    private long download(byte[] buffer, long startNanos) throws IOException {
        HttpURLConnection connection = open("GET");
        long bytes = 0;
        try (InputStream in = connection.getInputStream()) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes += read;
                if (System.nanoTime() - startNanos > timeOut * 1000000) {
                    break;
                }
            }
        } finally {
            connection.disconnect();
        }
        return bytes;
    }

    private long upload(byte[] body, long startNanos) throws IOException {
        HttpURLConnection connection = open("POST");
        connection.setDoOutput(true);
        connection.setChunkedStreamingMode(CHUNK);
        long bytes = 0;
        try (OutputStream out = connection.getOutputStream()) {
            while (bytes < body.length && System.nanoTime() - startNanos <= timeOut * 1000000) {
                int length = (int) Math.min(CHUNK, body.length - bytes);
                out.write(body, (int) bytes, length);
                bytes += length;
            }
        }
        try {
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        return bytes;
    }

    private static long perSecond(long bytes, long nanos) {
        return nanos <= 0 ? 0 : (long) (bytes * 1e9 / nanos);
    }

    public static class Builder {
        private NetDelayListener delayListener;
        private SpeedListener speedListener;
        private String host;
        private int speedCount = 3;
        private long timeOut = 2000L;

        public Builder setNetDelayListener(NetDelayListener listener) {
            delayListener = listener;
            return this;
        }

        public Builder setSpeedListener(SpeedListener listener) {
            speedListener = listener;
            return this;
        }

        public Builder setPindCmd(String host) {
            this.host = host;
            return this;
        }

        public Builder setSpeedCount(int count) {
            speedCount = count;
            return this;
        }

        public Builder setSpeedTimeOut(long millis) {
            timeOut = millis;
            return this;
        }

        public SpeedManager builder() {
            return new SpeedManager(this);
        }
    }
}
