/*
 * Device stand-in for the calendar provider (authority com.android.calendar): its events, with
 * start and end (dtstart, dtend) in epoch milliseconds; a recurring event has no dtend, and the end
 * of its last occurrence in lastDate (empty while it repeats forever).
 */
package com.android.providers.standin;

import android.content.UriMatcher;
import android.net.Uri;
import android.provider.CalendarContract;

public class CalendarStandInProvider extends StandInProvider {
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int EVENTS = 1;

    static {
        MATCHER.addURI(CalendarContract.AUTHORITY, "events", EVENTS);
        MATCHER.addURI(CalendarContract.AUTHORITY, "events/#", EVENTS);
    }

    @Override
    protected String[] schema() {
        return new String[]{"CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, "
                + "title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, lastDate INTEGER)"};
    }

    @Override
    protected String table(Uri uri) {
        if (MATCHER.match(uri) != EVENTS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return "events";
    }
}
