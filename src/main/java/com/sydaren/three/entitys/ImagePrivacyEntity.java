/*
 * Room maps each object to a table row. The id is assigned on insert, and every field not marked
 * @Ignore becomes a column.
 */
package com.sydaren.three.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A photo or video kept in the private vault; type is "image" or "video".
 */
@Entity
public class ImagePrivacyEntity {
    /**
     * With autoGenerate, an id of 0 on insert tells Room to assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private String path;
    private long createTime;
    /**
     * This field is not a column, so the selection is not saved, and a row loaded from the table
     * starts with it false.
     */
    @Ignore
    private boolean se;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
