/*
 * Converts between a list of strings and one JSON-array text column for Room. For example, a list
 * of a and b is stored as ["a","b"] and read back as the same two-element list.
 */
package com.sydaren.three.dao;

import androidx.room.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of strings in one column as a JSON array, and reads it back.
 */
public class StringConverter {
    @TypeConverter
    public String someObjectListToString(List<String> list) {
        if (list == null) {
            return null;
        }
        return new JSONArray(list).toString();
    }

    @TypeConverter
    public List<String> stringToSomeObjectList(String data) {
        List<String> list = new ArrayList<>();
        // A null column reads back as an empty list, not null, so a stored null list does not
        // round-trip to null.
        if (data == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Text that is not a JSON array throws rather than yielding a partial list.
            throw new IllegalArgumentException("Not a stored string list: " + data, e);
        }
        return list;
    }
}
