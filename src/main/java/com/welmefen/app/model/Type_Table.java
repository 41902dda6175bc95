/*
 * Maps Heater.Type objects to rows of a SQLite table keyed by an integer mId that comes from the
 * model, since the column has no AUTOINCREMENT and every insert binds it. The static Property
 * fields name the eleven columns for typed queries and for getProperty. Booleans are stored as 0
 * or 1 in INTEGER columns and the created and modified stamps as TEXT, and a clash on the key
 * replaces the row. Each binder fills placeholders in the order of its SQL string, so adding a
 * column means changing the properties, binders, queries, loader and CREATE TABLE together.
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

public final class Type_Table extends ModelAdapter<Heater.Type> {
    public static final Property<Integer> mId = new Property<>(
            Heater.Type.class, "mId"
    );
    public static final Property<String> mName = new Property<>(
            Heater.Type.class, "mName"
    );
    public static final Property<Integer> mHeaterSerieId = new Property<>(
            Heater.Type.class, "mHeaterSerieId"
    );
    public static final Property<Integer> mHeaterTypeImageId = new Property<>(
            Heater.Type.class, "mHeaterTypeImageId"
    );
    public static final Property<Integer> mArticleNumber = new Property<>(
            Heater.Type.class, "mArticleNumber"
    );
    public static final Property<Boolean> mVisible = new Property<>(
            Heater.Type.class, "mVisible");

    public static final Property<Boolean> mDefault = new Property<>(
            Heater.Type.class, "mDefault"
    );
    public static final Property<String> mCreated = new Property<>(
            Heater.Type.class, "mCreated"
    );
    public static final Property<Integer> mCreatedBy = new Property<>(
            Heater.Type.class, "mCreatedBy"
    );
    public static final Property<String> mModified = new Property<>(
            Heater.Type.class, "mModified"
    );
    public static final Property<Integer> mModifiedBy = new Property<>(
            Heater.Type.class, "mModifiedBy"
    );
    /**
     * Same order as the columns in CREATE TABLE and in the insert statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            mId, mName, mHeaterSerieId, mHeaterTypeImageId, mArticleNumber, mVisible, mDefault, mCreated, mCreatedBy, mModified, mModifiedBy
    };

    public Type_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

    }

    @Override
    public final Class<Heater.Type> getModelClass() {
        return Heater.Type.class;
    }

    @Override
    public final String getTableName() {
        return "`Type`";
    }

    @Override
    public final Heater.Type newInstance() {
        return new Heater.Type();
    }

    /**
     * REPLACE goes with the INSERT OR REPLACE and UPDATE OR REPLACE strings below, so writing a
     * Type whose mId already exists overwrites that row rather than failing.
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
        // Bare and backtick-quoted names both match after quoteIfNeeded; the two boolean columns
        // are matched like the rest, and unknown names throw IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`mId`": {
                return mId;
            }
            case "`mName`": {
                return mName;
            }
            case "`mHeaterSerieId`": {
                return mHeaterSerieId;
            }
            case "`mHeaterTypeImageId`": {
                return mHeaterTypeImageId;
            }
            case "`mArticleNumber`": {
                return mArticleNumber;
            }
            case "`mDefault`":
                return mDefault;
            case "`mVisible`":
                return mVisible;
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
    public final void bindToInsertValues(ContentValues values, Heater.Type model) {
        // mId is written here too, so the stored key is always the model's own value.
        values.put("`mId`", model.mId);
        values.put("`mName`", model.mName);
        values.put("`mHeaterSerieId`", model.mHeaterSerieId);
        values.put("`mHeaterTypeImageId`", model.mHeaterTypeImageId);
        values.put("`mArticleNumber`", model.mArticleNumber);
        // ContentValues gets 1 for true and 0 for false, matching the INTEGER column and the way
        // the statement binders store the flags.
        values.put("`mVisible`", model.mVisible ? 1 : 0);
        values.put("`mDefault`", model.mDefault ? 1 : 0);
        values.put("`mCreated`", model.mCreated);
        values.put("`mCreatedBy`", model.mCreatedBy);
        values.put("`mModified`", model.mModified);
        values.put("`mModifiedBy`", model.mModifiedBy);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Heater.Type model, int start) {
        // With start 0 the positions 1 to 11 line up with the eleven placeholders of
        // getCompiledStatementQuery; bindStringOrNull stores a null name or stamp as SQL NULL,
        // while int fields are always bound as numbers.
        sqLiteStatement.bindLong(1 + start, model.mId);
        sqLiteStatement.bindStringOrNull(2 + start, model.mName);
        sqLiteStatement.bindLong(3 + start, model.mHeaterSerieId);
        sqLiteStatement.bindLong(4 + start, model.mHeaterTypeImageId);
        sqLiteStatement.bindLong(5 + start, model.mArticleNumber);
        sqLiteStatement.bindLong(6 + start, model.mVisible ? 1 : 0);
        sqLiteStatement.bindLong(7 + start, model.mDefault ? 1 : 0);
        sqLiteStatement.bindStringOrNull(8 + start, model.mCreated);
        sqLiteStatement.bindLong(9 + start, model.mCreatedBy);
        sqLiteStatement.bindStringOrNull(10 + start, model.mModified);
        sqLiteStatement.bindLong(11 + start, model.mModifiedBy);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Heater.Type model) {
        // Binds twelve values for getUpdateStatementQuery: the eleven SET columns at 1 to 11 and
        // mId again at 12 for the WHERE clause, so the update targets the row with the model's
        // current key.
        sqLiteStatement.bindLong(1, model.mId);
        sqLiteStatement.bindStringOrNull(2, model.mName);
        sqLiteStatement.bindLong(3, model.mHeaterSerieId);
        sqLiteStatement.bindLong(4, model.mHeaterTypeImageId);
        sqLiteStatement.bindLong(5, model.mArticleNumber);
        sqLiteStatement.bindLong(6, model.mVisible ? 1 : 0);
        sqLiteStatement.bindLong(7, model.mDefault ? 1 : 0);
        sqLiteStatement.bindStringOrNull(8, model.mCreated);
        sqLiteStatement.bindLong(9, model.mCreatedBy);
        sqLiteStatement.bindStringOrNull(10, model.mModified);
        sqLiteStatement.bindLong(11, model.mModifiedBy);
        sqLiteStatement.bindLong(12, model.mId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Heater.Type model) {
        sqLiteStatement.bindLong(1, model.mId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Type`(`mId`,`mName`,`mHeaterSerieId`,`mHeaterTypeImageId`,`mArticleNumber`,`mVisible`,`mDefault`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Type` SET `mId`=?,`mName`=?,`mHeaterSerieId`=?,`mHeaterTypeImageId`=?,`mArticleNumber`=?,`mVisible`=?,`mDefault`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=? WHERE `mId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Type` WHERE `mId`=?";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Type`(`mId` INTEGER, `mName` TEXT, `mHeaterSerieId` INTEGER, `mHeaterTypeImageId` INTEGER, `mArticleNumber` INTEGER, `mVisible` INTEGER, `mDefault` INTEGER, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, PRIMARY KEY(`mId`))";

    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Heater.Type model) {
        // Int and string columns fall back to the cursor's defaults when a column is missing or
        // NULL.
        model.mId = cursor.getIntOrDefault("mId");
        model.mName = cursor.getStringOrDefault("mName");
        model.mHeaterSerieId = cursor.getIntOrDefault("mHeaterSerieId");
        model.mHeaterTypeImageId = cursor.getIntOrDefault("mHeaterTypeImageId");
        model.mArticleNumber = cursor.getIntOrDefault("mArticleNumber");
        // getColumnIndex returns -1 when the cursor lacks the column, so a query that omits
        // mVisible, or a NULL in it, leaves the flag false instead of failing.
        int index = cursor.getColumnIndex("mVisible");
        if (index != -1 && !cursor.isNull(index)) {
            model.mVisible = cursor.getBoolean(index);
        } else {
            model.mVisible = false;
        }

        // Same rule as for mVisible: an absent or NULL column reads as false.
        index = cursor.getColumnIndex("mDefault");
        if (index != -1 && !cursor.isNull(index)) {
            model.mDefault = cursor.getBoolean(index);
        } else {
            model.mDefault = false;
        }

        model.mCreated = cursor.getStringOrDefault("mCreated");
        model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
        model.mModified = cursor.getStringOrDefault("mModified");
        model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    }

    @Override
    public final boolean exists(Heater.Type model, DatabaseWrapper wrapper) {
        // With no mId guard, any mId, including 0, is checked by a count query on the key.
        return SQLite.selectCountOf()
                .from(Heater.Type.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Heater.Type model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key alone identifies a row, so update, delete and exists all match on mId only.
        clause.and(mId.eq(model.mId));
        return clause;
    }
}
