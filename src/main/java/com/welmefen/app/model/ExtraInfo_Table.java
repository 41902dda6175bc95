/*
 * Maps ExtraInfo objects to and from the `ExtraInfo` SQLite table through DBFlow's ModelAdapter
 * contract. Writes go through the three bind methods, and their argument positions must match the
 * placeholder order of the matching query strings. Reads go through loadFromCursor. The weather
 * reference is stored only as the integer mWeather_mId and is turned back into a Weather object by
 * a second query on load. Every key lookup, update and delete uses mId alone, and inserts and
 * updates replace any row that already has that mId.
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

public final class ExtraInfo_Table extends ModelAdapter<ExtraInfo> {
  /**
   * Column handles used to build typed queries, as Gateway.getExtraInfo does with mId.eq(...);
   * each name equals the column name in getCreationQuery.
   */
  public static final Property<Integer> mId = new Property<Integer>(ExtraInfo.class, "mId");

  public static final Property<String> mCloudNr = new Property<String>(ExtraInfo.class, "mCloudNr");

  public static final Property<String> mLocalIp = new Property<String>(ExtraInfo.class, "mLocalIp");

  public static final Property<String> mVersion = new Property<String>(ExtraInfo.class, "mVersion");

  public static final Property<Integer> mWeather_mId = new Property<Integer>(ExtraInfo.class, "mWeather_mId");

  public static final Property<String> mLastSeen = new Property<String>(ExtraInfo.class, "mLastSeen");

  public static final Property<String> mTimezone = new Property<String>(ExtraInfo.class, "mTimezone");

  public static final Property<Integer> mMarketeerId = new Property<Integer>(ExtraInfo.class, "mMarketeerId");

  /**
   * Kept in the same order as the columns in the insert and creation queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mCloudNr,mLocalIp,mVersion,mWeather_mId,mLastSeen,mTimezone,mMarketeerId};

  public ExtraInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExtraInfo> getModelClass() {
    return ExtraInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`ExtraInfo`";
  }

  @Override
  public final ExtraInfo newInstance() {
    return new ExtraInfo();
  }

  /**
   * REPLACE agrees with the OR REPLACE clauses in the update and insert query strings, so a clash
   * on mId overwrites the existing row instead of failing.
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
    // Backticks are added when absent, so "mId" and "`mId`" both reach the same case; any name not
    // in this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mCloudNr`": {
        return mCloudNr;
      }
      case "`mLocalIp`": {
        return mLocalIp;
      }
      case "`mVersion`": {
        return mVersion;
      }
      case "`mWeather_mId`": {
        return mWeather_mId;
      }
      case "`mLastSeen`": {
        return mLastSeen;
      }
      case "`mTimezone`": {
        return mTimezone;
      }
      case "`mMarketeerId`": {
        return mMarketeerId;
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
  public final void bindToInsertValues(ContentValues values, ExtraInfo model) {
    values.put("`mId`", model.mId);
    values.put("`mCloudNr`", model.mCloudNr);
    values.put("`mLocalIp`", model.mLocalIp);
    values.put("`mVersion`", model.mVersion);
    // Only the weather's mId is stored, and a missing weather becomes SQL NULL rather than a zero
    // key.
    if (model.mWeather != null) {
      values.put("`mWeather_mId`", model.mWeather.mId);
    } else {
      values.putNull("`mWeather_mId`");
    }
    values.put("`mLastSeen`", model.mLastSeen);
    values.put("`mTimezone`", model.mTimezone);
    values.put("`mMarketeerId`", model.mMarketeerId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ExtraInfo model, int start) {
    // start shifts every position: with start 0 the values fill placeholders 1 to 8, and with
    // start 8 they fill 9 to 16. The order follows the column list in getCompiledStatementQuery.
    statement.bindLong(1 + start, model.mId);
    statement.bindStringOrNull(2 + start, model.mCloudNr);
    statement.bindStringOrNull(3 + start, model.mLocalIp);
    statement.bindStringOrNull(4 + start, model.mVersion);
    if (model.mWeather != null) {
      statement.bindLong(5 + start, model.mWeather.mId);
    } else {
      statement.bindNull(5 + start);
    }
    statement.bindStringOrNull(6 + start, model.mLastSeen);
    statement.bindStringOrNull(7 + start, model.mTimezone);
    statement.bindLong(8 + start, model.mMarketeerId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ExtraInfo model) {
    // Positions 1 to 8 feed the SET list and position 9 feeds the WHERE. Both carry model.mId, so
    // for mId 7 the row with key 7 is rewritten in place.
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull(2, model.mCloudNr);
    statement.bindStringOrNull(3, model.mLocalIp);
    statement.bindStringOrNull(4, model.mVersion);
    if (model.mWeather != null) {
      statement.bindLong(5, model.mWeather.mId);
    } else {
      statement.bindNull(5);
    }
    statement.bindStringOrNull(6, model.mLastSeen);
    statement.bindStringOrNull(7, model.mTimezone);
    statement.bindLong(8, model.mMarketeerId);
    statement.bindLong(9, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ExtraInfo model) {
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `ExtraInfo`(`mId`,`mCloudNr`,`mLocalIp`,`mVersion`,`mWeather_mId`,`mLastSeen`,`mTimezone`,`mMarketeerId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `ExtraInfo` SET `mId`=?,`mCloudNr`=?,`mLocalIp`=?,`mVersion`=?,`mWeather_mId`=?,`mLastSeen`=?,`mTimezone`=?,`mMarketeerId`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExtraInfo` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // mWeather_mId references the Weather table's mId, with no cascading on update or delete.
    return "CREATE TABLE IF NOT EXISTS `ExtraInfo`(`mId` INTEGER, `mCloudNr` TEXT, `mLocalIp` TEXT, `mVersion` TEXT, `mWeather_mId` INTEGER, `mLastSeen` TEXT, `mTimezone` TEXT, `mMarketeerId` INTEGER, PRIMARY KEY(`mId`), FOREIGN KEY(`mWeather_mId`) REFERENCES " + FlowManager.getTableName(Weather.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExtraInfo model) {
    // getIntOrDefault and getStringOrDefault fall back to a default when the column is absent from
    // the cursor or holds NULL.
    model.mId = cursor.getIntOrDefault("mId");
    model.mCloudNr = cursor.getStringOrDefault("mCloudNr");
    model.mLocalIp = cursor.getStringOrDefault("mLocalIp");
    model.mVersion = cursor.getStringOrDefault("mVersion");
    // The index is checked for -1 because the cursor may come from a projection without this
    // column. A NULL or absent key leaves mWeather null. Otherwise one extra query per loaded row
    // fetches the weather, which is also null if no Weather row has that id.
    int index_mWeather_mId = cursor.getColumnIndex("mWeather_mId");
    if (index_mWeather_mId != -1 && !cursor.isNull(index_mWeather_mId)) {
      model.mWeather = SQLite.select()
      .from(Weather.class)
      .where()
      .and(Weather_Table.mId.eq(cursor.getInt(index_mWeather_mId)))
      .querySingle();
    } else {
      model.mWeather = null;
    }
    model.mLastSeen = cursor.getStringOrDefault("mLastSeen");
    model.mTimezone = cursor.getStringOrDefault("mTimezone");
    model.mMarketeerId = cursor.getIntOrDefault("mMarketeerId");
  }

  @Override
  public final boolean exists(ExtraInfo model, DatabaseWrapper wrapper) {
    // True when a row with the same mId is present; other columns are not compared.
    return SQLite.selectCountOf()
    .from(ExtraInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExtraInfo model) {
    // mId is the only primary key, so the clause has a single term.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
