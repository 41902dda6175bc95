// Stand-in for DBFlow 4's FlowCursor: a Cursor with by-name getters that fall back to a default
// when the column is missing or NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public int getIntOrDefault(String column) {
        return getIntOrDefault(column, 0);
    }

    public Integer getIntOrDefault(String column, Integer defaultValue) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? defaultValue : Integer.valueOf(getInt(index));
    }

    public float getFloatOrDefault(String column) {
        return getFloatOrDefault(column, 0f);
    }

    public Float getFloatOrDefault(String column, Float defaultValue) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? defaultValue : Float.valueOf(getFloat(index));
    }

    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? null : getString(index);
    }

    public boolean getBoolean(int index) {
        return getInt(index) != 0;
    }
}
