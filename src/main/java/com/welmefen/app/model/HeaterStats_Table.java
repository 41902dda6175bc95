/*
 * Maps HeaterStats objects to rows of the HeaterStats SQLite table through DBFlow's ModelAdapter
 * contract, with one row per mHeaterId because that column is the primary key. The static Property
 * fields name each column for query building. ALL_COLUMN_PROPERTIES, the SQL strings and every
 * bind method list the same fourteen columns in the same order. The framework uses the insert,
 * update and delete strings as statements and calls the matching bind method to fill their
 * placeholders from a model; loadFromCursor copies a result row back into a model. Inserts and
 * updates both settle key clashes by replacing the existing row.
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

public final class HeaterStats_Table extends ModelAdapter<HeaterStats> {
  /**
   * Primary Key
   */
  public static final Property<Integer> mHeaterId = new Property<>(HeaterStats.class, "mHeaterId");

  public static final Property<Integer> mNumHoursWater = new Property<>(HeaterStats.class, "mNumHoursWater");

  public static final Property<Integer> mHpNumHoursWater = new Property<>(HeaterStats.class, "mHpNumHoursWater");

  public static final Property<Integer> mNumHoursHeater = new Property<>(HeaterStats.class, "mNumHoursHeater");

  public static final Property<Integer> mHpNumHoursHeater = new Property<>(HeaterStats.class, "mHpNumHoursHeater");

  public static final Property<Integer> mNumHoursNet = new Property<>(HeaterStats.class, "mNumHoursNet");

  public static final Property<Integer> mNumRequestsWater = new Property<>(HeaterStats.class, "mNumRequestsWater");

  public static final Property<Integer> mNumRequestsHeater = new Property<>(HeaterStats.class, "mNumRequestsHeater");

  public static final Property<Float> mUsageGasHeater = new Property<>(HeaterStats.class, "mUsageGasHeater");

  public static final Property<Float> mUsageGasWater = new Property<>(HeaterStats.class, "mUsageGasWater");

  public static final Property<Float> mElectricEnergyDHW = new Property<>(HeaterStats.class, "mElectricEnergyDHW");

  public static final Property<Float> mElectricEnergyHeating = new Property<>(HeaterStats.class, "mElectricEnergyHeating");

  public static final Property<Float> mPressure = new Property<>(HeaterStats.class, "mPressure");

  public static final Property<String> mCreated = new Property<>(HeaterStats.class, "mCreated");

  /**
   * Order matches the column order in the SQL strings and bind methods below;
   * getAllColumnProperties hands out this very array rather than a copy, so callers must not
   * modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mHeaterId, mNumHoursWater, mHpNumHoursWater, mNumHoursHeater, mHpNumHoursHeater, mNumHoursNet, mNumRequestsWater, mNumRequestsHeater, mUsageGasHeater, mUsageGasWater, mElectricEnergyDHW, mElectricEnergyHeating, mPressure, mCreated};

  public HeaterStats_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HeaterStats> getModelClass() {
    return HeaterStats.class;
  }

  @Override
  public final String getTableName() {
    return "`HeaterStats`";
  }

  @Override
  public final HeaterStats newInstance() {
    return new HeaterStats();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // With REPLACE, an update that collides with another row's mHeaterId removes that row instead
    // of failing, matching the OR REPLACE in getUpdateStatementQuery.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // An insert for an mHeaterId that is already stored overwrites the whole row instead of
    // raising a constraint error, so each heater keeps only its latest stats.
    return ConflictAction.REPLACE;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Callers may pass a bare or a backtick-quoted name; quoting first sends both forms, such as
    // mPressure and `mPressure`, to the same case label.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mHeaterId`": {
        return mHeaterId;
      }
      case "`mNumHoursWater`": {
        return mNumHoursWater;
      }
      case "`mHpNumHoursWater`": {
        return mHpNumHoursWater;
      }
      case "`mNumHoursHeater`": {
        return mNumHoursHeater;
      }
      case "`mHpNumHoursHeater`": {
        return mHpNumHoursHeater;
      }
      case "`mNumHoursNet`": {
        return mNumHoursNet;
      }
      case "`mNumRequestsWater`": {
        return mNumRequestsWater;
      }
      case "`mNumRequestsHeater`": {
        return mNumRequestsHeater;
      }
      case "`mUsageGasHeater`": {
        return mUsageGasHeater;
      }
      case "`mUsageGasWater`": {
        return mUsageGasWater;
      }
      case "`mElectricEnergyDHW`": {
        return mElectricEnergyDHW;
      }
      case "`mElectricEnergyHeating`": {
        return mElectricEnergyHeating;
      }
      case "`mPressure`": {
        return mPressure;
      }
      case "`mCreated`": {
        return mCreated;
      }
      default: {
        // Any name outside these fourteen columns ends here, including a column of another table,
        // so a wrong lookup fails loudly instead of returning some other property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HeaterStats model) {
    // Keys carry backticks like the SQL strings, and each value goes in as the model field holds
    // it, so a null field becomes a NULL value.
    values.put("`mHeaterId`", model.mHeaterId);
    values.put("`mNumHoursWater`", model.mNumHoursWater);
    values.put("`mHpNumHoursWater`", model.mHpNumHoursWater);
    values.put("`mNumHoursHeater`", model.mNumHoursHeater);
    values.put("`mHpNumHoursHeater`", model.mHpNumHoursHeater);
    values.put("`mNumHoursNet`", model.mNumHoursNet);
    values.put("`mNumRequestsWater`", model.mNumRequestsWater);
    values.put("`mNumRequestsHeater`", model.mNumRequestsHeater);
    values.put("`mUsageGasHeater`", model.mUsageGasHeater);
    values.put("`mUsageGasWater`", model.mUsageGasWater);
    values.put("`mElectricEnergyDHW`", model.mElectricEnergyDHW);
    values.put("`mElectricEnergyHeating`", model.mElectricEnergyHeating);
    values.put("`mPressure`", model.mPressure);
    values.put("`mCreated`", model.mCreated);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HeaterStats model,
      int start) {
    // start shifts every placeholder index so these fourteen values can follow other bound values
    // in the same statement. With start 0, mHeaterId goes to ?1 and mCreated to ?14; with start 2,
    // they go to ?3 and ?16. The non-key columns use the OrNull binders, which write NULL for a
    // null field.
    statement.bindLong(1 + start, model.mHeaterId);
    statement.bindNumberOrNull(2 + start, model.mNumHoursWater);
    statement.bindNumberOrNull(3 + start, model.mHpNumHoursWater);
    statement.bindNumberOrNull(4 + start, model.mNumHoursHeater);
    statement.bindNumberOrNull(5 + start, model.mHpNumHoursHeater);
    statement.bindNumberOrNull(6 + start, model.mNumHoursNet);
    statement.bindNumberOrNull(7 + start, model.mNumRequestsWater);
    statement.bindNumberOrNull(8 + start, model.mNumRequestsHeater);
    statement.bindFloatOrNull(9 + start, model.mUsageGasHeater);
    statement.bindFloatOrNull(10 + start, model.mUsageGasWater);
    statement.bindFloatOrNull(11 + start, model.mElectricEnergyDHW);
    statement.bindFloatOrNull(12 + start, model.mElectricEnergyHeating);
    statement.bindFloatOrNull(13 + start, model.mPressure);
    statement.bindStringOrNull(14 + start, model.mCreated);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HeaterStats model) {
    // Indices 1 to 14 fill the SET list in the same column order as the insert binding, with no
    // start offset.
    statement.bindLong(1, model.mHeaterId);
    statement.bindNumberOrNull(2, model.mNumHoursWater);
    statement.bindNumberOrNull(3, model.mHpNumHoursWater);
    statement.bindNumberOrNull(4, model.mNumHoursHeater);
    statement.bindNumberOrNull(5, model.mHpNumHoursHeater);
    statement.bindNumberOrNull(6, model.mNumHoursNet);
    statement.bindNumberOrNull(7, model.mNumRequestsWater);
    statement.bindNumberOrNull(8, model.mNumRequestsHeater);
    statement.bindFloatOrNull(9, model.mUsageGasHeater);
    statement.bindFloatOrNull(10, model.mUsageGasWater);
    statement.bindFloatOrNull(11, model.mElectricEnergyDHW);
    statement.bindFloatOrNull(12, model.mElectricEnergyHeating);
    statement.bindFloatOrNull(13, model.mPressure);
    statement.bindStringOrNull(14, model.mCreated);
    // The fifteenth placeholder is the WHERE key, so the row is matched by the model's mHeaterId;
    // since the same value also fills the SET slot, the key itself stays unchanged.
    statement.bindLong(15, model.mHeaterId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HeaterStats model) {
    // Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.mHeaterId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The fourteen placeholders are numbered in the column order that bindToInsertStatement fills,
    // so reordering columns here needs the same change to the bind indices.
    return "INSERT OR REPLACE INTO `HeaterStats`(`mHeaterId`,`mNumHoursWater`,`mHpNumHoursWater`,`mNumHoursHeater`,`mHpNumHoursHeater`,`mNumHoursNet`,`mNumRequestsWater`,`mNumRequestsHeater`,`mUsageGasHeater`,`mUsageGasWater`,`mElectricEnergyDHW`,`mElectricEnergyHeating`,`mPressure`,`mCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Fifteen placeholders: fourteen SET values followed by the key in the WHERE clause, in the
    // order bindToUpdateStatement binds them.
    return "UPDATE OR REPLACE `HeaterStats` SET `mHeaterId`=?,`mNumHoursWater`=?,`mHpNumHoursWater`=?,`mNumHoursHeater`=?,`mHpNumHoursHeater`=?,`mNumHoursNet`=?,`mNumRequestsWater`=?,`mNumRequestsHeater`=?,`mUsageGasHeater`=?,`mUsageGasWater`=?,`mElectricEnergyDHW`=?,`mElectricEnergyHeating`=?,`mPressure`=?,`mCreated`=? WHERE `mHeaterId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HeaterStats` WHERE `mHeaterId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run without error against a database that already has the table. The
    // PRIMARY KEY on mHeaterId is what the REPLACE conflict actions act on. Count columns are
    // INTEGER, the gas, energy and pressure columns are REAL, and mCreated is TEXT.
    return "CREATE TABLE IF NOT EXISTS `HeaterStats`(`mHeaterId` INTEGER, `mNumHoursWater` INTEGER, `mHpNumHoursWater` INTEGER, `mNumHoursHeater` INTEGER, `mHpNumHoursHeater` INTEGER, `mNumHoursNet` INTEGER, `mNumRequestsWater` INTEGER, `mNumRequestsHeater` INTEGER, `mUsageGasHeater` REAL, `mUsageGasWater` REAL, `mElectricEnergyDHW` REAL, `mElectricEnergyHeating` REAL, `mPressure` REAL, `mCreated` TEXT, PRIMARY KEY(`mHeaterId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HeaterStats model) {
    // Columns are read by name rather than by position, so the cursor may list them in any order.
    // The key and mCreated use the overloads with no fallback argument, while the other numeric
    // columns pass null as the fallback, so a NULL cell leaves those fields null.
    model.mHeaterId = cursor.getIntOrDefault("mHeaterId");
    model.mNumHoursWater = cursor.getIntOrDefault("mNumHoursWater",null);
    model.mHpNumHoursWater = cursor.getIntOrDefault("mHpNumHoursWater",null);
    model.mNumHoursHeater = cursor.getIntOrDefault("mNumHoursHeater",null);
    model.mHpNumHoursHeater = cursor.getIntOrDefault("mHpNumHoursHeater",null);
    model.mNumHoursNet = cursor.getIntOrDefault("mNumHoursNet",null);
    model.mNumRequestsWater = cursor.getIntOrDefault("mNumRequestsWater",null);
    model.mNumRequestsHeater = cursor.getIntOrDefault("mNumRequestsHeater",null);
    model.mUsageGasHeater = cursor.getFloatOrDefault("mUsageGasHeater",null);
    model.mUsageGasWater = cursor.getFloatOrDefault("mUsageGasWater",null);
    model.mElectricEnergyDHW = cursor.getFloatOrDefault("mElectricEnergyDHW",null);
    model.mElectricEnergyHeating = cursor.getFloatOrDefault("mElectricEnergyHeating",null);
    model.mPressure = cursor.getFloatOrDefault("mPressure",null);
    model.mCreated = cursor.getStringOrDefault("mCreated");
  }

  @Override
  public final boolean exists(HeaterStats model, DatabaseWrapper wrapper) {
    // Counts the rows matched by getPrimaryConditionClause and reports whether any exist. Only the
    // key is compared, so a row holding different stats under the same mHeaterId still counts as
    // existing.
    return SQLite.selectCountOf()
    .from(HeaterStats.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HeaterStats model) {
    // Built from the key alone, the same column the delete and update WHERE clauses use; for
    // example, a model with mHeaterId 5 yields `mHeaterId`=5.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mHeaterId.eq(model.mHeaterId));
    return clause;
  }
}
