/*
 * Maps Gateway objects to the `Gateway` SQLite table for DBFlow. The property constants name the
 * 17 columns, and the bind methods copy model fields into ContentValues or prepared statements in
 * the same column order as the SQL strings returned below. loadFromCursor reads a row back and
 * follows the ExtraInfo foreign key with a second query. mId is the only key: update, delete,
 * exists and the primary condition clause all match on it, and inserts and updates replace any row
 * that conflicts.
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

//region Container Class
public final class Gateway_Table extends ModelAdapter<Gateway> {
  /**
   * Primary Key
   */
  public static final Property<Integer> mId = new Property<Integer>(Gateway.class, "mId");

  public static final Property<String> mName = new Property<String>(Gateway.class, "mName");

  public static final Property<Integer> mInternalValue = new Property<Integer>(Gateway.class, "mInternalValue");

  public static final Property<String> mLongMac = new Property<String>(Gateway.class, "mLongMac");

  public static final Property<String> mMac = new Property<String>(Gateway.class, "mMac");

  public static final Property<String> mIpAddress = new Property<String>(Gateway.class, "mIpAddress");

  public static final Property<Integer> mClientId = new Property<Integer>(Gateway.class, "mClientId");

  public static final Property<Integer> mAccountId = new Property<Integer>(Gateway.class, "mAccountId");

  public static final Property<Boolean> mRemotelyAdded = new Property<Boolean>(Gateway.class, "mRemotelyAdded");

  public static final Property<String> mVersion = new Property<String>(Gateway.class, "mVersion");

  public static final Property<String> mCreated = new Property<String>(Gateway.class, "mCreated");

  public static final Property<Integer> mCreatedBy = new Property<Integer>(Gateway.class, "mCreatedBy");

  public static final Property<String> mModified = new Property<String>(Gateway.class, "mModified");

  public static final Property<Integer> mModifiedBy = new Property<Integer>(Gateway.class, "mModifiedBy");

  public static final Property<String> mAccountName = new Property<String>(Gateway.class, "mAccountName");

  public static final Property<Boolean> mDisabled = new Property<Boolean>(Gateway.class, "mDisabled");

  /**
   * Column holding the id of the linked ExtraInfo row; on the model side this is the whole
   * mExtraInfo object, reduced to its mId when binding and looked up again when loading.
   */
  public static final Property<Integer> mExtraInfo_mId = new Property<Integer>(Gateway.class, "mExtraInfo_mId");

  /**
   * The order here matches the column order in the creation, insert and update queries, so a
   * column added in one place must be added in all of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {mId, mName, mInternalValue, mLongMac, mMac, mIpAddress, mClientId, mAccountId, mRemotelyAdded, mVersion, mCreated, mCreatedBy, mModified, mModifiedBy, mAccountName, mDisabled, mExtraInfo_mId};

  public Gateway_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Gateway> getModelClass() {
    return Gateway.class;
  }

  @Override
  public final String getTableName() {
    return "`Gateway`";
  }

  @Override
  public final Gateway newInstance() {
    return new Gateway();
  }

  /**
   * REPLACE turns a constraint clash, such as a duplicate mId, into removal of the old row instead
   * of a failed statement.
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
    // Quoting first lets both "mName" and "`mName`" reach the same case, because each case label
    // carries backticks.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mIpAddress`":
        return mIpAddress;

      case "`mAccountName`":
        return mAccountName;

      case "`mAccountId`":
        return mAccountId;

      case "`mName`":
        return mName;

      case "`mRemotelyAdded`":
        return mRemotelyAdded;

      case "`mExtraInfo_mId`":
        return mExtraInfo_mId;

      case "`mMac`":
        return mMac;

      case "`mInternalValue`":
        return mInternalValue;

      case "`mModifiedBy`":
        return mModifiedBy;

      case "`mClientId`":
        return mClientId;

      case "`mModified`":
        return mModified;

      case "`mId`":
        return mId;

      case "`mCreatedBy`":
        return mCreatedBy;

      case "`mCreated`":
        return mCreated;

      case "`mLongMac`":
        return mLongMac;

      case "`mDisabled`":
        return mDisabled;

      case "`mVersion`":
        return mVersion;

      // Only the 17 column names of this table are accepted; anything else, including a column
      // from another table, fails here.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Gateway model) {
    contentValues.put("`mId`", model.mId);
    contentValues.put("`mName`", model.mName);
    contentValues.put("`mInternalValue`", model.mInternalValue);
    contentValues.put("`mLongMac`", model.mLongMac);
    contentValues.put("`mMac`", model.mMac);
    contentValues.put("`mIpAddress`", model.mIpAddress);
    contentValues.put("`mClientId`", model.mClientId);
    contentValues.put("`mAccountId`", model.mAccountId);
    contentValues.put("`mRemotelyAdded`", model.mRemotelyAdded ? 1 : 0);
    contentValues.put("`mVersion`", model.mVersion);
    contentValues.put("`mCreated`", model.mCreated);
    contentValues.put("`mCreatedBy`", model.mCreatedBy);
    contentValues.put("`mModified`", model.mModified);
    contentValues.put("`mModifiedBy`", model.mModifiedBy);
    contentValues.put("`mAccountName`", model.mAccountName);
    contentValues.put("`mDisabled`", model.mDisabled ? 1 : 0);
    if (model.mExtraInfo != null) {
      contentValues.put("`mExtraInfo_mId`", model.mExtraInfo.mId);
    } else {
      contentValues.putNull("`mExtraInfo_mId`");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Gateway model, int start) {
    statement.bindLong(1 + start, model.mId);
    statement.bindStringOrNull(2 + start, model.mName);
    statement.bindLong(3 + start, model.mInternalValue);
    statement.bindStringOrNull(4 + start, model.mLongMac);
    statement.bindStringOrNull(5 + start, model.mMac);
    statement.bindStringOrNull(6 + start, model.mIpAddress);
    statement.bindLong(7 + start, model.mClientId);
    statement.bindLong(8 + start, model.mAccountId);
    statement.bindLong(9 + start, model.mRemotelyAdded ? 1 : 0);
    statement.bindStringOrNull(10 + start, model.mVersion);
    statement.bindStringOrNull(11 + start, model.mCreated);
    statement.bindLong(12 + start, model.mCreatedBy);
    statement.bindStringOrNull(13 + start, model.mModified);
    statement.bindLong(14 + start, model.mModifiedBy);
    statement.bindStringOrNull(15 + start, model.mAccountName);
    statement.bindLong(16 + start, model.mDisabled ? 1 : 0);
    if (model.mExtraInfo != null) {
      statement.bindLong(17 + start, model.mExtraInfo.mId);
    } else {
      statement.bindNull(17 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Gateway model) {
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull(2, model.mName);
    statement.bindLong(3, model.mInternalValue);
    statement.bindStringOrNull(4, model.mLongMac);
    statement.bindStringOrNull(5, model.mMac);
    statement.bindStringOrNull(6, model.mIpAddress);
    statement.bindLong(7, model.mClientId);
    statement.bindLong(8, model.mAccountId);
    statement.bindLong(9, model.mRemotelyAdded ? 1 : 0);
    statement.bindStringOrNull(10, model.mVersion);
    statement.bindStringOrNull(11, model.mCreated);
    statement.bindLong(12, model.mCreatedBy);
    statement.bindStringOrNull(13, model.mModified);
    statement.bindLong(14, model.mModifiedBy);
    statement.bindStringOrNull(15, model.mAccountName);
    statement.bindLong(16, model.mDisabled ? 1 : 0);
    if (model.mExtraInfo != null) {
      statement.bindLong(17, model.mExtraInfo.mId);
    } else {
      statement.bindNull(17);
    }
    // Placeholder 18 is the `mId` in the WHERE clause of getUpdateStatementQuery.
    statement.bindLong(18, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Gateway model) {
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seventeen placeholders, bound by bindToInsertStatement; the column list order must stay in
    // step with that method.
    return "INSERT OR REPLACE INTO `Gateway`(`mId`,`mName`,`mInternalValue`,`mLongMac`,`mMac`,`mIpAddress`,`mClientId`,`mAccountId`,`mRemotelyAdded`,`mVersion`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`,`mAccountName`,`mDisabled`,`mExtraInfo_mId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // OR REPLACE lets the update overwrite another row whose unique values would otherwise clash.
    return "UPDATE OR REPLACE `Gateway` SET `mId`=?,`mName`=?,`mInternalValue`=?,`mLongMac`=?,`mMac`=?,`mIpAddress`=?,`mClientId`=?,`mAccountId`=?,`mRemotelyAdded`=?,`mVersion`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=?,`mAccountName`=?,`mDisabled`=?,`mExtraInfo_mId`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Gateway` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is read from FlowManager each time this is called, and NO ACTION
    // leaves Gateway rows alone when the ExtraInfo row changes or is removed.
    return "CREATE TABLE IF NOT EXISTS `Gateway`(`mId` INTEGER, `mName` TEXT, `mInternalValue` INTEGER, `mLongMac` TEXT, `mMac` TEXT, `mIpAddress` TEXT, `mClientId` INTEGER, `mAccountId` INTEGER, `mRemotelyAdded` INTEGER, `mVersion` TEXT, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, `mAccountName` TEXT, `mDisabled` INTEGER, `mExtraInfo_mId` INTEGER, PRIMARY KEY(`mId`), FOREIGN KEY(`mExtraInfo_mId`) REFERENCES " + FlowManager.getTableName(ExtraInfo.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Gateway model) {
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mInternalValue = cursor.getIntOrDefault("mInternalValue");
    model.mLongMac = cursor.getStringOrDefault("mLongMac");
    model.mMac = cursor.getStringOrDefault("mMac");
    model.mIpAddress = cursor.getStringOrDefault("mIpAddress");
    model.mClientId = cursor.getIntOrDefault("mClientId");
    model.mAccountId = cursor.getIntOrDefault("mAccountId");
    int index_mRemotelyAdded = cursor.getColumnIndex("mRemotelyAdded");
    if (index_mRemotelyAdded != -1 && !cursor.isNull(index_mRemotelyAdded)) {
      model.mRemotelyAdded = cursor.getBoolean(index_mRemotelyAdded);
    } else {
      model.mRemotelyAdded = false;
    }
    model.mVersion = cursor.getStringOrDefault("mVersion");
    model.mCreated = cursor.getStringOrDefault("mCreated");
    model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
    model.mModified = cursor.getStringOrDefault("mModified");
    model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    model.mAccountName = cursor.getStringOrDefault("mAccountName");
    int index_mDisabled = cursor.getColumnIndex("mDisabled");
    if (index_mDisabled != -1 && !cursor.isNull(index_mDisabled)) {
      model.mDisabled = cursor.getBoolean(index_mDisabled);
    } else {
      model.mDisabled = false;
    }
    // A non-null link costs one extra SELECT on ExtraInfo for each loaded row, matched on
    // ExtraInfo_Table.mId. A missing or NULL column clears mExtraInfo instead of keeping a stale
    // object.
    int index_mExtraInfo_mId = cursor.getColumnIndex("mExtraInfo_mId");
    if (index_mExtraInfo_mId != -1 && !cursor.isNull(index_mExtraInfo_mId)) {
      model.mExtraInfo = SQLite.select()
          .from(ExtraInfo.class)
          .where()
            .and(ExtraInfo_Table.mId.eq(cursor.getInt(index_mExtraInfo_mId)))
            .querySingle();
    }
    else {
      model.mExtraInfo = null;
    }
  }

  @Override
  public final boolean exists(Gateway model, DatabaseWrapper wrapper) {
    // Counts the rows that match this model's mId; hasData reports whether that count is above
    // zero.
    return SQLite.selectCountOf()
    .from(Gateway.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Gateway model) {
    // The clause holds only the mId equality, matching the single primary key declared in the
    // creation query.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
//endregion
