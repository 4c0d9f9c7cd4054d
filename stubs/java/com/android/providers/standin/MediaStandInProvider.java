/*
 * Device stand-in for the media store (authority media): the external images and videos, with
 * their file path (_data), size, type and dates. Like the device's media scanner, a
 * MEDIA_SCANNER_SCAN_FILE broadcast for a file that no longer exists removes its rows.
 */
package com.android.providers.standin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaStandInProvider extends StandInProvider {
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int IMAGES = 1, VIDEO = 2;

    static {
        // Only the external volume's images and videos are matched here; any other media URI, such
        // as internal images or audio, throws below, while the real media store serves them.
        MATCHER.addURI(MediaStore.AUTHORITY, "external/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/images/media/#", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/video/media", VIDEO);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/video/media/#", VIDEO);
    }

    private final BroadcastReceiver scanner = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String path = intent.getData() == null ? null : intent.getData().getPath();
            if (path != null && !new File(path).exists()) {
                db.delete("images", "_data = ?", new String[]{path});
                db.delete("video", "_data = ?", new String[]{path});
            }
        }
    };

    @Override
    protected String[] schema() {
        // Only these seven columns exist, unlike the real media store, whose tables have more
        // (width, height and others), so naming those columns fails here.
        String columns = " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, _size INTEGER, "
                + "mime_type TEXT, datetaken INTEGER, date_added INTEGER)";
        return new String[]{"CREATE TABLE images" + columns, "CREATE TABLE video" + columns};
    }

    @Override
    public boolean onCreate() {
        boolean created = super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme("file");
        getContext().registerReceiver(scanner, filter);
        return created;
    }

    @Override
    protected String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case IMAGES:
                return "images";
            case VIDEO:
                return "video";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
}
