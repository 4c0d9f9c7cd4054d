package com.sydaren.three;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.android.providers.standin.CalendarStandInProvider;
import com.android.providers.standin.ContactsStandInProvider;
import com.android.providers.standin.MediaStandInProvider;
import com.sydaren.three.dao.DatabaseManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The device the tests run the app on: its content providers, filled with test data, and a fresh
 * app database per test.
 */
public final class Device {
    private Device() {
    }

    public static void registerProviders() {
        Robolectric.setupContentProvider(ContactsStandInProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(CalendarStandInProvider.class, CalendarContract.AUTHORITY);
        Robolectric.setupContentProvider(MediaStandInProvider.class, MediaStore.AUTHORITY);
        storage(64, 16);
    }

    /** The internal storage's size and free space in GB (blocks of 4 KB). */
    public static void storage(int totalGb, int freeGb) {
        int blocksPerGb = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getDataDirectory(), totalGb * blocksPerGb, freeGb * blocksPerGb,
                freeGb * blocksPerGb);
    }

    /** The app keeps one database per process; each test starts with a new, empty one. */
    public static void resetDatabase() {
        try {
            Field instance = DatabaseManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RuntimeEnvironment.getApplication().deleteDatabase("privacy.db");
    }

    /** A raw contact with a name (null for none), phone numbers and e-mails; returns its id. */
    public static long contact(String name, String[] phones, String... emails) {
        ContentValues raw = new ContentValues();
        raw.put("display_name", name);
        Uri uri = resolverInsert(ContactsContract.RawContacts.CONTENT_URI, raw);
        long id = Long.parseLong(uri.getLastPathSegment());
        for (String phone : phones) {
            data(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phone);
        }
        for (String email : emails) {
            data(id, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, email);
        }
        return id;
    }

    private static void data(long rawId, String mimeType, String value) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimeType);
        values.put("data1", value);
        resolverInsert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** Joins a raw contact into another one's contact, as the device does when two are linked. */
    public static void link(long rawId, long intoRawId) {
        ContentValues values = new ContentValues();
        values.put("contact_id", intoRawId);
        RuntimeEnvironment.getApplication().getContentResolver().update(
                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawId), values, null, null);
    }

    /** An event; a null end is a recurring event's (and its repeats never end). */
    public static long event(String title, long start, Long end) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        return Long.parseLong(resolverInsert(CalendarContract.Events.CONTENT_URI, values).getLastPathSegment());
    }

    /** A small file on disk, listed in the media store with the given size and type. */
    public static File media(Uri table, String relativePath, long size, String mimeType, long dateTaken) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTaken);
        resolverInsert(table, values);
        return file;
    }

    public static int count(Uri uri, String selection, String... args) {
        android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, selection, args, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static Uri resolverInsert(Uri uri, ContentValues values) {
        return RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }
}
