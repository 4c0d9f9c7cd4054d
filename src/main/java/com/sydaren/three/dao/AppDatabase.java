/*
 * Declares the Room database over the PhoneEntity and ImagePrivacyEntity tables at schema version
 * 1. It hands out one DAO per table and registers StringConverter for column conversion.
 */
package com.sydaren.three.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.sydaren.three.entitys.ImagePrivacyEntity;
import com.sydaren.three.entitys.PhoneEntity;

@Database(entities = {PhoneEntity.class, ImagePrivacyEntity.class}, version = 1, exportSchema = false)
@TypeConverters(StringConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PhonePrivacyDao getPhonePrivacyDao();

    public abstract ImagePrivacyDao getImagePrivacyDao();
}
