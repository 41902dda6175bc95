/*
 * Maps HeaterParameter objects to rows of a SQLite table with seven columns, using DBFlow's
 * ModelAdapter contract. The static Property fields name the columns for queries, and getProperty
 * resolves a column name to one of them. The bind methods copy model fields into prepared
 * statements, so their placeholder order must match the SQL strings returned below; loadFromCursor
 * does the reverse when reading rows. mId is the key used by update, delete, exists and the
 * primary condition clause, and both insert and update replace a conflicting row.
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

public final class HeaterParameter_Table extends ModelAdapter<HeaterParameter> {
  public static final Property<Integer> mId = new Property<Integer>(HeaterParameter.class, "mId");

  public static final Property<Integer> mHeaterParameterTypeId = new Property<Integer>(HeaterParameter.class, "mHeaterParameterTypeId");

  public static final Property<Integer> mMinValue = new Property<Integer>(HeaterParameter.class, "mMinValue");

  public static final Property<Integer> mMaxValue = new Property<Integer>(HeaterParameter.class, "mMaxValue");

  public static final Property<String> mInternalCode = new Property<String>(HeaterParameter.class, "mInternalCode");

  public static final Property<Integer> mValue = new Property<Integer>(HeaterParameter.class, "mValue");

  public static final Property<Integer> mHeaterId = new Property<Integer>(HeaterParameter.class, "mHeaterId");

  /**
   * Listed in table column order, the same order used by the insert SQL and the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mHeaterParameterTypeId,mMinValue,mMaxValue,mInternalCode,mValue,mHeaterId};

  public HeaterParameter_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HeaterParameter> getModelClass() {
    return HeaterParameter.class;
  }

  @Override
  public final String getTableName() {
    return "`HeaterParameter`";
  }

  @Override
  public final HeaterParameter newInstance() {
    return new HeaterParameter();
  }

  /**
   * REPLACE here matches the OR REPLACE in the insert and update SQL, so a row whose mId collides
   * is overwritten instead of the write failing.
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
  @SuppressWarnings("unchecked")
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so getProperty("mValue") and
    // getProperty("`mValue`") both become "`mValue`" and return mValue; a name matching no column
    // throws IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mHeaterParameterTypeId`": {
        return mHeaterParameterTypeId;
      }
      case "`mMinValue`": {
        return mMinValue;
      }
      case "`mMaxValue`": {
        return mMaxValue;
      }
      case "`mInternalCode`": {
        return mInternalCode;
      }
      case "`mValue`": {
        return mValue;
      }
      case "`mHeaterId`": {
        return mHeaterId;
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
  public final void bindToInsertValues(ContentValues values, HeaterParameter model) {
    // ContentValues keys are the backtick-quoted column names; mInternalCode is the only String
    // value and may be null.
    values.put("`mId`", model.mId);
    values.put("`mHeaterParameterTypeId`", model.mHeaterParameterTypeId);
    values.put("`mMinValue`", model.mMinValue);
    values.put("`mMaxValue`", model.mMaxValue);
    values.put("`mInternalCode`", model.mInternalCode);
    values.put("`mValue`", model.mValue);
    values.put("`mHeaterId`", model.mHeaterId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HeaterParameter model,
      int start) {
    // Placeholders are offset by start so this model's seven values can follow earlier ones in the
    // same statement; with start 0 they fill positions 1 to 7 of the insert SQL in column order.
    statement.bindLong(1 + start, model.mId);
    statement.bindLong(2 + start, model.mHeaterParameterTypeId);
    statement.bindLong(3 + start, model.mMinValue);
    statement.bindLong(4 + start, model.mMaxValue);
    // bindStringOrNull binds SQL NULL when the code is null, while every other column is bound as
    // a long.
    statement.bindStringOrNull(5 + start, model.mInternalCode);
    statement.bindLong(6 + start, model.mValue);
    statement.bindLong(7 + start, model.mHeaterId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HeaterParameter model) {
    // Positions 1 to 7 fill the SET list and position 8 is the WHERE key, so the row is found by
    // the model's current mId and then rewritten.
    statement.bindLong(1, model.mId);
    statement.bindLong(2, model.mHeaterParameterTypeId);
    statement.bindLong(3, model.mMinValue);
    statement.bindLong(4, model.mMaxValue);
    statement.bindStringOrNull(5, model.mInternalCode);
    statement.bindLong(6, model.mValue);
    statement.bindLong(7, model.mHeaterId);
    statement.bindLong(8, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HeaterParameter model) {
    // Only the primary key is bound, matching the single placeholder of the delete SQL.
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `HeaterParameter`(`mId`,`mHeaterParameterTypeId`,`mMinValue`,`mMaxValue`,`mInternalCode`,`mValue`,`mHeaterId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `HeaterParameter` SET `mId`=?,`mHeaterParameterTypeId`=?,`mMinValue`=?,`mMaxValue`=?,`mInternalCode`=?,`mValue`=?,`mHeaterId`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HeaterParameter` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HeaterParameter`(`mId` INTEGER, `mHeaterParameterTypeId` INTEGER, `mMinValue` INTEGER, `mMaxValue` INTEGER, `mInternalCode` TEXT, `mValue` INTEGER, `mHeaterId` INTEGER, PRIMARY KEY(`mId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HeaterParameter model) {
    // Columns are read by name, so the cursor's column order does not matter; the OrDefault
    // getters give 0 or null for a column that is missing or null.
    model.mId = cursor.getIntOrDefault("mId");
    model.mHeaterParameterTypeId = cursor.getIntOrDefault("mHeaterParameterTypeId");
    model.mMinValue = cursor.getIntOrDefault("mMinValue");
    model.mMaxValue = cursor.getIntOrDefault("mMaxValue");
    model.mInternalCode = cursor.getStringOrDefault("mInternalCode");
    model.mValue = cursor.getIntOrDefault("mValue");
    model.mHeaterId = cursor.getIntOrDefault("mHeaterId");
  }

  @Override
  public final boolean exists(HeaterParameter model, DatabaseWrapper wrapper) {
    // Counts rows whose mId equals the model's and reports whether any exist.
    return SQLite.selectCountOf()
    .from(HeaterParameter.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HeaterParameter model) {
    // The clause holds only mId = model.mId, the same key that update and delete match on.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
