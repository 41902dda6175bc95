/*
 * DBFlow ModelAdapter that maps Notification to the Notification table: each field becomes a
 * column of the same name, and mInstallerRequestId is the primary key. DBFlow calls newInstance
 * and loadFromCursor to read rows, and the bind methods fill the ? slots of the SQL strings below.
 * The column order in ALL_COLUMN_PROPERTIES, the bind methods and the queries must therefore stay
 * the same. Inserts and updates use REPLACE on conflict, so saving a notification whose installer
 * request id already exists overwrites that row instead of failing.
 */
package com.welmefen.app.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */

@SuppressWarnings("unused")
public final class Notification_Table extends ModelAdapter<Notification> {

    /**
     * Holds the attributes.
     */
    public static final Property<Integer> mInstallerRequestId = new Property<>(Notification.class, "mInstallerRequestId");

    public static final Property<String> mInstallerAccountName = new Property<>(Notification.class, "mInstallerAccountName");

    public static final Property<String> mHeaterName = new Property<>(Notification.class, "mHeaterName");

    public static final Property<Integer> mHeaterRequestId = new Property<>(Notification.class, "mHeaterRequestId");

    public static final Property<String> mRequesterAccountName = new Property<>(Notification.class, "mRequesterAccountName");

    public static final Property<Integer> mHeaterId = new Property<>(Notification.class, "mHeaterId");

    /**
     * Order matches the column order in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            new IProperty[]{mInstallerRequestId, mInstallerAccountName,
                    mHeaterName, mHeaterRequestId, mRequesterAccountName, mHeaterId};

    public Notification_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Notification> getModelClass() {
        return Notification.class;
    }

    @Override
    public final String getTableName() {
        return "`Notification`";
    }

    @Override
    public final Notification newInstance() {
        return new Notification();
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String name) {
        // Names are quoted with backticks before matching, so both mHeaterName and `mHeaterName`
        // resolve to the same property; any name not in this table throws.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`mInstallerRequestId`": {
                return mInstallerRequestId;
            }
            case "`mInstallerAccountName`": {
                return mInstallerAccountName;
            }
            case "`mHeaterName`": {
                return mHeaterName;
            }
            case "`mHeaterRequestId`": {
                return mHeaterRequestId;
            }
            case "`mRequesterAccountName`": {
                return mRequesterAccountName;
            }
            case "`mHeaterId`": {
                return mHeaterId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Notification model) {
        values.put("`mInstallerRequestId`", model.mInstallerRequestId);
        values.put("`mInstallerAccountName`", model.mInstallerAccountName);
        values.put("`mHeaterName`", model.mHeaterName);
        values.put("`mHeaterRequestId`", model.mHeaterRequestId);
        values.put("`mRequesterAccountName`", model.mRequesterAccountName);
        values.put("`mHeaterId`", model.mHeaterId);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Notification model, int start) {
        // The start offset lets DBFlow bind this model after other arguments; with start 0 the six
        // fields fill slots 1 to 6 of the insert query. The two request ids are bound as numbers
        // or as SQL NULL.
        statement.bindNumberOrNull(1 + start, model.mInstallerRequestId);
        statement.bindStringOrNull(2 + start, model.mInstallerAccountName);
        statement.bindStringOrNull(3 + start, model.mHeaterName);
        statement.bindNumberOrNull(4 + start, model.mHeaterRequestId);
        statement.bindStringOrNull(5 + start, model.mRequesterAccountName);
        statement.bindLong(6 + start, model.mHeaterId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Notification model) {
        statement.bindNumberOrNull(1, model.mInstallerRequestId);
        statement.bindStringOrNull(2, model.mInstallerAccountName);
        statement.bindStringOrNull(3, model.mHeaterName);
        statement.bindNumberOrNull(4, model.mHeaterRequestId);
        statement.bindStringOrNull(5, model.mRequesterAccountName);
        statement.bindLong(6, model.mHeaterId);
        // Slot 7 is the WHERE argument of the update query, so the row is found by the same
        // installer request id that slot 1 writes back.
        statement.bindNumberOrNull(7, model.mInstallerRequestId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Notification model) {
        statement.bindNumberOrNull(1, model.mInstallerRequestId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Notification`(`mInstallerRequestId`,`mInstallerAccountName`,`mHeaterName`,`mHeaterRequestId`,`mRequesterAccountName`,`mHeaterId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Notification` SET `mInstallerRequestId`=?,`mInstallerAccountName`=?,`mHeaterName`=?,`mHeaterRequestId`=?,`mRequesterAccountName`=?,`mHeaterId`=? WHERE `mInstallerRequestId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Notification` WHERE `mInstallerRequestId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Because the key column is declared INTEGER and is the whole primary key, SQLite treats
        // it as the rowid, so a row inserted with a null installer request id is given a new id by
        // SQLite.
        return "CREATE TABLE IF NOT EXISTS `Notification`(`mInstallerRequestId` INTEGER, `mInstallerAccountName` TEXT, `mHeaterName` TEXT, `mHeaterRequestId` INTEGER, `mRequesterAccountName` TEXT, `mHeaterId` INTEGER, PRIMARY KEY(`mInstallerRequestId`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Notification model) {
        // The boxed request ids default to null when the column is NULL, keeping a missing id
        // distinct from 0; mHeaterId uses the overload without a default argument because it is a
        // primitive int.
        model.mInstallerRequestId = cursor.getIntOrDefault("mInstallerRequestId", null);
        model.mInstallerAccountName = cursor.getStringOrDefault("mInstallerAccountName");
        model.mHeaterName = cursor.getStringOrDefault("mHeaterName");
        model.mHeaterRequestId = cursor.getIntOrDefault("mHeaterRequestId", null);
        model.mRequesterAccountName = cursor.getStringOrDefault("mRequesterAccountName");
        model.mHeaterId = cursor.getIntOrDefault("mHeaterId");
    }

    @Override
    public final boolean exists(Notification model, DatabaseWrapper wrapper) {
        // Counts rows matching the primary key clause, so existence depends only on
        // mInstallerRequestId; DBFlow's save uses this to choose between update and insert.
        return SQLite.selectCountOf()
                .from(Notification.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Notification model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Built fresh on each call from the model's current id; the update, delete and exists
        // paths all key on this one column.
        clause.and(mInstallerRequestId.eq(model.mInstallerRequestId));
        return clause;
    }
}
