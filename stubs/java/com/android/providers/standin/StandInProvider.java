/*
 * Device stand-in (Robolectric has no system content providers): the base of the small
 * SQLite-backed providers for contacts, calendar and media. Not in the app's manifest; tests and
 * the start register them with Robolectric.setupContentProvider and fill them.
 */
package com.android.providers.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public abstract class StandInProvider extends ContentProvider {
    protected SQLiteDatabase db;

    /** The statements that create this provider's tables and views. */
    protected abstract String[] schema();

    /** The table or view a URI addresses (a trailing id picks one row of it). */
    protected abstract String table(Uri uri);

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String sql : schema()) {
            db.execSQL(sql);
        }
        return true;
    }

    private static boolean hasId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    /** The selection narrowed to the row id at the end of the URI, when it has one. */
    protected static String withId(Uri uri, String selection) {
        return hasId(uri) ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
    }

    /** The selection's arguments, followed by the row id when the URI has one. */
    protected static String[] withIdArg(Uri uri, String[] selectionArgs) {
        return hasId(uri) ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()})
                : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, withId(uri, selection), withIdArg(uri, selectionArgs), null, null,
                sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), withId(uri, selection), withIdArg(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, withId(uri, selection), withIdArg(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
