/*
 * Keeps one Room database, stored in privacy.db, for the whole process and passes out its two
 * DAOs. getInstance builds it on first use with double-checked locking on a volatile field.
 */
package com.sydaren.three.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * One database for the app. Every screen calls the DAOs on the main thread, so that is allowed.
 */
public class DatabaseManager {
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding a screen alive.
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing. Later
        // getInstance calls ignore their context.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "privacy.db")
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public ImagePrivacyDao getImagePrivacyDao() {
        return database.getImagePrivacyDao();
    }

    public PhonePrivacyDao getPhonePrivacyDao() {
        return database.getPhonePrivacyDao();
    }
}
