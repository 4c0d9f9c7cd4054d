/*
 * Declares the Room queries for image records, each scoped by a type string: insert with replace,
 * delete by list, lookup by type and path, newest-first listing and a count.
 */
package com.sydaren.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sydaren.three.entitys.ImagePrivacyEntity;

import java.util.List;

@Dao
public interface ImagePrivacyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ImagePrivacyEntity... beans);

    @Delete
    void delete(List<ImagePrivacyEntity> list);

    @Query("SELECT * FROM ImagePrivacyEntity WHERE type = :type AND path = :path")
    ImagePrivacyEntity query(String type, String path);

    /**
     * Rows with larger createTime values come first.
     */
    @Query("SELECT * FROM ImagePrivacyEntity WHERE type = :type ORDER BY createTime DESC")
    List<ImagePrivacyEntity> queryAll(String type);

    @Query("SELECT count() FROM ImagePrivacyEntity WHERE type = :type")
    long queryCount(String type);
}
