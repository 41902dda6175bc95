/*
 * Maps Weather objects to and from the `Weather` SQLite table through DBFlow's ModelAdapter
 * contract. The static Property objects name the four columns for typed queries. The bind methods
 * write a model's fields into ContentValues or into prepared statements, in the same column order
 * as the SQL strings returned by the query getters. loadFromCursor reads a row back into a model.
 * mId is the primary key: update, delete and exists all find the row by it, and inserts and
 * updates replace a row that clashes on it instead of failing.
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

public final class Weather_Table extends ModelAdapter<Weather> {
    /**
     * Primary Model Columns
     */
    
    public static final Property<Integer> mId = new Property<>(Weather.class,"mId");
    
    public static final Property<Boolean> mDayTime = new Property<>(Weather.class,"mDayTime");
    
    public static final Property<Integer> mWeather = new Property<>(Weather.class,"mWeather");
    
    public static final Property<Float> mCurrentTemperature = new Property<>(Weather.class,"mCurrentTemperature");
    
    /**
     * The order here matches the column order of the creation, insert and update queries and of
     * the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {mId,mDayTime,mWeather,mCurrentTemperature};
    
    public Weather_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
    
    @Override
    public final Class<Weather> getModelClass() {
        return Weather.class;
    }
    
    @Override
    public final String getTableName() {
        return "`Weather`";
    }
    
    @Override
    public final Weather newInstance() {
        return new Weather();
    }
    
    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // With REPLACE, an update that hits a uniqueness conflict removes the clashing row and
        // then writes this one.
        return ConflictAction.REPLACE;
    }
    
    @Override    
    public final ConflictAction getInsertOnConflictAction() {
        // An insert whose mId already exists overwrites the stored row, so the compiled insert
        // acts as an upsert.
        return ConflictAction.REPLACE;
    }
    
    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both "mId" and "`mId`" match the quoted cases below. Any other name,
        // including another table's column, throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`mId`": {
                return mId;
            }
            case "`mDayTime`": {
                return mDayTime;
            }
            case "`mWeather`": {
                return mWeather;
            }
            case "`mCurrentTemperature`": {
                return mCurrentTemperature;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
    
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
    
    @Override    
    public final void bindToInsertValues(ContentValues values, Weather model) {
        values.put("`mId`", model.mId);
        // SQLite has no boolean type, so the flag is stored as INTEGER 1 or 0, and loadFromCursor
        // reads it back with getBoolean.
        values.put("`mDayTime`", model.mDayTime ? 1 : 0);
        values.put("`mWeather`", model.mWeather);
        values.put("`mCurrentTemperature`", model.mCurrentTemperature);
    }
    
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Weather model, int start) {
        // start shifts every placeholder so the four values can be bound into a larger statement.
        // With start 0 they fill placeholders 1 to 4 of the compiled INSERT.
        statement.bindLong(1 + start, model.mId);
        statement.bindLong(2 + start, model.mDayTime ? 1 : 0);
        statement.bindLong(3 + start, model.mWeather);
        statement.bindDouble(4 + start, model.mCurrentTemperature);
    }
    
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Weather model) {
        // Placeholders 1 to 4 are the SET values and 5 is the WHERE key. Both receive the model's
        // current mId, so this path can never move a row to a new key.
        statement.bindLong(1, model.mId);
        statement.bindLong(2, model.mDayTime ? 1 : 0);
        statement.bindLong(3, model.mWeather);
        statement.bindDouble(4, model.mCurrentTemperature);
        statement.bindLong(5, model.mId);
    }
    
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Weather model) {
        statement.bindLong(1, model.mId);
    }
    
    @Override    
    public final String getCompiledStatementQuery() {
        return "INSERT OR REPLACE INTO `Weather`(`mId`,`mDayTime`,`mWeather`,`mCurrentTemperature`) VALUES (?,?,?,?)";
    }
    
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `Weather` SET `mId`=?,`mDayTime`=?,`mWeather`=?,`mCurrentTemperature`=? WHERE `mId`=?";
    }
    
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Weather` WHERE `mId`=?";
    }
    
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Weather`(`mId` INTEGER, `mDayTime` INTEGER, `mWeather` INTEGER, `mCurrentTemperature` REAL, PRIMARY KEY(`mId`))";
    }
    
    @Override
    public final void loadFromCursor(FlowCursor cursor, Weather model) {
        // The OrDefault getters fall back to a default when the column is absent from the cursor
        // or holds NULL, so partial projections still load.
        model.mId = cursor.getIntOrDefault("mId");
        int index_mDayTime = cursor.getColumnIndex("mDayTime");
        // getColumnIndex gives -1 when the cursor lacks the column. In that case, as with a NULL
        // value, the flag is set to false.
        if(index_mDayTime != -1 && !cursor.isNull(index_mDayTime)) {
            model.mDayTime = cursor.getBoolean(index_mDayTime);
        } else {
            model.mDayTime = false;
        }
        model.mWeather = cursor.getIntOrDefault("mWeather");
        model.mCurrentTemperature = cursor.getFloatOrDefault("mCurrentTemperature");
    }
    
    @Override
    public final boolean exists(Weather model, DatabaseWrapper wrapper) {
        // Runs a COUNT query filtered by the primary-key clause. The row counts as present when
        // hasData reports a result.
        return SQLite.selectCountOf().from(Weather.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }
    
    @Override
    public final OperatorGroup getPrimaryConditionClause(Weather model) {
        // The clause holds a single equality on mId, which is all that identifies a Weather row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(mId.eq(model.mId));
        return clause;
    }
}
