// Stand-in for DBFlow 4's DatabaseWrapper: the open SQLiteDatabase, passed along to the adapters.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * This is a class here, whereas DBFlow 4 declares it as an interface.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql, String... args) {
        database.execSQL(sql, args);
    }

    public FlowCursor rawQuery(String sql, String... args) {
        return new FlowCursor(database.rawQuery(sql, args));
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }
}
