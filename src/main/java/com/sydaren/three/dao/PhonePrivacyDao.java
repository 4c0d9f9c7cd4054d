/*
 * Declares the Room queries for stored contact rows. Insert and delete take single entities or
 * lists, and the lookups find one row by raw_contact_id, read all rows or count them.
 */
package com.sydaren.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sydaren.three.entitys.PhoneEntity;

import java.util.List;

@Dao
public interface PhonePrivacyDao {
    /**
     * REPLACE overwrites an existing row with the same _id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PhoneEntity... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PhoneEntity> list);

    @Delete
    void delete(PhoneEntity... beans);

    @Delete
    void delete(List<PhoneEntity> list);

    @Query("SELECT * FROM PhoneEntity WHERE raw_contact_id = :raw_contact_id")
    PhoneEntity query(String raw_contact_id);

    @Query("SELECT * FROM PhoneEntity")
    List<PhoneEntity> queryAll();

    @Query("SELECT count() FROM PhoneEntity")
    long queryCount();
}
