/*
 * Maps HeaterSchemePreset objects to and from rows of the `HeaterSchemePreset` SQLite table
 * through the DBFlow ModelAdapter contract. Each column appears in the same order in the property
 * array, the insert and update SQL and the bind methods, so the numbered placeholders line up one
 * to one. Writes store booleans as 1 or 0 and the type enum by its name, and loadFromCursor
 * reverses those conversions. Rows are keyed by mId: updates, deletes and exists all match on it.
 * Inserts and updates replace any row that conflicts.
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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class HeaterSchemePreset_Table extends ModelAdapter<HeaterSchemePreset> {
  /**
   * The database conflict algorithm to use when updating a model.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // REPLACE here matches the "UPDATE OR REPLACE" in getUpdateStatementQuery, so an update that
    // hits a conflict on the key overwrites the existing row instead of failing.
    return ConflictAction.REPLACE;
  }

  /**
   * The database conflict algorithm to use when inserting a model.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Typed column references used to build queries; their order in ALL_COLUMN_PROPERTIES follows
   * the column order of the SQL strings below.
   */
  public static final Property<Integer> mId = new Property<>(HeaterSchemePreset.class, "mId");

  public static final Property<String> mName = new Property<>(HeaterSchemePreset.class, "mName");

  public static final Property<Float> mDefaultValue = new Property<>(HeaterSchemePreset.class, "mDefaultValue");

  public static final Property<String> mColor = new Property<>(HeaterSchemePreset.class, "mColor");

  public static final Property<String> mIcon = new Property<>(HeaterSchemePreset.class, "mIcon");

  public static final Property<Integer> mPosition = new Property<>(HeaterSchemePreset.class, "mPosition");

  public static final Property<Boolean> mVisible = new Property<>(HeaterSchemePreset.class, "mVisible");

  public static final Property<Boolean> mCustom = new Property<>(HeaterSchemePreset.class, "mCustom");

  public static final Property<Integer> mHeaterId = new Property<>(HeaterSchemePreset.class, "mHeaterId");

  public static final Property<Float> mValue = new Property<>(HeaterSchemePreset.class, "mValue");

  /**
   * WrapperProperty because the column holds the enum's name as text while the model field is
   * HeaterSchemePreset.Type.
   */
  public static final WrapperProperty<String, HeaterSchemePreset.Type> mType = new WrapperProperty<>(HeaterSchemePreset.class, "mType");

  public static final Property<Integer> mColorIndex = new Property<>(HeaterSchemePreset.class, "mColorIndex");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mName,mDefaultValue,mColor,mIcon,mPosition,mVisible,mCustom,mHeaterId,mValue,mType,mColorIndex};

  @Override
  public final Class<HeaterSchemePreset> getModelClass() {
    return HeaterSchemePreset.class;
  }

  @Override
  public final String getTableName() {
    return "`HeaterSchemePreset`";
  }

  public HeaterSchemePreset_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final HeaterSchemePreset newInstance() {
    return new HeaterSchemePreset();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "mId" and "`mId`" reach the same case.
    // An unknown or differently cased name falls to the default and throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`mId`":{
        return mId;
      }
      case "`mName`":{
        return mName;
      }
      case "`mDefaultValue`":{
        return mDefaultValue;
      }
      case "`mColor`":{
        return mColor;
      }
      case "`mIcon`":{
        return mIcon;
      }
      case "`mPosition`":{
        return mPosition;
      }
      case "`mVisible`":{
        return mVisible;
      }
      case "`mCustom`":{
        return mCustom;
      }
      case "`mHeaterId`":{
        return mHeaterId;
      }
      case "`mValue`":{
        return mValue;
      }
      case "`mType`":{
        return mType;
      }
      case "`mColorIndex`":{
        return mColorIndex;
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
  public final void bindToInsertValues(ContentValues values, HeaterSchemePreset model) {
    // Keys are quoted to match the quoted column names in the creation query.
    values.put("`mId`", model.mId);
    values.put("`mName`", model.mName);
    values.put("`mDefaultValue`", model.mDefaultValue);
    values.put("`mColor`", model.mColor);
    values.put("`mIcon`", model.mIcon);
    values.put("`mPosition`", model.mPosition);
    // SQLite has no boolean type, so true becomes 1 and false becomes 0, which the INTEGER columns
    // hold.
    values.put("`mVisible`", model.mVisible ? 1 : 0);
    values.put("`mCustom`", model.mCustom ? 1 : 0);
    values.put("`mHeaterId`", model.mHeaterId);
    values.put("`mValue`", model.mValue);
    // A null type is stored as SQL NULL; otherwise the enum constant's name is written, which
    // Type.valueOf reads back when loading.
    values.put("`mType`", model.mType != null ? model.mType.name() : null);
    values.put("`mColorIndex`", model.mColorIndex);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HeaterSchemePreset model, int start) {
    // Positions are offset by start so the caller can place these twelve values after earlier
    // bindings; start + 1 through start + 12 fill the twelve placeholders of
    // getCompiledStatementQuery in column order.
    statement.bindLong(start + 1, model.mId);
    statement.bindStringOrNull(start + 2, model.mName);
    statement.bindDouble(start + 3, model.mDefaultValue);
    statement.bindStringOrNull(start + 4, model.mColor);
    statement.bindStringOrNull(start + 5, model.mIcon);
    statement.bindLong(start + 6, model.mPosition);
    statement.bindLong(start + 7, model.mVisible ? 1 : 0);
    statement.bindLong(start + 8, model.mCustom ? 1 : 0);
    // mHeaterId can be null (loadFromCursor may set it to null), so it is bound through
    // bindNumberOrNull instead of bindLong.
    statement.bindNumberOrNull(start + 9, model.mHeaterId);
    statement.bindDouble(start + 10, model.mValue);
    statement.bindStringOrNull(start + 11, model.mType != null ? model.mType.name() : null);
    statement.bindLong(start + 12, model.mColorIndex);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HeaterSchemePreset model) {
    // Positions 1 to 12 fill the SET list in the same column order as the insert.
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull(2, model.mName);
    statement.bindDouble(3, model.mDefaultValue);
    statement.bindStringOrNull(4, model.mColor);
    statement.bindStringOrNull(5, model.mIcon);
    statement.bindLong(6, model.mPosition);
    statement.bindLong(7, model.mVisible ? 1 : 0);
    statement.bindLong(8, model.mCustom ? 1 : 0);
    statement.bindNumberOrNull(9, model.mHeaterId);
    statement.bindDouble(10, model.mValue);
    statement.bindStringOrNull(11, model.mType != null ? model.mType.name() : null);
    statement.bindLong(12, model.mColorIndex);
    // The thirteenth placeholder is the WHERE `mId`=? condition. Because it gets the same mId that
    // SET writes, the update only rewrites the row whose key equals the model's current id.
    statement.bindLong(13, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HeaterSchemePreset model) {
    // Fills the single placeholder of getDeleteStatementQuery, so only the row with this mId is
    // removed.
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve columns and twelve placeholders; INSERT OR REPLACE overwrites an existing row with
    // the same mId instead of raising a constraint error.
    return "INSERT OR REPLACE INTO `HeaterSchemePreset`(`mId`,`mName`,`mDefaultValue`,`mColor`,`mIcon`,`mPosition`,`mVisible`,`mCustom`,`mHeaterId`,`mValue`,`mType`,`mColorIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `HeaterSchemePreset` SET `mId`=?,`mName`=?,`mDefaultValue`=?,`mColor`=?,`mIcon`=?,`mPosition`=?,`mVisible`=?,`mCustom`=?,`mHeaterId`=?,`mValue`=?,`mType`=?,`mColorIndex`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HeaterSchemePreset` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // mId is the primary key. The boolean columns are INTEGER and the type column is TEXT,
    // matching how the bind methods convert them. IF NOT EXISTS keeps a repeated call from failing
    // once the table is there.
    return "CREATE TABLE IF NOT EXISTS `HeaterSchemePreset`(`mId` INTEGER, `mName` TEXT, `mDefaultValue` REAL, `mColor` TEXT, `mIcon` TEXT, `mPosition` INTEGER, `mVisible` INTEGER, `mCustom` INTEGER, `mHeaterId` INTEGER, `mValue` REAL, `mType` TEXT, `mColorIndex` INTEGER, PRIMARY KEY(`mId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HeaterSchemePreset model) {
    // The getXOrDefault reads fall back to a default value when the column is absent from the
    // cursor or its value is NULL, instead of throwing.
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mDefaultValue = cursor.getFloatOrDefault("mDefaultValue");
    model.mColor = cursor.getStringOrDefault("mColor");
    model.mIcon = cursor.getStringOrDefault("mIcon");
    model.mPosition = cursor.getIntOrDefault("mPosition");
    int index_mVisible = cursor.getColumnIndex("mVisible");
    // An index of -1 means the cursor has no such column, for example a projection that left it
    // out. Both that case and a NULL value load as false.
    if(index_mVisible != -1 && !cursor.isNull(index_mVisible)) {
      model.mVisible = cursor.getBoolean(index_mVisible);
    } else {
      model.mVisible = false;
    }
    int index_mCustom = cursor.getColumnIndex("mCustom");
    if(index_mCustom != -1 && !cursor.isNull(index_mCustom)) {
      model.mCustom = cursor.getBoolean(index_mCustom);
    } else {
      model.mCustom = false;
    }
    // Passing null as the default keeps a missing or NULL heater id as null rather than turning it
    // into 0.
    model.mHeaterId = cursor.getIntOrDefault("mHeaterId", null);
    model.mValue = cursor.getFloatOrDefault("mValue");
    int index_mType = cursor.getColumnIndex("mType");
    // The stored text is passed to Type.valueOf, which matches exact constant names only, so a
    // differently cased value also ends up in the catch.
    if(index_mType != -1 && !cursor.isNull(index_mType)) {
      try {
        model.mType = HeaterSchemePreset.Type.valueOf(cursor.getString(index_mType));
      } catch (IllegalArgumentException i) {
        // Unknown type names are stored as no type
        model.mType = null;
      }
    } else {
      model.mType = null;
    }
    model.mColorIndex = cursor.getIntOrDefault("mColorIndex");
  }

  @Override
  public final boolean exists(HeaterSchemePreset model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's primary key clause; hasData reports whether the count query
    // finds a row, so a model whose mId is already stored returns true.
    return SQLite.selectCountOf()
    .from(HeaterSchemePreset.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HeaterSchemePreset model) {
    // The key is the single column mId, so the clause is one equality check. exists uses this
    // clause to find the stored row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
