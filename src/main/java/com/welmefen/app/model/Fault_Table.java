/*
 * Maps HeaterStatus.Fault objects to and from the `Fault` SQLite table through DBFlow's
 * ModelAdapter contract. The bind methods copy the five fields into positional parameters in the
 * order of the query strings, and loadFromCursor copies them back by column name. mId alone
 * identifies a row for updates, deletes and existence checks. Insert and update both replace an
 * existing row with the same mId.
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

public final class Fault_Table extends ModelAdapter<HeaterStatus.Fault> {
  /**
   * Typed column handles for building queries; each name must match the column in getCreationQuery
   * and the switch in getProperty.
   */
  public static final Property<Integer> mId = new Property<Integer>(HeaterStatus.Fault.class, "mId");

  public static final Property<String> mName = new Property<String>(HeaterStatus.Fault.class, "mName");

  public static final Property<Integer> mCode = new Property<Integer>(HeaterStatus.Fault.class, "mCode");

  public static final Property<Integer> mPosition = new Property<Integer>(HeaterStatus.Fault.class, "mPosition");

  public static final Property<String> mContent = new Property<String>(HeaterStatus.Fault.class, "mContent");

  /**
   * Same order as the column list of the insert and creation queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mName,mCode,mPosition,mContent};

  public Fault_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HeaterStatus.Fault> getModelClass() {
    return HeaterStatus.Fault.class;
  }

  @Override
  public final String getTableName() {
    return "`Fault`";
  }

  @Override
  public final HeaterStatus.Fault newInstance() {
    return new HeaterStatus.Fault();
  }

  /**
   * REPLACE matches the OR REPLACE in both query strings, so saving a fault whose mId is already
   * stored overwrites that row.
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
    // Quoting first lets both "mCode" and "`mCode`" match; an unknown name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mName`": {
        return mName;
      }
      case "`mCode`": {
        return mCode;
      }
      case "`mPosition`": {
        return mPosition;
      }
      case "`mContent`": {
        return mContent;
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
  public final void bindToInsertValues(ContentValues values, HeaterStatus.Fault model) {
    // Unlike the statement binds, ContentValues is keyed by quoted column name, so the order of
    // these puts has no effect.
    values.put("`mId`", model.mId);
    values.put("`mName`", model.mName);
    values.put("`mCode`", model.mCode);
    values.put("`mPosition`", model.mPosition);
    values.put("`mContent`", model.mContent);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HeaterStatus.Fault model, int start) {
    // mCode and mPosition are bound as longs, and the strings go through bindStringOrNull so a
    // null name or content becomes SQL NULL. start offsets every position; for example, start 5
    // fills 6 to 10.
    statement.bindLong(1 + start, model.mId);
    statement.bindStringOrNull(2 + start, model.mName);
    statement.bindLong(3 + start, model.mCode);
    statement.bindLong(4 + start, model.mPosition);
    statement.bindStringOrNull(5 + start, model.mContent);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HeaterStatus.Fault model) {
    // Six parameters: five for SET and the sixth for WHERE. Since both use model.mId, this update
    // cannot move a fault to another key.
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull(2, model.mName);
    statement.bindLong(3, model.mCode);
    statement.bindLong(4, model.mPosition);
    statement.bindStringOrNull(5, model.mContent);
    statement.bindLong(6, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HeaterStatus.Fault model) {
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `Fault`(`mId`,`mName`,`mCode`,`mPosition`,`mContent`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `Fault` SET `mId`=?,`mName`=?,`mCode`=?,`mPosition`=?,`mContent`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Fault` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // No foreign keys, so this table does not link a fault to a heater or status row.
    return "CREATE TABLE IF NOT EXISTS `Fault`(`mId` INTEGER, `mName` TEXT, `mCode` INTEGER, `mPosition` INTEGER, `mContent` TEXT, PRIMARY KEY(`mId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HeaterStatus.Fault model) {
    // Absent or NULL columns fall back to the cursor's defaults instead of throwing, so a partial
    // projection still loads.
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mCode = cursor.getIntOrDefault("mCode");
    model.mPosition = cursor.getIntOrDefault("mPosition");
    model.mContent = cursor.getStringOrDefault("mContent");
  }

  @Override
  public final boolean exists(HeaterStatus.Fault model, DatabaseWrapper wrapper) {
    // Counts rows matching getPrimaryConditionClause, that is, rows with the same mId, and returns
    // true when any match.
    return SQLite.selectCountOf()
    .from(HeaterStatus.Fault.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HeaterStatus.Fault model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
