/*
 * Room maps each object to a table row, and _id is filled in on insert. Room can store the two
 * List<String> fields only through a type converter registered on the database.
 */
package com.sydaren.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A contact kept in the private vault: the device's raw contact id, its name, numbers and e-mails.
 */
@Entity
public class PhoneEntity {
    /**
     * The id is a boxed Long, so a null id on insert tells Room to assign one.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * The device's contact id is kept as text and is separate from _id, which only numbers rows in
     * this table.
     */
    private String raw_contact_id;
    private String display_name;
    /**
     * Either list may be null or empty. The getter returns the same instance that was set.
     */
    private List<String> phoneNum;
    private List<String> email;

    public PhoneEntity() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getRaw_contact_id() {
        return raw_contact_id;
    }

    public void setRaw_contact_id(String raw_contact_id) {
        this.raw_contact_id = raw_contact_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public List<String> getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(List<String> phoneNum) {
        this.phoneNum = phoneNum;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }
}
