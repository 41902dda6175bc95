/*
 * Maps WeekScheme objects to and from the `WeekScheme` SQLite table through DBFlow's ModelAdapter
 * contract. The static Property constants name each column for query building and key lookups. The
 * bind methods fill prepared statements whose placeholder order must match the SQL strings
 * returned further down, and loadFromCursor reads rows back into a model. mId is the
 * auto-increment key, written back into the model after an insert. Both insert and update resolve
 * constraint conflicts by replacing the existing row.
 */
package com.welmefen.app.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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

public final class WeekScheme_Table extends ModelAdapter<WeekScheme> {

  /**
   * Primary Key 
   **/
  public static final Property<Integer> mId = new Property<Integer>(WeekScheme.class, "mId");

  public static final Property<String> mName = new Property<String>(WeekScheme.class, "mName");

  public static final Property<Integer> mHeaterId = new Property<Integer>(WeekScheme.class, "mHeaterId");

  public static final Property<Integer> mHeaterSchemePresetId = new Property<Integer>(WeekScheme.class, "mHeaterSchemePresetId");

  public static final Property<Integer> mStartDayOfWeek = new Property<Integer>(WeekScheme.class, "mStartDayOfWeek");

  public static final Property<Integer> mEndDayOfWeek = new Property<Integer>(WeekScheme.class, "mEndDayOfWeek");

  public static final Property<String> mStartTime = new Property<String>(WeekScheme.class, "mStartTime");

  public static final Property<String> mEndTime = new Property<String>(WeekScheme.class, "mEndTime");

  public static final Property<Float> mValue = new Property<Float>(WeekScheme.class, "mValue");

  /**
   * Foreign key to the preset 
   **/
  public static final Property<Integer> mPreset_mId = new Property<Integer>(WeekScheme.class, "mPreset_mId");

  public static final Property<Integer> mZone = new Property<Integer>(WeekScheme.class, "mZone");

  /**
   * The order here matches the column order of getCompiledStatementQuery and getCreationQuery,
   * with mId first and mZone last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {mId,mName,mHeaterId,mHeaterSchemePresetId,mStartDayOfWeek,mEndDayOfWeek,mStartTime,mEndTime,mValue,mPreset_mId,mZone};

  @Override
  public final Class<WeekScheme> getModelClass() {
    return WeekScheme.class;
  }

  @Override
  public final String getTableName() {
    return "`WeekScheme`";
  }

  @Override
  public final WeekScheme newInstance() {
    return new WeekScheme();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // REPLACE here pairs with the "UPDATE OR REPLACE" text below, so an update that collides on a
    // unique key overwrites the other row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Pairs with the "INSERT OR REPLACE" queries, so inserting a model whose mId already exists
    // replaces that row.
    return ConflictAction.REPLACE;
  }

  public WeekScheme_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "mId" and "`mId`" reach the same case; any name not listed falls to
    // the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mName`": {
        return mName;
      }
      case "`mHeaterId`": {
        return mHeaterId;
      }
      case "`mHeaterSchemePresetId`": {
        return mHeaterSchemePresetId;
      }
      case "`mStartDayOfWeek`": {
        return mStartDayOfWeek;
      }
      case "`mEndDayOfWeek`": {
        return mEndDayOfWeek;
      }
      case "`mStartTime`": {
        return mStartTime;
      }
      case "`mEndTime`": {
        return mEndTime;
      }
      case "`mValue`": {
        return mValue;
      }
      case "`mPreset_mId`": {
        return mPreset_mId;
      }
      case "`mZone`": {
        return mZone;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(WeekScheme model, Number id) {
    // The database row id arrives as a Number and is narrowed with intValue, so ids beyond the int
    // range would not fit in mId.
    model.mId = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(WeekScheme model) {
    return model.mId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "mId";
  }

  @Override
  public final ModelSaver<WeekScheme> createSingleModelSaver() {
    // Single saves use the auto-increment saver, which relies on getAutoIncrementingId and
    // updateAutoIncrement above to read and store mId.
    return new AutoIncrementModelSaver<WeekScheme>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, WeekScheme model) {
    // mId is left out so the AUTOINCREMENT column assigns it on insert; bindToContentValues adds
    // it when the key is already known.
    values.put("`mName`", model.mName);
    values.put("`mHeaterId`", model.mHeaterId);
    values.put("`mHeaterSchemePresetId`", model.mHeaterSchemePresetId);
    values.put("`mStartDayOfWeek`", model.mStartDayOfWeek);
    values.put("`mEndDayOfWeek`", model.mEndDayOfWeek);
    values.put("`mStartTime`", model.mStartTime);
    values.put("`mEndTime`", model.mEndTime);
    values.put("`mValue`", model.mValue);
    // Only the preset's id is stored, not its other fields; a missing preset becomes SQL NULL in
    // the foreign key column.
    if (model.mPreset != null) {
      values.put("`mPreset_mId`", model.mPreset.mId);
    } else {
      values.putNull("`mPreset_mId`");
    }
    values.put("`mZone`", model.mZone);
  }

  @Override
  public final void bindToContentValues(ContentValues values, WeekScheme model) {
    values.put("`mId`", model.mId);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WeekScheme model,
      int start) {
    // Indexes are 1-based and shifted by start: with start 0 they fill the ten placeholders of
    // getInsertStatementQuery (mName at 1), and with start 1 from bindToStatement they fill slots
    // 2 to 11 after mId (mName at 2).
    statement.bindStringOrNull(1 + start, model.mName);
    statement.bindLong(2 + start, model.mHeaterId);
    statement.bindLong(3 + start, model.mHeaterSchemePresetId);
    statement.bindLong(4 + start, model.mStartDayOfWeek);
    statement.bindLong(5 + start, model.mEndDayOfWeek);
    statement.bindStringOrNull(6 + start, model.mStartTime);
    statement.bindStringOrNull(7 + start, model.mEndTime);
    // The float mValue is widened to double for the REAL column.
    statement.bindDouble(8 + start, model.mValue);
    if (model.mPreset != null) {
      statement.bindLong(9 + start, model.mPreset.mId);
    } else {
      statement.bindNull(9 + start);
    }
    statement.bindLong(10 + start, model.mZone);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, WeekScheme model) {
    // Slot 1 is mId, matching the first column of getCompiledStatementQuery; the remaining ten
    // slots are filled with an offset of 1.
    statement.bindLong(1 , model.mId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WeekScheme model) {
    // Slots 1 to 11 fill the SET list in column order, and slot 12 fills the WHERE clause. Both
    // mId slots come from the same model, so an update rewrites a row under its own key.
    statement.bindLong(1 , model.mId);
    statement.bindStringOrNull(2 , model.mName);
    statement.bindLong(3 , model.mHeaterId);
    statement.bindLong(4 , model.mHeaterSchemePresetId);
    statement.bindLong(5 , model.mStartDayOfWeek);
    statement.bindLong(6 , model.mEndDayOfWeek);
    statement.bindStringOrNull(7 , model.mStartTime);
    statement.bindStringOrNull(8 , model.mEndTime);
    statement.bindDouble(9 , model.mValue);
    if (model.mPreset != null) {
      statement.bindLong(10 , model.mPreset.mId);
    } else {
      statement.bindNull(10 );
    }
    statement.bindLong(11 , model.mZone);
    statement.bindLong(12 , model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WeekScheme model) {
    // The single placeholder is the WHERE `mId`=? of getDeleteStatementQuery.
    statement.bindLong(1 , model.mId);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `WeekScheme`(`mName`,`mHeaterId`,`mHeaterSchemePresetId`,`mStartDayOfWeek`,`mEndDayOfWeek`,`mStartTime`,`mEndTime`,`mValue`,`mPreset_mId`,`mZone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `WeekScheme`(`mId`,`mName`,`mHeaterId`,`mHeaterSchemePresetId`,`mStartDayOfWeek`,`mEndDayOfWeek`,`mStartTime`,`mEndTime`,`mValue`,`mPreset_mId`,`mZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `WeekScheme` SET `mId`=?,`mName`=?,`mHeaterId`=?,`mHeaterSchemePresetId`=?,`mStartDayOfWeek`=?,`mEndDayOfWeek`=?,`mStartTime`=?,`mEndTime`=?,`mValue`=?,`mPreset_mId`=?,`mZone`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `WeekScheme` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on mId is why the insert paths may omit it. The referenced preset table name
    // is looked up from FlowManager each time this query is built.
    return "CREATE TABLE IF NOT EXISTS `WeekScheme`(`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `mName` TEXT, `mHeaterId` INTEGER, `mHeaterSchemePresetId` INTEGER, `mStartDayOfWeek` INTEGER, `mEndDayOfWeek` INTEGER, `mStartTime` TEXT, `mEndTime` TEXT, `mValue` REAL, `mPreset_mId` INTEGER, `mZone` INTEGER, FOREIGN KEY(`mPreset_mId`) REFERENCES " + FlowManager.getTableName(HeaterSchemePreset.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, WeekScheme model) {
    // Each OrDefault read falls back to a default value when the column is absent from the cursor
    // or holds NULL.
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mHeaterId = cursor.getIntOrDefault("mHeaterId");
    model.mHeaterSchemePresetId = cursor.getIntOrDefault("mHeaterSchemePresetId");
    model.mStartDayOfWeek = cursor.getIntOrDefault("mStartDayOfWeek");
    model.mEndDayOfWeek = cursor.getIntOrDefault("mEndDayOfWeek");
    model.mStartTime = cursor.getStringOrDefault("mStartTime");
    model.mEndTime = cursor.getStringOrDefault("mEndTime");
    model.mValue = cursor.getFloatOrDefault("mValue");
    // An index of -1 means the column is not in the cursor's projection. In that case, or when the
    // value is NULL, mPreset is cleared. Otherwise it becomes a bare HeaterSchemePreset carrying
    // only its id, with no other preset fields loaded here.
    int index_mPreset_mId = cursor.getColumnIndex("mPreset_mId");
    if (index_mPreset_mId != -1 && !cursor.isNull(index_mPreset_mId)) {
      model.mPreset = new HeaterSchemePreset();
      model.mPreset.mId = cursor.getInt(index_mPreset_mId);
    } else {
      model.mPreset = null;
    }
    model.mZone = cursor.getIntOrDefault("mZone");
  }

  @Override
  public final boolean exists(WeekScheme model, DatabaseWrapper wrapper) {
    // An mId of 0 or less counts as never saved, and the count query is skipped; otherwise it
    // checks for a row with this key.
    return model.mId > 0 && SQLite.selectCountOf()
    .from(WeekScheme.class).where(getPrimaryConditionClause(model)).hasData(wrapper);}

  @Override
  public final OperatorGroup getPrimaryConditionClause(WeekScheme model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause matches on mId alone, the only primary key column.
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
