/*
 * Maps Heater objects to rows of a `Heater` SQLite table and back, as the DBFlow model adapter for
 * that class. Static Property fields name each of the 60 columns for typed queries, and
 * ALL_COLUMN_PROPERTIES lists them in the same order used by the creation SQL, the insert and
 * update SQL, and the insert and update bind methods. saveForeignKeys stores the linked objects,
 * and the bind methods then write only their mId values into this row, filling the placeholders of
 * the matching statement text. loadFromCursor reads a row back by column name and queries the
 * Account, Heater.Type and Gateway tables for linked rows. The single BooleanConverter obtained in
 * the constructor is shared by every path that touches the mRequestSent column.
 */
package com.welmefen.app.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify. Uses SQLite Compiled Statements for fast inserts,
 * updates, and deletions.
 */
public final class Heater_Table extends ModelAdapter<Heater> {
  /**
   * Primary key column: getCreationQuery declares PRIMARY KEY(`mId`), and
   * getPrimaryConditionClause, the update WHERE clause and the delete statement all match rows on
   * it.
   */
  public static final Property<Integer> mId = new Property<Integer>(Heater.class, "mId");

  public static final Property<String> mName = new Property<String>(Heater.class, "mName");

  public static final Property<String> mTemperature = new Property<String>(Heater.class, "mTemperature");

  public static final Property<String> mTemperatureModified = new Property<String>(Heater.class, "mTemperatureModified");

  public static final Property<String> mContractStartDate = new Property<String>(Heater.class, "mContractStartDate");

  public static final Property<String> mContractEndDate = new Property<String>(Heater.class, "mContractEndDate");

  public static final Property<Integer> mGatewayId = new Property<Integer>(Heater.class, "mGatewayId");

  public static final Property<Integer> mHeaterStatusId = new Property<Integer>(Heater.class, "mHeaterStatusId");

  public static final Property<Integer> mHeaterFaultId = new Property<Integer>(Heater.class, "mHeaterFaultId");

  public static final Property<Integer> mInternalValue = new Property<Integer>(Heater.class, "mInternalValue");

  public static final Property<Integer> mNodeNumber = new Property<Integer>(Heater.class, "mNodeNumber");

  public static final Property<String> mSerialNumber = new Property<String>(Heater.class, "mSerialNumber");

  public static final Property<Integer> mSupplierId = new Property<Integer>(Heater.class, "mSupplierId");

  public static final Property<Boolean> mHolidayStatus = new Property<Boolean>(Heater.class, "mHolidayStatus");

  /**
   * Stored in a REAL column; the statement binders widen it with bindDouble, and loadFromCursor
   * reads it back with getFloatOrDefault.
   */
  public static final Property<Float> mHolidayTemperature = new Property<Float>(Heater.class, "mHolidayTemperature");

  public static final Property<String> mHolidayStartTimestamp = new Property<String>(Heater.class, "mHolidayStartTimestamp");

  public static final Property<String> mHolidayEndTimestamp = new Property<String>(Heater.class, "mHolidayEndTimestamp");

  public static final Property<Boolean> mDuplicate = new Property<Boolean>(Heater.class, "mDuplicate");

  /**
   * Unlike mGatewayId and the other plain integer columns, this one keeps NULL: the binders test
   * it for null, and loadFromCursor reads it with an explicit null default instead of falling back
   * to 0.
   */
  public static final Property<Integer> mAccountId = new Property<Integer>(Heater.class, "mAccountId");

  public static final Property<String> mPostalCode = new Property<String>(Heater.class, "mPostalCode");

  public static final Property<String> mAddress = new Property<String>(Heater.class, "mAddress");

  public static final Property<String> mAddressNumber = new Property<String>(Heater.class, "mAddressNumber");

  public static final Property<String> mAddressAdditional = new Property<String>(Heater.class, "mAddressAdditional");

  public static final Property<String> mCityName = new Property<String>(Heater.class, "mCityName");

  public static final Property<Integer> mCountryId = new Property<Integer>(Heater.class, "mCountryId");

  public static final Property<String> mLatitude = new Property<String>(Heater.class, "mLatitude");

  public static final Property<String> mLongitude = new Property<String>(Heater.class, "mLongitude");

  public static final Property<Boolean> mInstallerRealtime = new Property<Boolean>(Heater.class, "mInstallerRealtime");

  public static final Property<Boolean> mInstallerNotification = new Property<Boolean>(Heater.class, "mInstallerNotification");

  public static final Property<String> mLastNotificationTimestamp = new Property<String>(Heater.class, "mLastNotificationTimestamp");

  public static final Property<Boolean> mRebuildWeekScheme = new Property<Boolean>(Heater.class, "mRebuildWeekScheme");

  public static final Property<Boolean> mDefaultWeekScheme = new Property<Boolean>(Heater.class, "mDefaultWeekScheme");

  public static final Property<String> mCreated = new Property<String>(Heater.class, "mCreated");

  public static final Property<Integer> mCreatedBy = new Property<Integer>(Heater.class, "mCreatedBy");

  public static final Property<String> mModified = new Property<String>(Heater.class, "mModified");

  public static final Property<Integer> mModifiedBy = new Property<Integer>(Heater.class, "mModifiedBy");

  public static final Property<String> mGatewayName = new Property<String>(Heater.class, "mGatewayName");

  public static final Property<String> mHeaterStatusName = new Property<String>(Heater.class, "mHeaterStatusName");

  public static final Property<String> mHeaterFaultName = new Property<String>(Heater.class, "mHeaterFaultName");

  public static final Property<String> mHeaterTypeName = new Property<String>(Heater.class, "mHeaterTypeName");

  public static final Property<String> mSupplierName = new Property<String>(Heater.class, "mSupplierName");

  public static final Property<String> mAccountName = new Property<String>(Heater.class, "mAccountName");

  public static final Property<String> mCountryName = new Property<String>(Heater.class, "mCountryName");

  /**
   * Holds the mId of the Account linked through mInstallerCast; the creation SQL declares it a
   * foreign key to the Account table, and loadFromCursor turns it back into a full Account by
   * query.
   */
  public static final Property<Integer> mInstallerCast_mId = new Property<Integer>(Heater.class, "mInstallerCast_mId");

  public static final Property<Boolean> mSupplier = new Property<Boolean>(Heater.class, "mSupplier");

  public static final Property<String> mHeaterImage = new Property<String>(Heater.class, "mHeaterImage");

  /**
   * Holds only the mId of mHeaterStatus; loadFromCursor rebuilds a Heater.Status carrying just
   * that id without querying its table, and saveForeignKeys does not save that object.
   */
  public static final Property<Integer> mHeaterStatus_mId = new Property<Integer>(Heater.class, "mHeaterStatus_mId");

  /**
   * Holds the mId of mHeaterTypeCast, a foreign key to the Heater.Type table that loadFromCursor
   * resolves with a select.
   */
  public static final Property<Integer> mHeaterTypeCast_mId = new Property<Integer>(Heater.class, "mHeaterTypeCast_mId");

  /**
   * Holds the mId of mGatewayCast, a foreign key to the Gateway table that loadFromCursor resolves
   * with a select.
   */
  public static final Property<Integer> mGatewayCast_mId = new Property<Integer>(Heater.class, "mGatewayCast_mId");

  /**
   * Boolean on the model but an INTEGER column. The other flag columns are turned into 1 or 0
   * directly by the binders, but this one passes through the BooleanConverter so that a null model
   * value stays NULL in the table. The converter is reached through a getter rather than a static
   * field, because it lives on the adapter instance built by the constructor, which a static
   * initializer cannot see.
   */
  public static final TypeConvertedProperty<Integer, Boolean> mRequestSent = new TypeConvertedProperty<Integer, Boolean>(Heater.class, "mRequestSent", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Looks up the registered adapter for the model class and casts it to this type to reach its
      // converter field; the cast succeeds only if the adapter registered for modelClass is a
      // Heater_Table.
      Heater_Table adapter = (Heater_Table)FlowManager.getInstanceAdapter(modelClass);
      // Returns the same converter instance that the bind and load methods use, so queries built
      // on mRequestSent convert values the same way as stored rows.
      return adapter.global_typeConverterBooleanConverter;
    }
  });

  public static final Property<String> mPrimaryZoneName = new Property<String>(Heater.class, "mPrimaryZoneName");

  public static final Property<String> mSecondaryZoneName = new Property<String>(Heater.class, "mSecondaryZoneName");

  public static final Property<Boolean> mSecondaryZoneAvailable = new Property<Boolean>(Heater.class, "mSecondaryZoneAvailable");

  public static final Property<Boolean> mScheduleOnZone1 = new Property<Boolean>(Heater.class, "mScheduleOnZone1");

  public static final Property<Boolean> mAdaptiveSchedulePrimary = new Property<Boolean>(Heater.class, "mAdaptiveSchedulePrimary");

  public static final Property<Integer> mAdaptiveTimeZone1 = new Property<Integer>(Heater.class, "mAdaptiveTimeZone1");

  public static final Property<Boolean> mAdaptiveScheduleSecondary = new Property<Boolean>(Heater.class, "mAdaptiveScheduleSecondary");

  public static final Property<Integer> mAdaptiveTimeZone2 = new Property<Integer>(Heater.class, "mAdaptiveTimeZone2");

  public static final Property<Boolean> mScheduleOnZone2 = new Property<Boolean>(Heater.class, "mScheduleOnZone2");

  public static final Property<String> mSwType = new Property<String>(Heater.class, "mSwType");

  /**
   * Lists all 60 columns in the order the creation, insert and update SQL name them, which is also
   * the order of placeholder positions 1 to 60 in the insert and update binders; adding or moving
   * a column means changing all of these together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {mId,mName,mTemperature,mTemperatureModified,mContractStartDate,mContractEndDate,mGatewayId,mHeaterStatusId,mHeaterFaultId,mInternalValue,mNodeNumber,mSerialNumber,mSupplierId,mHolidayStatus,mHolidayTemperature,mHolidayStartTimestamp,mHolidayEndTimestamp,mDuplicate,mAccountId,mPostalCode,mAddress,mAddressNumber,mAddressAdditional,mCityName,mCountryId,mLatitude,mLongitude,mInstallerRealtime,mInstallerNotification,mLastNotificationTimestamp,mRebuildWeekScheme,mDefaultWeekScheme,mCreated,mCreatedBy,mModified,mModifiedBy,mGatewayName,mHeaterStatusName,mHeaterFaultName,mHeaterTypeName,mSupplierName,mAccountName,mCountryName,mInstallerCast_mId,mSupplier,mHeaterImage,mHeaterStatus_mId,mHeaterTypeCast_mId,mGatewayCast_mId,mRequestSent,mPrimaryZoneName,mSecondaryZoneName,mSecondaryZoneAvailable,mScheduleOnZone1,mAdaptiveSchedulePrimary,mAdaptiveTimeZone1,mAdaptiveScheduleSecondary,mAdaptiveTimeZone2,mScheduleOnZone2,mSwType};

  /**
   * One converter instance, taken from the database holder, used for mRequestSent in both
   * directions: getDBValue on writes and getModelValue on reads.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * Receives the holder that keeps the type converters registered for the database; the definition
   * goes to the base adapter.
   */
  public Heater_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Asks the holder for the converter registered for Boolean and casts it; the mRequestSent
    // property and the bind and load methods rely on this field being set here.
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  /**
   * Tells the framework which model class this adapter serves; newInstance creates that same
   * class.
   */
  @Override
  public final Class<Heater> getModelClass() {
    return Heater.class;
  }

  /**
   * Returns the name already wrapped in backticks, the same quoting used in the SQL strings below.
   */
  @Override
  public final String getTableName() {
    return "`Heater`";
  }

  /**
   * Gives an empty Heater for loadFromCursor to fill field by field.
   */
  @Override
  public final Heater newInstance() {
    return new Heater();
  }

  /**
   * REPLACE matches the UPDATE OR REPLACE text of getUpdateStatementQuery: when an update would
   * break a uniqueness constraint, SQLite removes the conflicting row instead of failing the
   * statement.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * REPLACE matches the INSERT OR REPLACE text of getCompiledStatementQuery, so inserting a Heater
   * whose mId is already present overwrites that row instead of failing.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Maps a column name to its Property; names are case-sensitive and must match exactly, quoted or
   * not, so both mId and `mId` return the mId property.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Normalizes the name to the backtick-quoted form so that the switch needs only one label per
    // column.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The labels are in no particular order; a switch on strings matches by equality, so their
    // order does not change the result.
    switch(columnName) {
      case "`mCountryId`": {
        return mCountryId;
      }
      case "`mHeaterFaultName`": {
        return mHeaterFaultName;
      }
      case "`mHeaterFaultId`": {
        return mHeaterFaultId;
      }
      case "`mSupplierName`": {
        return mSupplierName;
      }
      case "`mAccountName`": {
        return mAccountName;
      }
      case "`mAccountId`": {
        return mAccountId;
      }
      case "`mName`": {
        return mName;
      }
      case "`mRequestSent`": {
        return mRequestSent;
      }
      case "`mAdaptiveScheduleSecondary`": {
        return mAdaptiveScheduleSecondary;
      }
      case "`mHeaterStatusName`": {
        return mHeaterStatusName;
      }
      case "`mHeaterStatus_mId`": {
        return mHeaterStatus_mId;
      }
      case "`mTemperature`": {
        return mTemperature;
      }
      case "`mPostalCode`": {
        return mPostalCode;
      }
      case "`mRebuildWeekScheme`": {
        return mRebuildWeekScheme;
      }
      case "`mCountryName`": {
        return mCountryName;
      }
      case "`mHeaterTypeName`": {
        return mHeaterTypeName;
      }
      case "`mSerialNumber`": {
        return mSerialNumber;
      }
      case "`mSecondaryZoneName`": {
        return mSecondaryZoneName;
      }
      case "`mHolidayEndTimestamp`": {
        return mHolidayEndTimestamp;
      }
      case "`mHeaterTypeCast_mId`": {
        return mHeaterTypeCast_mId;
      }
      case "`mInternalValue`": {
        return mInternalValue;
      }
      case "`mLongitude`": {
        return mLongitude;
      }
      case "`mModifiedBy`": {
        return mModifiedBy;
      }
      case "`mHolidayTemperature`": {
        return mHolidayTemperature;
      }
      case "`mHolidayStatus`": {
        return mHolidayStatus;
      }
      case "`mAdaptiveTimeZone1`": {
        return mAdaptiveTimeZone1;
      }
      case "`mAdaptiveTimeZone2`": {
        return mAdaptiveTimeZone2;
      }
      case "`mSwType`": {
        return mSwType;
      }
      case "`mScheduleOnZone1`": {
        return mScheduleOnZone1;
      }
      case "`mScheduleOnZone2`": {
        return mScheduleOnZone2;
      }
      case "`mNodeNumber`": {
        return mNodeNumber;
      }
      case "`mTemperatureModified`": {
        return mTemperatureModified;
      }
      case "`mModified`": {
        return mModified;
      }
      case "`mInstallerCast_mId`": {
        return mInstallerCast_mId;
      }
      case "`mLatitude`": {
        return mLatitude;
      }
      case "`mHeaterImage`": {
        return mHeaterImage;
      }
      case "`mLastNotificationTimestamp`": {
        return mLastNotificationTimestamp;
      }
      case "`mGatewayId`": {
        return mGatewayId;
      }
      case "`mContractStartDate`": {
        return mContractStartDate;
      }
      case "`mSecondaryZoneAvailable`": {
        return mSecondaryZoneAvailable;
      }
      case "`mSupplierId`": {
        return mSupplierId;
      }
      case "`mId`": {
        return mId;
      }
      case "`mPrimaryZoneName`": {
        return mPrimaryZoneName;
      }
      case "`mHolidayStartTimestamp`": {
        return mHolidayStartTimestamp;
      }
      case "`mHeaterStatusId`": {
        return mHeaterStatusId;
      }
      case "`mCityName`": {
        return mCityName;
      }
      case "`mCreatedBy`": {
        return mCreatedBy;
      }
      case "`mContractEndDate`": {
        return mContractEndDate;
      }
      case "`mAddressAdditional`": {
        return mAddressAdditional;
      }
      case "`mGatewayName`": {
        return mGatewayName;
      }
      case "`mCreated`": {
        return mCreated;
      }
      case "`mAddressNumber`": {
        return mAddressNumber;
      }
      case "`mAdaptiveSchedulePrimary`": {
        return mAdaptiveSchedulePrimary;
      }
      case "`mGatewayCast_mId`": {
        return mGatewayCast_mId;
      }
      case "`mInstallerNotification`": {
        return mInstallerNotification;
      }
      case "`mSupplier`": {
        return mSupplier;
      }
      case "`mDuplicate`": {
        return mDuplicate;
      }
      case "`mInstallerRealtime`": {
        return mInstallerRealtime;
      }
      case "`mDefaultWeekScheme`": {
        return mDefaultWeekScheme;
      }
      case "`mAddress`": {
        return mAddress;
      }
      // Reached for any name that is not one of this table's 60 columns; the exception stops the
      // caller instead of handing back null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Saves each linked object that is set, so its own table holds a row for the mId that the bind
   * methods write into this row; a null link is skipped and later bound as NULL. mHeaterStatus is
   * not saved here; only its id is stored.
   */
  @Override
  public final void saveForeignKeys(Heater model, DatabaseWrapper wrapper) {
    if(model.mInstallerCast != null) { // installerCast
      model.mInstallerCast.save(wrapper);
    }
    // The type object is saved through the model adapter for Heater.Type, while the installer and
    // gateway links call save on the object itself.
    if(model.mHeaterTypeCast != null) { // heaterTypeCast
      FlowManager.getModelAdapter(Heater.Type.class).save(model.mHeaterTypeCast, wrapper);
    }
    if(model.mGatewayCast != null) { // gatewayCast
      model.mGatewayCast.save(wrapper);
    }
  }

  /**
   * Returns the shared static array itself, not a copy, so callers must not change its entries.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by the backtick-quoted column names, one entry per column including
   * mId; flag fields become 1 or 0, and linked objects contribute only their mId or an explicit
   * NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Heater model) {
    values.put("`mId`", model.mId);
    // The null check yields the same value either way, so a null name is stored as SQL NULL.
    values.put("`mName`", model.mName != null ? model.mName : null);
    values.put("`mTemperature`", model.mTemperature != null ? model.mTemperature : null);
    values.put("`mTemperatureModified`", model.mTemperatureModified != null ? model.mTemperatureModified : null);
    values.put("`mContractStartDate`", model.mContractStartDate != null ? model.mContractStartDate : null);
    values.put("`mContractEndDate`", model.mContractEndDate != null ? model.mContractEndDate : null);
    values.put("`mGatewayId`", model.mGatewayId);
    values.put("`mHeaterStatusId`", model.mHeaterStatusId);
    values.put("`mHeaterFaultId`", model.mHeaterFaultId);
    values.put("`mInternalValue`", model.mInternalValue);
    values.put("`mNodeNumber`", model.mNodeNumber);
    values.put("`mSerialNumber`", model.mSerialNumber != null ? model.mSerialNumber : null);
    values.put("`mSupplierId`", model.mSupplierId);
    // Flags are stored as integers: mHolidayStatus true puts 1 and false puts 0, and
    // loadFromCursor reads them back with getBoolean.
    values.put("`mHolidayStatus`", model.mHolidayStatus ? 1 : 0);
    values.put("`mHolidayTemperature`", model.mHolidayTemperature);
    values.put("`mHolidayStartTimestamp`", model.mHolidayStartTimestamp != null ? model.mHolidayStartTimestamp : null);
    values.put("`mHolidayEndTimestamp`", model.mHolidayEndTimestamp != null ? model.mHolidayEndTimestamp : null);
    values.put("`mDuplicate`", model.mDuplicate ? 1 : 0);
    values.put("`mAccountId`", model.mAccountId != null ? model.mAccountId : null);
    values.put("`mPostalCode`", model.mPostalCode != null ? model.mPostalCode : null);
    values.put("`mAddress`", model.mAddress != null ? model.mAddress : null);
    values.put("`mAddressNumber`", model.mAddressNumber != null ? model.mAddressNumber : null);
    values.put("`mAddressAdditional`", model.mAddressAdditional != null ? model.mAddressAdditional : null);
    values.put("`mCityName`", model.mCityName != null ? model.mCityName : null);
    values.put("`mCountryId`", model.mCountryId);
    values.put("`mLatitude`", model.mLatitude != null ? model.mLatitude : null);
    values.put("`mLongitude`", model.mLongitude != null ? model.mLongitude : null);
    values.put("`mInstallerRealtime`", model.mInstallerRealtime ? 1 : 0);
    values.put("`mInstallerNotification`", model.mInstallerNotification ? 1 : 0);
    values.put("`mLastNotificationTimestamp`", model.mLastNotificationTimestamp != null ? model.mLastNotificationTimestamp : null);
    values.put("`mRebuildWeekScheme`", model.mRebuildWeekScheme ? 1 : 0);
    values.put("`mDefaultWeekScheme`", model.mDefaultWeekScheme ? 1 : 0);
    values.put("`mCreated`", model.mCreated != null ? model.mCreated : null);
    values.put("`mCreatedBy`", model.mCreatedBy);
    values.put("`mModified`", model.mModified != null ? model.mModified : null);
    values.put("`mModifiedBy`", model.mModifiedBy);
    values.put("`mGatewayName`", model.mGatewayName != null ? model.mGatewayName : null);
    values.put("`mHeaterStatusName`", model.mHeaterStatusName != null ? model.mHeaterStatusName : null);
    values.put("`mHeaterFaultName`", model.mHeaterFaultName != null ? model.mHeaterFaultName : null);
    values.put("`mHeaterTypeName`", model.mHeaterTypeName != null ? model.mHeaterTypeName : null);
    values.put("`mSupplierName`", model.mSupplierName != null ? model.mSupplierName : null);
    values.put("`mAccountName`", model.mAccountName != null ? model.mAccountName : null);
    values.put("`mCountryName`", model.mCountryName != null ? model.mCountryName : null);
    // putNull keeps the key present, so the column is explicitly NULL when no Account is linked.
    if (model.mInstallerCast != null) {
      values.put("`mInstallerCast_mId`", model.mInstallerCast.mId);
    } else {
      values.putNull("`mInstallerCast_mId`");
    }
    values.put("`mSupplier`", model.mSupplier ? 1 : 0);
    values.put("`mHeaterImage`", model.mHeaterImage != null ? model.mHeaterImage : null);
    // Only the status object's mId is written; its other fields are not stored in this table.
    if (model.mHeaterStatus != null) {
      values.put("`mHeaterStatus_mId`", model.mHeaterStatus.mId);
    } else {
      values.putNull("`mHeaterStatus_mId`");
    }
    if (model.mHeaterTypeCast != null) {
      values.put("`mHeaterTypeCast_mId`", model.mHeaterTypeCast.mId);
    } else {
      values.putNull("`mHeaterTypeCast_mId`");
    }
    if (model.mGatewayCast != null) {
      values.put("`mGatewayCast_mId`", model.mGatewayCast.mId);
    } else {
      values.putNull("`mGatewayCast_mId`");
    }
    // Starts as null so that a null mRequestSent is stored as NULL; a set value goes through the
    // converter, so true becomes 1 and false becomes 0.
    Integer refmRequestSent = null ;
    if(model.mRequestSent != null) {
      refmRequestSent = global_typeConverterBooleanConverter.getDBValue(model.mRequestSent);
    }
    // ContentValues accepts a null Integer, which becomes a NULL column value.
    values.put("`mRequestSent`", refmRequestSent);
    values.put("`mPrimaryZoneName`", model.mPrimaryZoneName != null ? model.mPrimaryZoneName : null);
    values.put("`mSecondaryZoneName`", model.mSecondaryZoneName != null ? model.mSecondaryZoneName : null);
    values.put("`mSecondaryZoneAvailable`", model.mSecondaryZoneAvailable ? 1 : 0);
    values.put("`mScheduleOnZone1`", model.mScheduleOnZone1 ? 1 : 0);
    values.put("`mAdaptiveSchedulePrimary`", model.mAdaptiveSchedulePrimary ? 1 : 0);
    values.put("`mAdaptiveTimeZone1`", model.mAdaptiveTimeZone1);
    values.put("`mAdaptiveScheduleSecondary`", model.mAdaptiveScheduleSecondary ? 1 : 0);
    values.put("`mAdaptiveTimeZone2`", model.mAdaptiveTimeZone2);
    values.put("`mScheduleOnZone2`", model.mScheduleOnZone2 ? 1 : 0);
    values.put("`mSwType`", model.mSwType != null ? model.mSwType : null);
  }

  /**
   * Binds the 60 values for the INSERT OR REPLACE statement, shifted by start; with start 0, mId
   * takes placeholder 1 and mSwType placeholder 60, the same order as the column list in
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Heater model,
      int start) {
    // mId is bound as given, never as NULL, so the key always comes from the model rather than
    // from SQLite.
    sqLiteStatement.bindLong(start + 1, model.mId);
    sqLiteStatement.bindStringOrNull(start + 2, model.mName != null ? model.mName : null);
    sqLiteStatement.bindStringOrNull(start + 3, model.mTemperature != null ? model.mTemperature : null);
    sqLiteStatement.bindStringOrNull(start + 4, model.mTemperatureModified != null ? model.mTemperatureModified : null);
    sqLiteStatement.bindStringOrNull(start + 5, model.mContractStartDate != null ? model.mContractStartDate : null);
    sqLiteStatement.bindStringOrNull(start + 6, model.mContractEndDate != null ? model.mContractEndDate : null);
    sqLiteStatement.bindLong(start + 7, model.mGatewayId);
    sqLiteStatement.bindLong(start + 8, model.mHeaterStatusId);
    sqLiteStatement.bindLong(start + 9, model.mHeaterFaultId);
    sqLiteStatement.bindLong(start + 10, model.mInternalValue);
    sqLiteStatement.bindLong(start + 11, model.mNodeNumber);
    sqLiteStatement.bindStringOrNull(start + 12, model.mSerialNumber != null ? model.mSerialNumber : null);
    sqLiteStatement.bindLong(start + 13, model.mSupplierId);
    sqLiteStatement.bindLong(start + 14, model.mHolidayStatus ? 1L : 0L);
    // The float is widened to double for the REAL column; 18.5f binds as 18.5.
    sqLiteStatement.bindDouble(start + 15, model.mHolidayTemperature);
    sqLiteStatement.bindStringOrNull(start + 16, model.mHolidayStartTimestamp != null ? model.mHolidayStartTimestamp : null);
    sqLiteStatement.bindStringOrNull(start + 17, model.mHolidayEndTimestamp != null ? model.mHolidayEndTimestamp : null);
    sqLiteStatement.bindLong(start + 18, model.mDuplicate ? 1L : 0L);
    // bindNumberOrNull lets a null mAccountId reach the column as NULL, where bindLong would need
    // a value.
    sqLiteStatement.bindNumberOrNull(start + 19, model.mAccountId != null ? model.mAccountId : null);
    sqLiteStatement.bindStringOrNull(start + 20, model.mPostalCode != null ? model.mPostalCode : null);
    sqLiteStatement.bindStringOrNull(start + 21, model.mAddress != null ? model.mAddress : null);
    sqLiteStatement.bindStringOrNull(start + 22, model.mAddressNumber != null ? model.mAddressNumber : null);
    sqLiteStatement.bindStringOrNull(start + 23, model.mAddressAdditional != null ? model.mAddressAdditional : null);
    sqLiteStatement.bindStringOrNull(start + 24, model.mCityName != null ? model.mCityName : null);
    sqLiteStatement.bindLong(start + 25, model.mCountryId);
    sqLiteStatement.bindStringOrNull(start + 26, model.mLatitude != null ? model.mLatitude : null);
    sqLiteStatement.bindStringOrNull(start + 27, model.mLongitude != null ? model.mLongitude : null);
    sqLiteStatement.bindLong(start + 28, model.mInstallerRealtime ? 1L : 0L);
    sqLiteStatement.bindLong(start + 29, model.mInstallerNotification ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(start + 30, model.mLastNotificationTimestamp != null ? model.mLastNotificationTimestamp : null);
    sqLiteStatement.bindLong(start + 31, model.mRebuildWeekScheme ? 1L : 0L);
    sqLiteStatement.bindLong(start + 32, model.mDefaultWeekScheme ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(start + 33, model.mCreated != null ? model.mCreated : null);
    sqLiteStatement.bindLong(start + 34, model.mCreatedBy);
    sqLiteStatement.bindStringOrNull(start + 35, model.mModified != null ? model.mModified : null);
    sqLiteStatement.bindLong(start + 36, model.mModifiedBy);
    sqLiteStatement.bindStringOrNull(start + 37, model.mGatewayName != null ? model.mGatewayName : null);
    sqLiteStatement.bindStringOrNull(start + 38, model.mHeaterStatusName != null ? model.mHeaterStatusName : null);
    sqLiteStatement.bindStringOrNull(start + 39, model.mHeaterFaultName != null ? model.mHeaterFaultName : null);
    sqLiteStatement.bindStringOrNull(start + 40, model.mHeaterTypeName != null ? model.mHeaterTypeName : null);
    sqLiteStatement.bindStringOrNull(start + 41, model.mSupplierName != null ? model.mSupplierName : null);
    sqLiteStatement.bindStringOrNull(start + 42, model.mAccountName != null ? model.mAccountName : null);
    sqLiteStatement.bindStringOrNull(start + 43, model.mCountryName != null ? model.mCountryName : null);
    // Linked objects bind their mId at positions 44, 47, 48 and 49 past start, or NULL when the
    // link is not set.
    if (model.mInstallerCast != null) {
      sqLiteStatement.bindLong(start + 44, model.mInstallerCast.mId);
    } else {
      sqLiteStatement.bindNull(start + 44);
    }
    sqLiteStatement.bindLong(start + 45, model.mSupplier ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(start + 46, model.mHeaterImage != null ? model.mHeaterImage : null);
    if (model.mHeaterStatus != null) {
      sqLiteStatement.bindLong(start + 47, model.mHeaterStatus.mId);
    } else {
      sqLiteStatement.bindNull(start + 47);
    }
    if (model.mHeaterTypeCast != null) {
      sqLiteStatement.bindLong(start + 48, model.mHeaterTypeCast.mId);
    } else {
      sqLiteStatement.bindNull(start + 48);
    }
    if (model.mGatewayCast != null) {
      sqLiteStatement.bindLong(start + 49, model.mGatewayCast.mId);
    } else {
      sqLiteStatement.bindNull(start + 49);
    }
    // Same conversion as in bindToInsertValues: null stays NULL, otherwise the converter's integer
    // is bound at position start plus 50.
    Integer refmRequestSent = null ;
    if(model.mRequestSent != null) {
      refmRequestSent = global_typeConverterBooleanConverter.getDBValue(model.mRequestSent);
    }
    sqLiteStatement.bindNumberOrNull(start + 50, refmRequestSent != null ? refmRequestSent : null);
    sqLiteStatement.bindStringOrNull(start + 51, model.mPrimaryZoneName != null ? model.mPrimaryZoneName : null);
    sqLiteStatement.bindStringOrNull(start + 52, model.mSecondaryZoneName != null ? model.mSecondaryZoneName : null);
    sqLiteStatement.bindLong(start + 53, model.mSecondaryZoneAvailable ? 1L : 0L);
    sqLiteStatement.bindLong(start + 54, model.mScheduleOnZone1 ? 1L : 0L);
    sqLiteStatement.bindLong(start + 55, model.mAdaptiveSchedulePrimary ? 1L : 0L);
    sqLiteStatement.bindLong(start + 56, model.mAdaptiveTimeZone1);
    sqLiteStatement.bindLong(start + 57, model.mAdaptiveScheduleSecondary ? 1L : 0L);
    sqLiteStatement.bindLong(start + 58, model.mAdaptiveTimeZone2);
    sqLiteStatement.bindLong(start + 59, model.mScheduleOnZone2 ? 1L : 0L);
    // Position start plus 60 is the last placeholder; a new column needs a new position here, in
    // the SQL strings and in ALL_COLUMN_PROPERTIES.
    sqLiteStatement.bindStringOrNull(start + 60, model.mSwType != null ? model.mSwType : null);
  }

  /**
   * Binds the UPDATE OR REPLACE statement with no offset: positions 1 to 60 set every column in
   * ALL_COLUMN_PROPERTIES order, and position 61 fills the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, Heater model) {
    // The SET list includes mId itself, so this writes the key back with the same value that
    // position 61 uses to find the row.
    sqLiteStatement.bindLong(1, model.mId);
    sqLiteStatement.bindStringOrNull(2, model.mName != null ? model.mName : null);
    sqLiteStatement.bindStringOrNull(3, model.mTemperature != null ? model.mTemperature : null);
    sqLiteStatement.bindStringOrNull(4, model.mTemperatureModified != null ? model.mTemperatureModified : null);
    sqLiteStatement.bindStringOrNull(5, model.mContractStartDate != null ? model.mContractStartDate : null);
    sqLiteStatement.bindStringOrNull(6, model.mContractEndDate != null ? model.mContractEndDate : null);
    sqLiteStatement.bindLong(7, model.mGatewayId);
    sqLiteStatement.bindLong(8, model.mHeaterStatusId);
    sqLiteStatement.bindLong(9, model.mHeaterFaultId);
    sqLiteStatement.bindLong(10, model.mInternalValue);
    sqLiteStatement.bindLong(11, model.mNodeNumber);
    sqLiteStatement.bindStringOrNull(12, model.mSerialNumber != null ? model.mSerialNumber : null);
    sqLiteStatement.bindLong(13, model.mSupplierId);
    sqLiteStatement.bindLong(14, model.mHolidayStatus ? 1L : 0L);
    sqLiteStatement.bindDouble(15, model.mHolidayTemperature);
    sqLiteStatement.bindStringOrNull(16, model.mHolidayStartTimestamp != null ? model.mHolidayStartTimestamp : null);
    sqLiteStatement.bindStringOrNull(17, model.mHolidayEndTimestamp != null ? model.mHolidayEndTimestamp : null);
    sqLiteStatement.bindLong(18, model.mDuplicate ? 1L : 0L);
    sqLiteStatement.bindNumberOrNull(19, model.mAccountId != null ? model.mAccountId : null);
    sqLiteStatement.bindStringOrNull(20, model.mPostalCode != null ? model.mPostalCode : null);
    sqLiteStatement.bindStringOrNull(21, model.mAddress != null ? model.mAddress : null);
    sqLiteStatement.bindStringOrNull(22, model.mAddressNumber != null ? model.mAddressNumber : null);
    sqLiteStatement.bindStringOrNull(23, model.mAddressAdditional != null ? model.mAddressAdditional : null);
    sqLiteStatement.bindStringOrNull(24, model.mCityName != null ? model.mCityName : null);
    sqLiteStatement.bindLong(25, model.mCountryId);
    sqLiteStatement.bindStringOrNull(26, model.mLatitude != null ? model.mLatitude : null);
    sqLiteStatement.bindStringOrNull(27, model.mLongitude != null ? model.mLongitude : null);
    sqLiteStatement.bindLong(28, model.mInstallerRealtime ? 1L : 0L);
    sqLiteStatement.bindLong(29, model.mInstallerNotification ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(30, model.mLastNotificationTimestamp != null ? model.mLastNotificationTimestamp : null);
    sqLiteStatement.bindLong(31, model.mRebuildWeekScheme ? 1L : 0L);
    sqLiteStatement.bindLong(32, model.mDefaultWeekScheme ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(33, model.mCreated != null ? model.mCreated : null);
    sqLiteStatement.bindLong(34, model.mCreatedBy);
    sqLiteStatement.bindStringOrNull(35, model.mModified != null ? model.mModified : null);
    sqLiteStatement.bindLong(36, model.mModifiedBy);
    sqLiteStatement.bindStringOrNull(37, model.mGatewayName != null ? model.mGatewayName : null);
    sqLiteStatement.bindStringOrNull(38, model.mHeaterStatusName != null ? model.mHeaterStatusName : null);
    sqLiteStatement.bindStringOrNull(39, model.mHeaterFaultName != null ? model.mHeaterFaultName : null);
    sqLiteStatement.bindStringOrNull(40, model.mHeaterTypeName != null ? model.mHeaterTypeName : null);
    sqLiteStatement.bindStringOrNull(41, model.mSupplierName != null ? model.mSupplierName : null);
    sqLiteStatement.bindStringOrNull(42, model.mAccountName != null ? model.mAccountName : null);
    sqLiteStatement.bindStringOrNull(43, model.mCountryName != null ? model.mCountryName : null);
    if (model.mInstallerCast != null) {
      sqLiteStatement.bindLong(44, model.mInstallerCast.mId);
    } else {
      sqLiteStatement.bindNull(44);
    }
    sqLiteStatement.bindLong(45, model.mSupplier ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(46, model.mHeaterImage != null ? model.mHeaterImage : null);
    if (model.mHeaterStatus != null) {
      sqLiteStatement.bindLong(47, model.mHeaterStatus.mId);
    } else {
      sqLiteStatement.bindNull(47);
    }
    if (model.mHeaterTypeCast != null) {
      sqLiteStatement.bindLong(48, model.mHeaterTypeCast.mId);
    } else {
      sqLiteStatement.bindNull(48);
    }
    if (model.mGatewayCast != null) {
      sqLiteStatement.bindLong(49, model.mGatewayCast.mId);
    } else {
      sqLiteStatement.bindNull(49);
    }
    Integer refmRequestSent = null ;
    if(model.mRequestSent != null) {
      refmRequestSent = global_typeConverterBooleanConverter.getDBValue(model.mRequestSent);
    }
    // Uses the same converted value as the insert binders, so an update with a null mRequestSent
    // sets the stored column to NULL.
    sqLiteStatement.bindNumberOrNull(50, refmRequestSent != null ? refmRequestSent : null);
    sqLiteStatement.bindStringOrNull(51, model.mPrimaryZoneName != null ? model.mPrimaryZoneName : null);
    sqLiteStatement.bindStringOrNull(52, model.mSecondaryZoneName != null ? model.mSecondaryZoneName : null);
    sqLiteStatement.bindLong(53, model.mSecondaryZoneAvailable ? 1L : 0L);
    sqLiteStatement.bindLong(54, model.mScheduleOnZone1 ? 1L : 0L);
    sqLiteStatement.bindLong(55, model.mAdaptiveSchedulePrimary ? 1L : 0L);
    sqLiteStatement.bindLong(56, model.mAdaptiveTimeZone1);
    sqLiteStatement.bindLong(57, model.mAdaptiveScheduleSecondary ? 1L : 0L);
    sqLiteStatement.bindLong(58, model.mAdaptiveTimeZone2);
    sqLiteStatement.bindLong(59, model.mScheduleOnZone2 ? 1L : 0L);
    sqLiteStatement.bindStringOrNull(60, model.mSwType != null ? model.mSwType : null);
    // WHERE `mId`=? takes the model's current mId, so the update touches only the row with that
    // key; with no such row nothing changes.
    sqLiteStatement.bindLong(61, model.mId);
  }

  /**
   * The delete statement has a single placeholder, filled with the primary key.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, Heater model) {
    sqLiteStatement.bindLong(1, model.mId);
  }

  /**
   * The column list and placeholder count, 60 each, must stay in step with bindToInsertStatement;
   * OR REPLACE overwrites a row with the same mId.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `Heater`(`mId`,`mName`,`mTemperature`,`mTemperatureModified`,`mContractStartDate`,`mContractEndDate`,`mGatewayId`,`mHeaterStatusId`,`mHeaterFaultId`,`mInternalValue`,`mNodeNumber`,`mSerialNumber`,`mSupplierId`,`mHolidayStatus`,`mHolidayTemperature`,`mHolidayStartTimestamp`,`mHolidayEndTimestamp`,`mDuplicate`,`mAccountId`,`mPostalCode`,`mAddress`,`mAddressNumber`,`mAddressAdditional`,`mCityName`,`mCountryId`,`mLatitude`,`mLongitude`,`mInstallerRealtime`,`mInstallerNotification`,`mLastNotificationTimestamp`,`mRebuildWeekScheme`,`mDefaultWeekScheme`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`,`mGatewayName`,`mHeaterStatusName`,`mHeaterFaultName`,`mHeaterTypeName`,`mSupplierName`,`mAccountName`,`mCountryName`,`mInstallerCast_mId`,`mSupplier`,`mHeaterImage`,`mHeaterStatus_mId`,`mHeaterTypeCast_mId`,`mGatewayCast_mId`,`mRequestSent`,`mPrimaryZoneName`,`mSecondaryZoneName`,`mSecondaryZoneAvailable`,`mScheduleOnZone1`,`mAdaptiveSchedulePrimary`,`mAdaptiveTimeZone1`,`mAdaptiveScheduleSecondary`,`mAdaptiveTimeZone2`,`mScheduleOnZone2`,`mSwType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sets all 60 columns and matches on `mId`; bindToUpdateStatement fills the 61 placeholders.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `Heater` SET `mId`=?,`mName`=?,`mTemperature`=?,`mTemperatureModified`=?,`mContractStartDate`=?,`mContractEndDate`=?,`mGatewayId`=?,`mHeaterStatusId`=?,`mHeaterFaultId`=?,`mInternalValue`=?,`mNodeNumber`=?,`mSerialNumber`=?,`mSupplierId`=?,`mHolidayStatus`=?,`mHolidayTemperature`=?,`mHolidayStartTimestamp`=?,`mHolidayEndTimestamp`=?,`mDuplicate`=?,`mAccountId`=?,`mPostalCode`=?,`mAddress`=?,`mAddressNumber`=?,`mAddressAdditional`=?,`mCityName`=?,`mCountryId`=?,`mLatitude`=?,`mLongitude`=?,`mInstallerRealtime`=?,`mInstallerNotification`=?,`mLastNotificationTimestamp`=?,`mRebuildWeekScheme`=?,`mDefaultWeekScheme`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=?,`mGatewayName`=?,`mHeaterStatusName`=?,`mHeaterFaultName`=?,`mHeaterTypeName`=?,`mSupplierName`=?,`mAccountName`=?,`mCountryName`=?,`mInstallerCast_mId`=?,`mSupplier`=?,`mHeaterImage`=?,`mHeaterStatus_mId`=?,`mHeaterTypeCast_mId`=?,`mGatewayCast_mId`=?,`mRequestSent`=?,`mPrimaryZoneName`=?,`mSecondaryZoneName`=?,`mSecondaryZoneAvailable`=?,`mScheduleOnZone1`=?,`mAdaptiveSchedulePrimary`=?,`mAdaptiveTimeZone1`=?,`mAdaptiveScheduleSecondary`=?,`mAdaptiveTimeZone2`=?,`mScheduleOnZone2`=?,`mSwType`=? WHERE `mId`=?";
  }

  /**
   * Deletes at most one row, since mId is the primary key; bindToDeleteStatement fills the
   * placeholder.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Heater` WHERE `mId`=?";
  }

  /**
   * IF NOT EXISTS leaves an existing `Heater` table untouched, so a column added here does not
   * reach a table created earlier. The referenced table names are looked up through FlowManager
   * when the string is built, and NO ACTION declares no cascade, so changing or deleting a
   * referenced row never rewrites or removes Heater rows.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Heater`(`mId` INTEGER, `mName` TEXT, `mTemperature` TEXT, `mTemperatureModified` TEXT, `mContractStartDate` TEXT, `mContractEndDate` TEXT, `mGatewayId` INTEGER, `mHeaterStatusId` INTEGER, `mHeaterFaultId` INTEGER, `mInternalValue` INTEGER, `mNodeNumber` INTEGER, `mSerialNumber` TEXT, `mSupplierId` INTEGER, `mHolidayStatus` INTEGER, `mHolidayTemperature` REAL, `mHolidayStartTimestamp` TEXT, `mHolidayEndTimestamp` TEXT, `mDuplicate` INTEGER, `mAccountId` INTEGER, `mPostalCode` TEXT, `mAddress` TEXT, `mAddressNumber` TEXT, `mAddressAdditional` TEXT, `mCityName` TEXT, `mCountryId` INTEGER, `mLatitude` TEXT, `mLongitude` TEXT, `mInstallerRealtime` INTEGER, `mInstallerNotification` INTEGER, `mLastNotificationTimestamp` TEXT, `mRebuildWeekScheme` INTEGER, `mDefaultWeekScheme` INTEGER, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, `mGatewayName` TEXT, `mHeaterStatusName` TEXT, `mHeaterFaultName` TEXT, `mHeaterTypeName` TEXT, `mSupplierName` TEXT, `mAccountName` TEXT, `mCountryName` TEXT, `mInstallerCast_mId` INTEGER, `mSupplier` INTEGER, `mHeaterImage` TEXT, `mHeaterStatus_mId` INTEGER, `mHeaterTypeCast_mId` INTEGER, `mGatewayCast_mId` INTEGER, `mRequestSent` INTEGER, `mPrimaryZoneName` TEXT, `mSecondaryZoneName` TEXT, `mSecondaryZoneAvailable` INTEGER, `mScheduleOnZone1` INTEGER, `mAdaptiveSchedulePrimary` INTEGER, `mAdaptiveTimeZone1` INTEGER, `mAdaptiveScheduleSecondary` INTEGER, `mAdaptiveTimeZone2` INTEGER, `mScheduleOnZone2` INTEGER, `mSwType` TEXT, PRIMARY KEY(`mId`), FOREIGN KEY(`mInstallerCast_mId`) REFERENCES "+ FlowManager.getTableName(Account.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`mHeaterStatus_mId`) REFERENCES "+ FlowManager.getTableName(Heater.Status.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`mHeaterTypeCast_mId`) REFERENCES "+ FlowManager.getTableName(Heater.Type.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`mGatewayCast_mId`) REFERENCES "+ FlowManager.getTableName(Gateway.class) + "(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Reads columns by name, so a cursor from a partial projection still works: a missing or NULL
   * integer column gives 0, a missing text column gives null, and a missing flag gives false.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Heater model) {
    // A cursor without mId leaves the key at 0 rather than failing.
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mTemperature = cursor.getStringOrDefault("mTemperature");
    model.mTemperatureModified = cursor.getStringOrDefault("mTemperatureModified");
    model.mContractStartDate = cursor.getStringOrDefault("mContractStartDate");
    model.mContractEndDate = cursor.getStringOrDefault("mContractEndDate");
    model.mGatewayId = cursor.getIntOrDefault("mGatewayId");
    model.mHeaterStatusId = cursor.getIntOrDefault("mHeaterStatusId");
    model.mHeaterFaultId = cursor.getIntOrDefault("mHeaterFaultId");
    model.mInternalValue = cursor.getIntOrDefault("mInternalValue");
    model.mNodeNumber = cursor.getIntOrDefault("mNodeNumber");
    model.mSerialNumber = cursor.getStringOrDefault("mSerialNumber");
    model.mSupplierId = cursor.getIntOrDefault("mSupplierId");
    // Each flag checks for an index of -1, which means an absent column, and for a NULL value;
    // either case gives false, while a stored 0 gives false and 1 gives true.
    int index_mHolidayStatus = cursor.getColumnIndex("mHolidayStatus");
    if(index_mHolidayStatus != -1 && !cursor.isNull(index_mHolidayStatus)) {
      model.mHolidayStatus = cursor.getBoolean(index_mHolidayStatus);
    } else {
      // Also reached when the cursor lacks the column, so a Heater loaded from a narrow projection
      // reports false for each flag, not the value held in the table.
      model.mHolidayStatus = false;
    }
    model.mHolidayTemperature = cursor.getFloatOrDefault("mHolidayTemperature");
    model.mHolidayStartTimestamp = cursor.getStringOrDefault("mHolidayStartTimestamp");
    model.mHolidayEndTimestamp = cursor.getStringOrDefault("mHolidayEndTimestamp");
    int index_mDuplicate = cursor.getColumnIndex("mDuplicate");
    if(index_mDuplicate != -1 && !cursor.isNull(index_mDuplicate)) {
      model.mDuplicate = cursor.getBoolean(index_mDuplicate);
    } else {
      model.mDuplicate = false;
    }
    // The explicit null default keeps a NULL mAccountId as null instead of 0, matching how the
    // binders write it.
    model.mAccountId = cursor.getIntOrDefault("mAccountId", null);
    model.mPostalCode = cursor.getStringOrDefault("mPostalCode");
    model.mAddress = cursor.getStringOrDefault("mAddress");
    model.mAddressNumber = cursor.getStringOrDefault("mAddressNumber");
    model.mAddressAdditional = cursor.getStringOrDefault("mAddressAdditional");
    model.mCityName = cursor.getStringOrDefault("mCityName");
    model.mCountryId = cursor.getIntOrDefault("mCountryId");
    model.mLatitude = cursor.getStringOrDefault("mLatitude");
    model.mLongitude = cursor.getStringOrDefault("mLongitude");
    int index_mInstallerRealtime = cursor.getColumnIndex("mInstallerRealtime");
    if(index_mInstallerRealtime != -1 && !cursor.isNull(index_mInstallerRealtime)) {
      model.mInstallerRealtime = cursor.getBoolean(index_mInstallerRealtime);
    } else {
      model.mInstallerRealtime = false;
    }
    int index_mInstallerNotification = cursor.getColumnIndex("mInstallerNotification");
    if(index_mInstallerNotification != -1 && !cursor.isNull(index_mInstallerNotification)) {
      model.mInstallerNotification = cursor.getBoolean(index_mInstallerNotification);
    } else {
      model.mInstallerNotification = false;
    }
    model.mLastNotificationTimestamp = cursor.getStringOrDefault("mLastNotificationTimestamp");
    int index_mRebuildWeekScheme = cursor.getColumnIndex("mRebuildWeekScheme");
    if(index_mRebuildWeekScheme != -1 && !cursor.isNull(index_mRebuildWeekScheme)) {
      model.mRebuildWeekScheme = cursor.getBoolean(index_mRebuildWeekScheme);
    } else {
      model.mRebuildWeekScheme = false;
    }
    int index_mDefaultWeekScheme = cursor.getColumnIndex("mDefaultWeekScheme");
    if(index_mDefaultWeekScheme != -1 && !cursor.isNull(index_mDefaultWeekScheme)) {
      model.mDefaultWeekScheme = cursor.getBoolean(index_mDefaultWeekScheme);
    } else {
      model.mDefaultWeekScheme = false;
    }
    model.mCreated = cursor.getStringOrDefault("mCreated");
    model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
    model.mModified = cursor.getStringOrDefault("mModified");
    model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    model.mGatewayName = cursor.getStringOrDefault("mGatewayName");
    model.mHeaterStatusName = cursor.getStringOrDefault("mHeaterStatusName");
    model.mHeaterFaultName = cursor.getStringOrDefault("mHeaterFaultName");
    model.mHeaterTypeName = cursor.getStringOrDefault("mHeaterTypeName");
    model.mSupplierName = cursor.getStringOrDefault("mSupplierName");
    model.mAccountName = cursor.getStringOrDefault("mAccountName");
    model.mCountryName = cursor.getStringOrDefault("mCountryName");
    // Each of the three links resolved by query costs one extra select per loaded row; a NULL or
    // absent id column leaves the link null.
    int index_mInstallerCast_mId = cursor.getColumnIndex("mInstallerCast_mId");
    if (index_mInstallerCast_mId != -1 && !cursor.isNull(index_mInstallerCast_mId)) {
      // Looks up the Account whose mId equals the stored id; querySingle returns null when no such
      // row exists, so a dangling id also gives a null link.
      model.mInstallerCast = SQLite.select()
        .from(Account.class).where()
        .and(Account_Table.mId.eq(cursor.getInt(index_mInstallerCast_mId)))
        .querySingle();
    }
    else {
      model.mInstallerCast = null;
    }
    int index_mSupplier = cursor.getColumnIndex("mSupplier");
    if(index_mSupplier != -1 && !cursor.isNull(index_mSupplier)) {
      model.mSupplier = cursor.getBoolean(index_mSupplier);
    } else {
      model.mSupplier = false;
    }
    model.mHeaterImage = cursor.getStringOrDefault("mHeaterImage");
    // The status link is rebuilt without a query: a new Heater.Status holds only the stored id,
    // and its other fields keep whatever Heater.Status sets by default.
    int index_mHeaterStatus_mId = cursor.getColumnIndex("mHeaterStatus_mId");
    if (index_mHeaterStatus_mId != -1 && !cursor.isNull(index_mHeaterStatus_mId)) {
      // A fresh object is made on each load, so two Heaters with the same status id never share
      // one Heater.Status instance.
      model.mHeaterStatus = new Heater.Status();
      model.mHeaterStatus.mId = cursor.getInt(index_mHeaterStatus_mId);
    }
    else {
      model.mHeaterStatus = null;
    }
    // Heater.Type rows are matched through Type_Table.mId, the property set for that nested class.
    int index_mHeaterTypeCast_mId = cursor.getColumnIndex("mHeaterTypeCast_mId");
    if (index_mHeaterTypeCast_mId != -1 && !cursor.isNull(index_mHeaterTypeCast_mId)) {
      model.mHeaterTypeCast = SQLite.select()
        .from(Heater.Type.class).where()
        .and(Type_Table.mId.eq(cursor.getInt(index_mHeaterTypeCast_mId)))
        .querySingle();
    }
    else {
      model.mHeaterTypeCast = null;
    }
    // Same lookup for the Gateway row; a missing row leaves mGatewayCast null.
    int index_mGatewayCast_mId = cursor.getColumnIndex("mGatewayCast_mId");
    if (index_mGatewayCast_mId != -1 && !cursor.isNull(index_mGatewayCast_mId)) {
      model.mGatewayCast = SQLite.select()
        .from(Gateway.class).where()
        .and(Gateway_Table.mId.eq(cursor.getInt(index_mGatewayCast_mId)))
        .querySingle();
    }
    else {
      model.mGatewayCast = null;
    }
    // The converter turns the stored integer back into a Boolean: 1 gives true and 0 gives false.
    int index_mRequestSent = cursor.getColumnIndex("mRequestSent");
    if(index_mRequestSent != -1 && !cursor.isNull(index_mRequestSent)) {
      model.mRequestSent = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_mRequestSent));
    } else {
      // A NULL or absent column is passed to the converter as null, which gives null, so
      // mRequestSent keeps three states.
      model.mRequestSent = global_typeConverterBooleanConverter.getModelValue(null);
    }
    model.mPrimaryZoneName = cursor.getStringOrDefault("mPrimaryZoneName");
    model.mSecondaryZoneName = cursor.getStringOrDefault("mSecondaryZoneName");
    int index_mSecondaryZoneAvailable = cursor.getColumnIndex("mSecondaryZoneAvailable");
    if(index_mSecondaryZoneAvailable != -1 && !cursor.isNull(index_mSecondaryZoneAvailable)) {
      model.mSecondaryZoneAvailable = cursor.getBoolean(index_mSecondaryZoneAvailable);
    } else {
      model.mSecondaryZoneAvailable = false;
    }
    int index_mScheduleOnZone1 = cursor.getColumnIndex("mScheduleOnZone1");
    if(index_mScheduleOnZone1 != -1 && !cursor.isNull(index_mScheduleOnZone1)) {
      model.mScheduleOnZone1 = cursor.getBoolean(index_mScheduleOnZone1);
    } else {
      model.mScheduleOnZone1 = false;
    }
    int index_mAdaptiveSchedulePrimary = cursor.getColumnIndex("mAdaptiveSchedulePrimary");
    if(index_mAdaptiveSchedulePrimary != -1 && !cursor.isNull(index_mAdaptiveSchedulePrimary)) {
      model.mAdaptiveSchedulePrimary = cursor.getBoolean(index_mAdaptiveSchedulePrimary);
    } else {
      model.mAdaptiveSchedulePrimary = false;
    }
    // A missing or NULL adaptive value reads as 0.
    model.mAdaptiveTimeZone1 = cursor.getIntOrDefault("mAdaptiveTimeZone1");
    int index_mAdaptiveScheduleSecondary = cursor.getColumnIndex("mAdaptiveScheduleSecondary");
    if(index_mAdaptiveScheduleSecondary != -1 && !cursor.isNull(index_mAdaptiveScheduleSecondary)) {
      model.mAdaptiveScheduleSecondary = cursor.getBoolean(index_mAdaptiveScheduleSecondary);
    } else {
      model.mAdaptiveScheduleSecondary = false;
    }
    model.mAdaptiveTimeZone2 = cursor.getIntOrDefault("mAdaptiveTimeZone2");
    int index_mScheduleOnZone2 = cursor.getColumnIndex("mScheduleOnZone2");
    if(index_mScheduleOnZone2 != -1 && !cursor.isNull(index_mScheduleOnZone2)) {
      model.mScheduleOnZone2 = cursor.getBoolean(index_mScheduleOnZone2);
    } else {
      model.mScheduleOnZone2 = false;
    }
    // Last of the 60 columns; a new column needs its read added here as well.
    model.mSwType = cursor.getStringOrDefault("mSwType");
  }

  /**
   * Counts rows whose mId equals the model's and reports whether any exists, using the given
   * connection.
   */
  @Override
  public final boolean exists(Heater model, DatabaseWrapper wrapper) {
    // The count query answers with a single select and never loads the row itself.
    return SQLite.selectCountOf()
    .from(Heater.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the WHERE condition that identifies a Heater from mId alone; a model with mId 42 gives
   * `mId`=42.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Heater model) {
    // Starts an empty group and adds the one key condition; exists uses the result as its WHERE
    // clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
