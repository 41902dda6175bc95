/*
 * Maps AccountSettings objects to rows of the AccountSettings SQLite table for the DBFlow library,
 * and rows back to objects. The Property constants name each column for building queries, the bind
 * methods copy model fields into ContentValues or prepared statements in the column order of the
 * matching SQL strings, and loadFromCursor copies a row back into a model. Booleans are stored as
 * INTEGER 1 or 0. mId is an autoincrement key: inserts leave it out for the database to assign,
 * updateAutoIncrement writes an assigned id back into the model, and update, delete and exists all
 * match rows on it.
 */
package com.welmefen.app.model;

public final class AccountSettings_Table extends com.raizlabs.android.dbflow.structure.ModelAdapter<AccountSettings> {
  /**
   * Primary Key.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(AccountSettings.class, "mId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mTemperatureTypeId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(AccountSettings.class, "mTemperatureTypeId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mLanguageId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(AccountSettings.class, "mLanguageId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mTemperatureMetricId = new com.raizlabs.android.dbflow.sql.language.property.Property<Integer>(AccountSettings.class, "mTemperatureMetricId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> mEmailNotification = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(AccountSettings.class, "mEmailNotification");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> mAppNotification = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(AccountSettings.class, "mAppNotification");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> mInstallerVisible = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(AccountSettings.class, "mInstallerVisible");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> mInstallerNotification = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(AccountSettings.class, "mInstallerNotification");

  /**
   * Same column order as getCreationQuery. getAllColumnProperties hands out this one shared array
   * instance rather than a new array on each call.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{mId, mTemperatureTypeId, mLanguageId, mTemperatureMetricId, mEmailNotification, mAppNotification, mInstallerVisible, mInstallerNotification};

  public AccountSettings_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AccountSettings> getModelClass() {
    return AccountSettings.class;
  }

  @Override
  public final String getTableName() {
    return "`AccountSettings`";
  }

  @Override
  public final AccountSettings newInstance() {
    return new AccountSettings();
  }

  /**
   * Both conflict actions are REPLACE, matching the INSERT OR REPLACE and UPDATE OR REPLACE
   * statements below. A row that clashes with an existing key replaces that row instead of
   * failing.
   */
  @Override
  public final com.raizlabs.android.dbflow.annotation.ConflictAction getUpdateOnConflictAction() {
    return com.raizlabs.android.dbflow.annotation.ConflictAction.REPLACE;
  }

  @Override
  public final com.raizlabs.android.dbflow.annotation.ConflictAction getInsertOnConflictAction() {
    return com.raizlabs.android.dbflow.annotation.ConflictAction.REPLACE;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName) {
    // The case labels are backtick-quoted, so a bare name such as mId is quoted first to match
    // them. Any name that is not one of the eight columns throws instead of returning null.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mTemperatureTypeId`": {
        return mTemperatureTypeId;
      }
      case "`mLanguageId`": {
        return mLanguageId;
      }
      case "`mTemperatureMetricId`": {
        return mTemperatureMetricId;
      }
      case "`mEmailNotification`": {
        return mEmailNotification;
      }
      case "`mAppNotification`": {
        return mAppNotification;
      }
      case "`mInstallerVisible`": {
        return mInstallerVisible;
      }
      case "`mInstallerNotification`": {
        return mInstallerNotification;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AccountSettings model, Number id) {
    // The field is an int, so the Number the saver supplies is narrowed with intValue.
    model.mId = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AccountSettings model) {
    return model.mId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // A bare column name, without the backticks the query strings use.
    return "mId";
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.saveable.ModelSaver<AccountSettings> createSingleModelSaver() {
    // An autoincrement saver goes with the getInsertStatementQuery form that omits mId, so the
    // database picks the key.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<AccountSettings>();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values, AccountSettings model) {
    // mId is left out so the database can assign it. The seven values line up with the columns of
    // getInsertStatementQuery, and each boolean becomes 1 or 0 to fit its INTEGER column.
    values.put("`mTemperatureTypeId`", model.mTemperatureTypeId);
    values.put("`mLanguageId`", model.mLanguageId);
    values.put("`mTemperatureMetricId`", model.mTemperatureMetricId);
    values.put("`mEmailNotification`", model.mEmailNotification ? 1 : 0);
    values.put("`mAppNotification`", model.mAppNotification ? 1 : 0);
    values.put("`mInstallerVisible`", model.mInstallerVisible ? 1 : 0);
    values.put("`mInstallerNotification`", model.mInstallerNotification ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values, AccountSettings model) {
    // Puts the id first and then reuses the insert values, giving all eight columns.
    values.put("`mId`", model.mId);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AccountSettings model, int start) {
    // Positions are shifted by start. With start 0 these fill placeholders 1 to 7 of
    // getInsertStatementQuery; bindToStatement passes 1, so they land on 2 to 8 after the id.
    statement.bindLong(1 + start, model.mTemperatureTypeId);
    statement.bindLong(2 + start, model.mLanguageId);
    statement.bindLong(3 + start, model.mTemperatureMetricId);
    statement.bindLong(4 + start, model.mEmailNotification ? 1 : 0);
    statement.bindLong(5 + start, model.mAppNotification ? 1 : 0);
    statement.bindLong(6 + start, model.mInstallerVisible ? 1 : 0);
    statement.bindLong(7 + start, model.mInstallerNotification ? 1 : 0);
  }

  @Override
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AccountSettings model) {
    // Fills the eight placeholders of getCompiledStatementQuery: the id at 1, then the rest at 2
    // to 8 through the offset of 1.
    statement.bindLong(1, model.mId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AccountSettings model) {
    // getUpdateStatementQuery has nine placeholders. Positions 1 to 8 follow the SET list,
    // including mId, and position 9 binds mId again for the WHERE clause. Changing the SET order
    // means changing these positions with it.
    statement.bindLong(1, model.mId);
    statement.bindLong(2, model.mTemperatureTypeId);
    statement.bindLong(3, model.mLanguageId);
    statement.bindLong(4, model.mTemperatureMetricId);
    statement.bindLong(5, model.mEmailNotification ? 1 : 0);
    statement.bindLong(6, model.mAppNotification ? 1 : 0);
    statement.bindLong(7, model.mInstallerVisible ? 1 : 0);
    statement.bindLong(8, model.mInstallerNotification ? 1 : 0);
    statement.bindLong(9, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, AccountSettings model) {
    // The only placeholder in getDeleteStatementQuery is the mId in its WHERE clause.
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `AccountSettings`(`mTemperatureTypeId`,`mLanguageId`,`mTemperatureMetricId`,`mEmailNotification`,`mAppNotification`,`mInstallerVisible`,`mInstallerNotification`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `AccountSettings`(`mId`,`mTemperatureTypeId`,`mLanguageId`,`mTemperatureMetricId`,`mEmailNotification`,`mAppNotification`,`mInstallerVisible`,`mInstallerNotification`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `AccountSettings` SET `mId`=?,`mTemperatureTypeId`=?,`mLanguageId`=?,`mTemperatureMetricId`=?,`mEmailNotification`=?,`mAppNotification`=?,`mInstallerVisible`=?,`mInstallerNotification`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AccountSettings` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is INTEGER, including the four boolean fields, which is why the binds store
    // them as 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `AccountSettings`(`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `mTemperatureTypeId` INTEGER, `mLanguageId` INTEGER, `mTemperatureMetricId` INTEGER, `mEmailNotification` INTEGER, `mAppNotification` INTEGER, `mInstallerVisible` INTEGER, `mInstallerNotification` INTEGER)";
  }

  @Override
  public final void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, AccountSettings model) {
    // The integer columns are looked up by name through getIntOrDefault, not by fixed position, so
    // the cursor's column order does not matter.
    model.mId = cursor.getIntOrDefault("mId");
    model.mTemperatureTypeId = cursor.getIntOrDefault("mTemperatureTypeId");
    model.mLanguageId = cursor.getIntOrDefault("mLanguageId");
    model.mTemperatureMetricId = cursor.getIntOrDefault("mTemperatureMetricId");
    // An index of -1 means the cursor has no such column. Either that or a NULL value leaves the
    // flag false; only a present, non-null value is read. The same check repeats for the other
    // three flags.
    int index_mEmailNotification = cursor.getColumnIndex("mEmailNotification");
    if (index_mEmailNotification != -1 && !cursor.isNull(index_mEmailNotification)) {
      model.mEmailNotification = cursor.getBoolean(index_mEmailNotification);
    } else {
      model.mEmailNotification = false;
    }
    int index_mAppNotification = cursor.getColumnIndex("mAppNotification");
    if (index_mAppNotification != -1 && !cursor.isNull(index_mAppNotification)) {
      model.mAppNotification = cursor.getBoolean(index_mAppNotification);
    } else {
      model.mAppNotification = false;
    }
    int index_mInstallerVisible = cursor.getColumnIndex("mInstallerVisible");
    if (index_mInstallerVisible != -1 && !cursor.isNull(index_mInstallerVisible)) {
      model.mInstallerVisible = cursor.getBoolean(index_mInstallerVisible);
    } else {
      model.mInstallerVisible = false;
    }
    int index_mInstallerNotification = cursor.getColumnIndex("mInstallerNotification");
    if (index_mInstallerNotification != -1 && !cursor.isNull(index_mInstallerNotification)) {
      model.mInstallerNotification = cursor.getBoolean(index_mInstallerNotification);
    } else {
      model.mInstallerNotification = false;
    }
  }

  @Override
  public final boolean exists(AccountSettings model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never given a key, so it counts as absent without
    // querying. Otherwise it exists when at least one row matches getPrimaryConditionClause.
    return model.mId > 0 && com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf()
    .from(AccountSettings.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(AccountSettings model) {
    // A single condition, mId equal to the model's id; exists uses it to find the model's row.
    com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
