/*
 * DBFlow ModelAdapter that maps the nested Heater.Status type to the Status table, with one column
 * per field and mId as the primary key. It reads and writes the model's fields directly, so those
 * fields must stay visible to this package. DBFlow builds instances with newInstance, fills them
 * in loadFromCursor, and binds the fields into the ? slots of the insert, update and delete
 * queries. The column order in ALL_COLUMN_PROPERTIES, the bind methods and the SQL strings must
 * match.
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
public final class Status_Table extends ModelAdapter<Heater.Status> {

    /**
     * Holds the attributes.
     */
    public static final Property<Integer> mId = new Property<>(Heater.Status.class, "mId");

    public static final Property<String> mName = new Property<>(Heater.Status.class, "mName");

    public static final Property<String> mContent = new Property<>(Heater.Status.class, "mContent");

    public static final Property<Integer> mInternalValue = new Property<>(Heater.Status.class, "mInternalValue");

    public static final Property<String> mCode = new Property<>(Heater.Status.class, "mCode");

    public static final Property<String> mColor = new Property<>(Heater.Status.class, "mColor");

    public static final Property<String> mCreated = new Property<>(Heater.Status.class, "mCreated");

    public static final Property<Integer> mCreatedBy = new Property<>(Heater.Status.class, "mCreatedBy");

    public static final Property<String> mModified = new Property<>(Heater.Status.class, "mModified");

    public static final Property<Integer> mModifiedBy = new Property<>(Heater.Status.class, "mModifiedBy");

    /**
     * Ten columns, listed in the same order as the insert query's value slots.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES =
            new IProperty[]{mId, mName,
                    mContent, mInternalValue, mCode, mColor, mCreated, mCreatedBy, mModified, mModifiedBy};

    public Status_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Heater.Status> getModelClass() {
        return Heater.Status.class;
    }

    @Override
    public final String getTableName() {
        return "`Status`";
    }

    @Override
    public final Heater.Status newInstance() {
        // Uses the public no-argument constructor; loadFromCursor then sets every field.
        return new Heater.Status();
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
        // Quoting first means callers may pass a name with or without backticks; unknown names
        // throw instead of returning null.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`mId`": {
                return mId;
            }
            case "`mName`": {
                return mName;
            }
            case "`mContent`": {
                return mContent;
            }
            case "`mInternalValue`": {
                return mInternalValue;
            }
            case "`mCode`": {
                return mCode;
            }
            case "`mColor`": {
                return mColor;
            }
            case "`mCreated`": {
                return mCreated;
            }
            case "`mCreatedBy`": {
                return mCreatedBy;
            }
            case "`mModified`": {
                return mModified;
            }
            case "`mModifiedBy`": {
                return mModifiedBy;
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
    public final void bindToInsertValues(ContentValues values, Heater.Status model) {
        values.put("`mId`", model.mId);
        values.put("`mName`", model.mName);
        values.put("`mContent`", model.mContent);
        values.put("`mInternalValue`", model.mInternalValue);
        values.put("`mCode`", model.mCode);
        values.put("`mColor`", model.mColor);
        values.put("`mCreated`", model.mCreated);
        values.put("`mCreatedBy`", model.mCreatedBy);
        values.put("`mModified`", model.mModified);
        values.put("`mModifiedBy`", model.mModifiedBy);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Heater.Status model, int start) {
        // Slot n + start takes the n-th column, so with start 0 mId lands in slot 1 and
        // mModifiedBy in slot 10. The integer columns are bound as plain longs, and the string
        // columns go through bindStringOrNull, so a null name or color is stored as SQL NULL.
        statement.bindLong(1 + start, model.mId);
        statement.bindStringOrNull(2 + start, model.mName);
        statement.bindStringOrNull(3 + start, model.mContent);
        statement.bindLong(4 + start, model.mInternalValue);
        statement.bindStringOrNull(5 + start, model.mCode);
        statement.bindStringOrNull(6 + start, model.mColor);
        statement.bindStringOrNull(7 + start, model.mCreated);
        statement.bindLong(8 + start, model.mCreatedBy);
        statement.bindStringOrNull(9 + start, model.mModified);
        statement.bindLong(10 + start, model.mModifiedBy);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Heater.Status model) {
        statement.bindLong(1, model.mId);
        statement.bindStringOrNull(2, model.mName);
        statement.bindStringOrNull(3, model.mContent);
        statement.bindLong(4, model.mInternalValue);
        statement.bindStringOrNull(5, model.mCode);
        statement.bindStringOrNull(6, model.mColor);
        statement.bindStringOrNull(7, model.mCreated);
        statement.bindLong(8, model.mCreatedBy);
        statement.bindStringOrNull(9, model.mModified);
        statement.bindLong(10, model.mModifiedBy);
        // Slot 11 fills the WHERE clause with mId, so an update targets the row whose key equals
        // the model's current id; since slot 1 writes the same value, the key itself does not
        // change here.
        statement.bindLong(11, model.mId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Heater.Status model) {
        // Deletes only the row whose mId matches; other statuses with the same code or name are
        // untouched.
        statement.bindLong(1, model.mId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Status`(`mId`,`mName`,`mContent`,`mInternalValue`,`mCode`,`mColor`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Status` SET `mId`=?,`mName`=?,`mContent`=?,`mInternalValue`=?,`mCode`=?,`mColor`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=? WHERE `mId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Status` WHERE `mId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // mCreated and mModified are kept as TEXT, so any comparison or ordering on them in SQL is
        // a text comparison.
        return "CREATE TABLE IF NOT EXISTS `Status`(`mId` INTEGER, `mName` TEXT, `mContent` TEXT, `mInternalValue` INTEGER, `mCode` TEXT, `mColor` TEXT, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, PRIMARY KEY(`mId`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Heater.Status model) {
        // Each integer field is read with the overload that takes no default, and each string
        // field comes back null for a NULL column.
        model.mId = cursor.getIntOrDefault("mId");
        model.mName = cursor.getStringOrDefault("mName");
        model.mContent = cursor.getStringOrDefault("mContent");
        model.mInternalValue = cursor.getIntOrDefault("mInternalValue");
        model.mCode = cursor.getStringOrDefault("mCode");
        model.mColor = cursor.getStringOrDefault("mColor");
        model.mCreated = cursor.getStringOrDefault("mCreated");
        model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
        model.mModified = cursor.getStringOrDefault("mModified");
        model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    }

    @Override
    public final boolean exists(Heater.Status model, DatabaseWrapper wrapper) {
        // A count query on the primary key clause. DBFlow's save uses the result to pick update
        // over insert, so a status whose mId of 5 is already stored is updated rather than
        // inserted again.
        return SQLite.selectCountOf()
                .from(Heater.Status.class)
                .where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Heater.Status model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(mId.eq(model.mId));
        return clause;
    }
}
