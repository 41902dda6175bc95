/*
 * Maps Temperatures objects to rows of a SQLite table for the DBFlow library, which calls these
 * methods when it saves, loads, updates and deletes. The table has an auto-incrementing integer
 * key and three nullable REAL readings. The static Property fields name the columns for typed
 * queries and for getProperty lookups. Inserts leave the key out so SQLite assigns it, and the
 * saver then writes the new key back onto the model through updateAutoIncrement. Each statement
 * binder must fill its placeholders in the order of the columns in its matching SQL string.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Temperatures_Table extends ModelAdapter<Temperatures> {
    public static final Property<Integer> mId = new Property<>(
            Temperatures.class, "mId"
    );
    public static final Property<Float> mHeater = new Property<>(
            Temperatures.class, "mHeater"
    );
    public static final Property<Float> mRoomCast = new Property<>(
            Temperatures.class, "mRoomCast"
    );
    public static final Property<Float> mOutsideCast = new Property<>(
            Temperatures.class, "mOutsideCast"
    );
    /**
     * Listed in the same order as the columns of the CREATE TABLE statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            mId, mHeater, mRoomCast, mOutsideCast
    };

    public Temperatures_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

    }

    @Override
    public final Class<Temperatures> getModelClass() {
        return Temperatures.class;
    }

    @Override
    public final String getTableName() {
        return "`Temperatures`";
    }

    @Override
    public final Temperatures newInstance() {
        return new Temperatures();
    }

    /**
     * REPLACE goes with the INSERT OR REPLACE and UPDATE OR REPLACE strings below, so a row that
     * clashes on the key is overwritten rather than making the write fail.
     */
    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "mHeater" and "`mHeater`" reach the
        // same case; any other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`mId`": {
                return mId;
            }
            case "`mHeater`": {
                return mHeater;
            }
            case "`mRoomCast`": {
                return mRoomCast;
            }
            case "`mOutsideCast`": {
                return mOutsideCast;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(Temperatures model, Number id) {
        // Receives the key SQLite assigned after an insert; intValue narrows it to the model's int
        // field.
        model.mId = id.intValue();
    }


    @Override
    public final Number getAutoIncrementingId(Temperatures model) {
        return model.mId;
    }

    /**
     * Must name the same column that getInsertStatementQuery leaves out and that CREATE TABLE
     * marks AUTOINCREMENT.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "mId";
    }

    @Override
    public final ModelSaver<Temperatures> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Temperatures model) {
        // mId is left out so the database assigns it; bindToContentValues adds it when the full
        // row is needed.
        values.put("`mHeater`", model.mHeater);
        values.put("`mRoomCast`", model.mRoomCast);
        values.put("`mOutsideCast`", model.mOutsideCast);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Temperatures model) {
        values.put("`mId`", model.mId);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Temperatures model, int start) {
        // Positions are offset by start: with start 0 these fill the three placeholders of
        // getInsertStatementQuery, and with start 1, as bindToStatement passes, they fill
        // positions 2 to 4 after mId. A null reading is stored as SQL NULL.
        sqLiteStatement.bindFloatOrNull(1 + start, model.mHeater);
        sqLiteStatement.bindFloatOrNull(2 + start, model.mRoomCast);
        sqLiteStatement.bindFloatOrNull(3 + start, model.mOutsideCast);
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, Temperatures model) {
        // mId takes position 1 of getCompiledStatementQuery, so the three readings are shifted by
        // one.
        sqLiteStatement.bindLong(1, model.mId);
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Temperatures model) {
        // Binds five values for getUpdateStatementQuery: mId at 1 for the SET list, the readings
        // at 2 to 4, and mId again at 5 for the WHERE clause, so the row keeps its own key.
        sqLiteStatement.bindLong(1, model.mId);
        sqLiteStatement.bindFloatOrNull(2, model.mHeater);
        sqLiteStatement.bindFloatOrNull(3, model.mRoomCast);
        sqLiteStatement.bindFloatOrNull(4, model.mOutsideCast);
        sqLiteStatement.bindLong(5, model.mId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Temperatures model) {
        sqLiteStatement.bindLong(1, model.mId);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR REPLACE INTO `Temperatures`(`mHeater`,`mRoomCast`,`mOutsideCast`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Temperatures`(`mId`,`mHeater`,`mRoomCast`,`mOutsideCast`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Temperatures` SET `mId`=?,`mHeater`=?,`mRoomCast`=?,`mOutsideCast`=? WHERE `mId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Temperatures` WHERE `mId`=?";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Temperatures`(`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `mHeater` REAL, `mRoomCast` REAL, `mOutsideCast` REAL)";

    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Temperatures model) {
        // The explicit null default means a missing or NULL reading comes back as null rather than
        // 0.0; mId falls back to the cursor's int default.
        model.mId = cursor.getIntOrDefault("mId");
        model.mHeater = cursor.getFloatOrDefault("mHeater", null);
        model.mRoomCast = cursor.getFloatOrDefault("mRoomCast", null);
        model.mOutsideCast = cursor.getFloatOrDefault("mOutsideCast", null);
    }

    @Override
    public final boolean exists(Temperatures model, DatabaseWrapper wrapper) {
        // Keys assigned by AUTOINCREMENT start at 1, so an mId of 0 or below returns false without
        // running a query; otherwise a count query looks for a row with that key.
        return model.mId > 0 && SQLite.selectCountOf()
                .from(Temperatures.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Temperatures model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key alone identifies a row, so the clause holds a single mId equality.
        clause.and(mId.eq(model.mId));
        return clause;
    }
}
