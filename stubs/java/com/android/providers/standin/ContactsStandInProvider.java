/*
 * Device stand-in for the contacts provider (authority com.android.contacts): raw contacts with a
 * display name, and their phone and e-mail data rows (data1 = number or address). Each raw contact
 * is its own contact (contact_id = its _id unless given). Deleting a raw contact deletes its data.
 */
package com.android.providers.standin;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsStandInProvider extends StandInProvider {
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3, EMAILS = 4;

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts/#", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/#", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
    }

    private static String dataView(String name, String mimeType) {
        return "CREATE VIEW " + name + " AS SELECT data._id AS _id, data.raw_contact_id AS raw_contact_id, "
                + "raw_contacts.contact_id AS contact_id, raw_contacts.display_name AS display_name, "
                + "data.mimetype AS mimetype, data.data1 AS data1 FROM data JOIN raw_contacts "
                + "ON data.raw_contact_id = raw_contacts._id WHERE data.mimetype = '" + mimeType + "'";
    }

    @Override
    protected String[] schema() {
        return new String[]{
                "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, display_name TEXT)",
                "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT)",
                dataView("phones", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
                dataView("emails", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)};
    }

    @Override
    protected String table(Uri uri) {
        // Only these six paths are matched, so Phone.CONTENT_FILTER_URI or
        // Email.CONTENT_FILTER_URI, or a phones URI with an id, throws here. The platform's
        // contacts provider serves those URIs.
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                return "raw_contacts";
            case DATA:
                return "data";
            case PHONES:
                return "phones";
            case EMAILS:
                return "emails";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri inserted = super.insert(uri, values);
        if (inserted != null && MATCHER.match(uri) == RAW_CONTACTS && !values.containsKey("contact_id")) {
            long id = ContentUris.parseId(inserted);
            db.execSQL("UPDATE raw_contacts SET contact_id = ? WHERE _id = ?", new Object[]{id, id});
        }
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) == RAW_CONTACTS) {
            Cursor cursor = db.query("raw_contacts", new String[]{"_id"}, withId(uri, selection),
                    withIdArg(uri, selectionArgs), null, null, null);
            while (cursor.moveToNext()) {
                db.delete("data", "raw_contact_id = ?", new String[]{cursor.getString(0)});
            }
            cursor.close();
        }
        return super.delete(uri, selection, selectionArgs);
    }
}
