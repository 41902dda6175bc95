/*
 * Maps HeaterStatus objects to and from the `HeaterStatus` SQLite table for the DBFlow model
 * layer. Each write path binds the same eleven columns in one fixed order. ALL_COLUMN_PROPERTIES,
 * the insert, update and creation SQL and the bind methods all share that order, so adding or
 * moving a column means changing every one of them together. The primary key mHeaterStatusId
 * drives update, delete and exists. Temperatures, Heater and Fault references are stored as their
 * mId values, and on load each non-null one is rebuilt by its own query.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Built with the database definition it belongs to; the SQL text and column constants are fixed,
 * so one adapter can serve any HeaterStatus row.
 */
public final class HeaterStatus_Table extends ModelAdapter<HeaterStatus> {

  /**
   * Primary Key
   */
  public static final Property<Integer> mHeaterStatusId = new Property<Integer>(HeaterStatus.class, "mHeaterStatusId");

  public static final Property<Integer> mHeaterFaultId = new Property<Integer>(HeaterStatus.class, "mHeaterFaultId");

  /**
   * Holds the mId of the linked Temperatures row rather than the object; mHeater_mId and
   * mFault_mId follow the same pattern.
   */
  public static final Property<Integer> mTemperatures_mId = new Property<Integer>(HeaterStatus.class, "mTemperatures_mId");

  public static final Property<Integer> mShowFlame = new Property<Integer>(HeaterStatus.class, "mShowFlame");

  /**
   * Typed as Boolean for queries, but the column is INTEGER, and writes store true as 1 and false
   * as 0.
   */
  public static final Property<Boolean> mSchedule = new Property<Boolean>(HeaterStatus.class, "mSchedule");

  public static final Property<Integer> mNumNotifications = new Property<Integer>(HeaterStatus.class, "mNumNotifications");

  public static final Property<Integer> mHeater_mId = new Property<Integer>(HeaterStatus.class, "mHeater_mId");

  public static final Property<Boolean> mHolidayMode = new Property<Boolean>(HeaterStatus.class, "mHolidayMode");

  public static final Property<Boolean> mHeaterWeekSchemeAvailable = new Property<Boolean>(HeaterStatus.class, "mHeaterWeekSchemeAvailable");

  public static final Property<Integer> mRefreshInterval = new Property<Integer>(HeaterStatus.class, "mRefreshInterval");

  public static final Property<Integer> mFault_mId = new Property<Integer>(HeaterStatus.class, "mFault_mId");

  /**
   * The order matches the column list in the insert, update and creation queries and the bind
   * positions; for example, mShowFlame is fourth everywhere.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {mHeaterStatusId,mHeaterFaultId,mTemperatures_mId,mShowFlame,mSchedule,mNumNotifications,mHeater_mId,mHolidayMode,mHeaterWeekSchemeAvailable,mRefreshInterval,mFault_mId};

  public HeaterStatus_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HeaterStatus> getModelClass() {
    return HeaterStatus.class;
  }

  @Override
  public final String getTableName() {
    return "`HeaterStatus`";
  }

  @Override
  public final HeaterStatus newInstance() {
    return new HeaterStatus();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // With REPLACE on update, a row whose new key clashes with another row's key makes SQLite
    // delete that other row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // With REPLACE on insert, saving a status whose mHeaterStatusId already exists overwrites that
    // row, matching the INSERT OR REPLACE query.
    return ConflictAction.REPLACE;
  }

  @Override
  public final Property getProperty(String propertyName) {
    // The name is quoted first, so a plain name such as mShowFlame becomes `mShowFlame` and
    // matches its case.
    final String name = QueryBuilder.quoteIfNeeded(propertyName);
    switch (name) {
      case "`mHeaterFaultId`": {
        return mHeaterFaultId;
      }
      case "`mTemperatures_mId`": {
        return mTemperatures_mId;
      }
      case "`mNumNotifications`": {
        return mNumNotifications;
      }
      case "`mRefreshInterval`": {
        return mRefreshInterval;
      }
      case "`mShowFlame`": {
        return mShowFlame;
      }
      case "`mFault_mId`": {
        return mFault_mId;
      }
      case "`mHeater_mId`": {
        return mHeater_mId;
      }
      case "`mHeaterStatusId`": {
        return mHeaterStatusId;
      }
      case "`mHeaterWeekSchemeAvailable`": {
        return mHeaterWeekSchemeAvailable;
      }
      case "`mSchedule`": {
        return mSchedule;
      }
      case "`mHolidayMode`": {
        return mHolidayMode;
      }
      default:
        // A name not in this table, such as a column of Temperatures, ends here rather than
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HeaterStatus model) {
    // Fills ContentValues with quoted column keys; unlike the statement binders it takes no
    // offset, but it mirrors their null and boolean handling.
    values.put("`mHeaterStatusId`", model.mHeaterStatusId);
    values.put("`mHeaterFaultId`", model.mHeaterFaultId);
    // A missing Temperatures reference stores NULL rather than 0, so loadFromCursor later leaves
    // mTemperatures null instead of querying for id 0.
    if (model.mTemperatures != null) {
      values.put("`mTemperatures_mId`", model.mTemperatures.mId);
    } else {
      values.putNull("`mTemperatures_mId`");
    }
    values.put("`mShowFlame`", model.mShowFlame);
    values.put("`mSchedule`", model.mSchedule ? 1 : 0);
    values.put("`mNumNotifications`", model.mNumNotifications);
    if(model.mHeater != null) {
      values.put("`mHeater_mId`", model.mHeater.mId);
    } else {
      values.putNull("`mHeater_mId`");
    }
    values.put("`mHolidayMode`", model.mHolidayMode ? 1 : 0);
    values.put("`mHeaterWeekSchemeAvailable`", model.mHeaterWeekSchemeAvailable ? 1 : 0);
    values.put("`mRefreshInterval`", model.mRefreshInterval);
    if(model.mFault != null) {
      values.put("`mFault_mId`", model.mFault.mId);
    } else {
      values.putNull("`mFault_mId`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HeaterStatus model, int start) {
    // Positions are start plus 1 to 11, in the column order of getCompiledStatementQuery; with
    // start 0, mShowFlame binds at 4 and the Heater id at 7.
    statement.bindLong(start + 1, model.mHeaterStatusId);
    statement.bindLong(start + 2, model.mHeaterFaultId);
    if (model.mTemperatures != null) {
      statement.bindLong(start + 3, model.mTemperatures.mId);
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.mShowFlame);
    statement.bindLong(start + 5, model.mSchedule ? 1L : 0L);
    statement.bindLong(start + 6, model.mNumNotifications);
    if(model.mHeater != null) {
      statement.bindLong(start + 7, model.mHeater.mId);
    } else {
      statement.bindNull(start + 7);
    }
    statement.bindLong(start + 8, model.mHolidayMode ? 1L : 0L);
    statement.bindLong(start + 9, model.mHeaterWeekSchemeAvailable ? 1L : 0L);
    statement.bindLong(start + 10, model.mRefreshInterval);
    if(model.mFault != null) {
      statement.bindLong(start + 11, model.mFault.mId);
    } else {
      statement.bindNull(start + 11);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HeaterStatus model) {
    // Binds the eleven SET values in the same order as the insert binder, but without an offset.
    statement.bindLong(1, model.mHeaterStatusId);
    statement.bindLong(2, model.mHeaterFaultId);
    if (model.mTemperatures != null) {
      statement.bindLong(3, model.mTemperatures.mId);
    } else {
      statement.bindNull(3);
    }
    statement.bindLong(4, model.mShowFlame);
    statement.bindLong(5, model.mSchedule ? 1L : 0L);
    statement.bindLong(6, model.mNumNotifications);
    if(model.mHeater != null) {
      statement.bindLong(7, model.mHeater.mId);
    } else {
      statement.bindNull(7);
    }
    statement.bindLong(8, model.mHolidayMode ? 1L : 0L);
    statement.bindLong(9, model.mHeaterWeekSchemeAvailable ? 1L : 0L);
    statement.bindLong(10, model.mRefreshInterval);
    if(model.mFault != null) {
      statement.bindLong(11, model.mFault.mId);
    } else {
      statement.bindNull(11);
    }
    // The twelfth placeholder is the WHERE mHeaterStatusId, bound from the same field as position
    // 1, so the row is rewritten in place under its own key.
    statement.bindLong(12, model.mHeaterStatusId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HeaterStatus model) {
    // Only the primary key is bound, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.mHeaterStatusId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders, one per column, are filled by bindToInsertStatement; OR REPLACE
    // overwrites any row with the same mHeaterStatusId.
    return "INSERT OR REPLACE INTO `HeaterStatus`(`mHeaterStatusId`,`mHeaterFaultId`,`mTemperatures_mId`,`mShowFlame`,`mSchedule`,`mNumNotifications`,`mHeater_mId`,`mHolidayMode`,`mHeaterWeekSchemeAvailable`,`mRefreshInterval`,`mFault_mId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `HeaterStatus` SET `mHeaterStatusId`=?,`mHeaterFaultId`=?,`mTemperatures_mId`=?,`mShowFlame`=?,`mSchedule`=?,`mNumNotifications`=?,`mHeater_mId`=?,`mHolidayMode`=?,`mHeaterWeekSchemeAvailable`=?,`mRefreshInterval`=?,`mFault_mId`=? WHERE `mHeaterStatusId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HeaterStatus` WHERE `mHeaterStatusId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Referenced table names come from FlowManager when the query is built; NO ACTION on update
    // and delete means changes to Temperatures, Heater or Fault rows are not cascaded into this
    // table.
    return "CREATE TABLE IF NOT EXISTS `HeaterStatus`(`mHeaterStatusId` INTEGER, `mHeaterFaultId` INTEGER, `mTemperatures_mId` INTEGER, `mShowFlame` INTEGER, `mSchedule` INTEGER, `mNumNotifications` INTEGER, `mHeater_mId` INTEGER, `mHolidayMode` INTEGER, `mHeaterWeekSchemeAvailable` INTEGER, `mRefreshInterval` INTEGER, `mFault_mId` INTEGER, PRIMARY KEY(`mHeaterStatusId`), FOREIGN KEY(`mTemperatures_mId`) REFERENCES " + FlowManager.getTableName(Temperatures.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`mHeater_mId`) REFERENCES " + FlowManager.getTableName(Heater.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`mFault_mId`) REFERENCES " + FlowManager.getTableName(HeaterStatus.Fault.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HeaterStatus model) {
    // Plain integer columns are read with getIntOrDefault, while the booleans and references below
    // are read through explicit index and null checks.
    model.mHeaterStatusId = cursor.getIntOrDefault("mHeaterStatusId");
    model.mHeaterFaultId = cursor.getIntOrDefault("mHeaterFaultId");
    // An index of -1 means the cursor lacks that column, for example after a partial select; that
    // case and a NULL value both leave the reference null.
    int index_mTemperatures = cursor.getColumnIndex("mTemperatures_mId");
    if(index_mTemperatures != -1 && !cursor.isNull(index_mTemperatures)) {
      // Each non-null reference runs its own single-row select, so loading one status can issue up
      // to three extra queries; a missing referenced row yields null.
      model.mTemperatures = SQLite.select()
          .from(Temperatures.class)
          .where()
          .and(com.welmefen.app.model.Temperatures_Table.mId.eq(cursor.getInt(index_mTemperatures)))
          .querySingle();
    } else {
      model.mTemperatures = null;
    }
    model.mShowFlame = cursor.getIntOrDefault("mShowFlame");
    int index_mSchedule = cursor.getColumnIndex("mSchedule");
    if(index_mSchedule != -1 && !cursor.isNull(index_mSchedule)) {
      model.mSchedule = cursor.getBoolean(index_mSchedule);
    } else {
      // A missing or NULL column reads as false, the same rule used for mHolidayMode and
      // mHeaterWeekSchemeAvailable.
      model.mSchedule = false;
    }
    model.mNumNotifications = cursor.getIntOrDefault("mNumNotifications");
    int index_mHeater = cursor.getColumnIndex("mHeater_mId");
    if(index_mHeater != -1 && !cursor.isNull(index_mHeater)) {
      model.mHeater = SQLite.select()
          .from(Heater.class)
          .where()
          .and(com.welmefen.app.model.Heater_Table.mId.eq(cursor.getInt(index_mHeater)))
          .querySingle();
    } else {
      model.mHeater = null;
    }
    int index_mHolidayMode = cursor.getColumnIndex("mHolidayMode");
    if(index_mHolidayMode != -1 && !cursor.isNull(index_mHolidayMode)) {
      model.mHolidayMode = cursor.getBoolean(index_mHolidayMode);
    } else {
      model.mHolidayMode = false;
    }
    int index_mHeaterWeekSchemeAvailable = cursor.getColumnIndex("mHeaterWeekSchemeAvailable");
    if(index_mHeaterWeekSchemeAvailable != -1 && !cursor.isNull(index_mHeaterWeekSchemeAvailable)) {
      model.mHeaterWeekSchemeAvailable = cursor.getBoolean(index_mHeaterWeekSchemeAvailable);
    } else {
      model.mHeaterWeekSchemeAvailable = false;
    }
    model.mRefreshInterval = cursor.getIntOrDefault("mRefreshInterval");
    int index_mFault = cursor.getColumnIndex("mFault_mId");
    if(index_mFault != -1 && !cursor.isNull(index_mFault)) {
      model.mFault = SQLite.select()
          .from(HeaterStatus.Fault.class)
          .where()
          .and(com.welmefen.app.model.Fault_Table.mId.eq(cursor.getInt(index_mFault)))
          .querySingle();
    } else {
      model.mFault = null;
    }
  }

  @Override
  public final boolean exists(HeaterStatus model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key clause on the given wrapper; hasData is true when that
    // count is above zero.
    return SQLite.selectCountOf()
    .from(HeaterStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HeaterStatus model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is mHeaterStatusId alone, so a model whose id is still 0 matches a row with id 0 if
    // one exists.
    clause.and(mHeaterStatusId.eq(model.mHeaterStatusId));
    return clause;
  }
}
