// Stand-in for DBFlow 4's AlterTableMigration: columns named in onPreMigrate() are added with
// ALTER TABLE ADD COLUMN unless the table already has them.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlterTableMigration<T> {
    private final Class<T> table;
    private final Map<String, String> columns = new LinkedHashMap<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public void onPreMigrate() {
    }

    public void addColumn(SQLiteType type, String columnName) {
        columns.put(columnName, type.name());
    }

    public void addForeignKeyColumn(SQLiteType type, String columnName, String referenceClause) {
        columns.put(columnName, type.name() + " REFERENCES " + referenceClause);
    }

    public void migrate(DatabaseWrapper database) {
        columns.clear();
        onPreMigrate();
        String tableName = FlowManager.getTableName(table);
        FlowCursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0");
        try {
            for (Map.Entry<String, String> column : columns.entrySet()) {
                if (cursor.getColumnIndex(column.getKey()) == -1) {
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN `" + column.getKey() + "` " + column.getValue());
                }
            }
        } finally {
            cursor.close();
        }
    }
}
