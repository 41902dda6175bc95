/*
 * Maps the LinkedAccount model onto a SQLite table of the same name through DBFlow's ModelAdapter
 * contract. The static Property fields name the 50 columns, and ALL_COLUMN_PROPERTIES lists them
 * in the same order as the column lists in the insert, update and create SQL. Writes fill the
 * positional parameters of those SQL strings through bindToInsertStatement, bindToInsertValues or
 * bindToUpdateStatement, and reads copy a cursor row into an instance made by newInstance through
 * loadFromCursor. A row is identified by the pair mId and mLinkId, which appears in the primary
 * key, the update and delete WHERE clauses, and getPrimaryConditionClause.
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

/**
 * Adapter that DBFlow uses to create, write, read and look up rows of the LinkedAccount table.
 * Every method that lists columns must keep the same 50 columns in the same order, so adding or
 * renaming a field means changing the Property constants, ALL_COLUMN_PROPERTIES, getProperty, the
 * three bind methods, the four SQL strings and loadFromCursor together.
 */
public final class LinkedAccount_Table extends ModelAdapter<LinkedAccount> {
  /**
   * First half of the composite primary key. getPrimaryConditionClause compares it with mLinkId,
   * and it is bound both as a SET value and as the first WHERE value in updates.
   */
  public static final Property<Integer> mId = new Property<Integer>(LinkedAccount.class, "mId");

  public static final Property<String> mName = new Property<String>(LinkedAccount.class, "mName");

  public static final Property<String> mCompanyName = new Property<String>(LinkedAccount.class, "mCompanyName");

  public static final Property<String> mLastName = new Property<String>(LinkedAccount.class, "mLastName");

  public static final Property<String> mFirstName = new Property<String>(LinkedAccount.class, "mFirstName");

  public static final Property<String> mEmail = new Property<String>(LinkedAccount.class, "mEmail");

  public static final Property<String> mEmail2 = new Property<String>(LinkedAccount.class, "mEmail2");

  public static final Property<String> mPassword = new Property<String>(LinkedAccount.class, "mPassword");

  public static final Property<String> mPassword2 = new Property<String>(LinkedAccount.class, "mPassword2");

  public static final Property<String> mPostalCode = new Property<String>(LinkedAccount.class, "mPostalCode");

  public static final Property<String> mAddress = new Property<String>(LinkedAccount.class, "mAddress");

  public static final Property<String> mAddressAdditional = new Property<String>(LinkedAccount.class, "mAddressAdditional");

  public static final Property<String> mAddressNumber = new Property<String>(LinkedAccount.class, "mAddressNumber");

  public static final Property<String> mCityName = new Property<String>(LinkedAccount.class, "mCityName");

  public static final Property<String> mPhoneNumber = new Property<String>(LinkedAccount.class, "mPhoneNumber");

  /**
   * Boolean columns such as this one are stored as INTEGER 0 or 1. The bind methods convert true
   * to 1 and false to 0, and loadFromCursor turns NULL or a missing column back into false.
   */
  public static final Property<Boolean> mAdmin = new Property<Boolean>(LinkedAccount.class, "mAdmin");

  public static final Property<Boolean> mInstaller = new Property<Boolean>(LinkedAccount.class, "mInstaller");

  public static final Property<Boolean> mTranslator = new Property<Boolean>(LinkedAccount.class, "mTranslator");

  public static final Property<String> mLastLogin = new Property<String>(LinkedAccount.class, "mLastLogin");

  public static final Property<Boolean> mState = new Property<Boolean>(LinkedAccount.class, "mState");

  public static final Property<Boolean> mGeneralTerms = new Property<Boolean>(LinkedAccount.class, "mGeneralTerms");

  public static final Property<Boolean> mActivated = new Property<Boolean>(LinkedAccount.class, "mActivated");

  public static final Property<String> mIpAddress = new Property<String>(LinkedAccount.class, "mIpAddress");

  public static final Property<String> mIdentifier = new Property<String>(LinkedAccount.class, "mIdentifier");

  public static final Property<String> mToken = new Property<String>(LinkedAccount.class, "mToken");

  public static final Property<Integer> mLanguageId = new Property<Integer>(LinkedAccount.class, "mLanguageId");

  public static final Property<Integer> mCountryId = new Property<Integer>(LinkedAccount.class, "mCountryId");

  public static final Property<Integer> mTemperatureTypeId = new Property<Integer>(LinkedAccount.class, "mTemperatureTypeId");

  public static final Property<Integer> mTemperatureMetricId = new Property<Integer>(LinkedAccount.class, "mTemperatureMetricId");

  /**
   * Unlike the other Integer columns, this one is bound with bindNumberOrNull and read back with
   * an explicit null default, so a row can keep NULL here instead of being forced to a number.
   */
  public static final Property<Integer> mInternalValue = new Property<Integer>(LinkedAccount.class, "mInternalValue");

  public static final Property<String> mCocNumber = new Property<String>(LinkedAccount.class, "mCocNumber");

  public static final Property<Boolean> mEmailNotification = new Property<Boolean>(LinkedAccount.class, "mEmailNotification");

  public static final Property<Boolean> mAppNotification = new Property<Boolean>(LinkedAccount.class, "mAppNotification");

  public static final Property<Boolean> mInstallerNotification = new Property<Boolean>(LinkedAccount.class, "mInstallerNotification");

  public static final Property<Boolean> mInstallerVisible = new Property<Boolean>(LinkedAccount.class, "mInstallerVisible");

  public static final Property<Integer> mTemplateId = new Property<Integer>(LinkedAccount.class, "mTemplateId");

  public static final Property<Integer> mAppVersionId = new Property<Integer>(LinkedAccount.class, "mAppVersionId");

  public static final Property<String> mCreated = new Property<String>(LinkedAccount.class, "mCreated");

  public static final Property<Integer> mCreatedBy = new Property<Integer>(LinkedAccount.class, "mCreatedBy");

  public static final Property<String> mModified = new Property<String>(LinkedAccount.class, "mModified");

  public static final Property<Integer> mModifiedBy = new Property<Integer>(LinkedAccount.class, "mModifiedBy");

  public static final Property<String> mLanguageName = new Property<String>(LinkedAccount.class, "mLanguageName");

  public static final Property<String> mCountryName = new Property<String>(LinkedAccount.class, "mCountryName");

  public static final Property<String> mTemperatureTypeName = new Property<String>(LinkedAccount.class, "mTemperatureTypeName");

  public static final Property<String> mTemperatureMetricName = new Property<String>(LinkedAccount.class, "mTemperatureMetricName");

  public static final Property<String> mTemplateName = new Property<String>(LinkedAccount.class, "mTemplateName");

  public static final Property<String> mAppVersionName = new Property<String>(LinkedAccount.class, "mAppVersionName");

  public static final Property<Integer> mHeaterId = new Property<Integer>(LinkedAccount.class, "mHeaterId");

  /**
   * Second half of the composite primary key. Two rows may share an mId as long as their mLinkId
   * differs.
   */
  public static final Property<Integer> mLinkId = new Property<Integer>(LinkedAccount.class, "mLinkId");

  public static final Property<Integer> mAccountId = new Property<Integer>(LinkedAccount.class, "mAccountId");

  /**
   * Column order used wherever a full column list is needed. It matches the order of the create
   * and insert column lists, so index i in this array corresponds to parameter i + 1 in the insert
   * statement, for example mAccountId at index 49 and parameter 50.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mName,mCompanyName,mLastName,mFirstName,mEmail,mEmail2,mPassword,mPassword2,mPostalCode,mAddress,mAddressAdditional,mAddressNumber,mCityName,mPhoneNumber,mAdmin,mInstaller,mTranslator,mLastLogin,mState,mGeneralTerms,mActivated,mIpAddress,mIdentifier,mToken,mLanguageId,mCountryId,mTemperatureTypeId,mTemperatureMetricId,mInternalValue,mCocNumber,mEmailNotification,mAppNotification,mInstallerNotification,mInstallerVisible,mTemplateId,mAppVersionId,mCreated,mCreatedBy,mModified,mModifiedBy,mLanguageName,mCountryName,mTemperatureTypeName,mTemperatureMetricName,mTemplateName,mAppVersionName,mHeaterId,mLinkId,mAccountId};

  /**
   * The database definition passed in is handed to the ModelAdapter base, which ties this adapter
   * to the database that owns the table.
   */
  public LinkedAccount_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LinkedAccount> getModelClass() {
    return LinkedAccount.class;
  }

  /**
   * The name is returned already wrapped in backticks, the same form used inside every SQL string
   * below.
   */
  @Override
  public final String getTableName() {
    return "`LinkedAccount`";
  }

  /**
   * Supplies the empty object that loadFromCursor fills when rows are read, so LinkedAccount needs
   * an accessible no-argument constructor.
   */
  @Override
  public final LinkedAccount newInstance() {
    return new LinkedAccount();
  }

  /**
   * REPLACE matches the UPDATE OR REPLACE text in getUpdateStatementQuery. If an update would
   * collide with another row's (mId, mLinkId) key, SQLite deletes the colliding row instead of
   * failing.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * REPLACE matches the INSERT OR REPLACE text in getCompiledStatementQuery. Inserting a model
   * whose (mId, mLinkId) pair already exists overwrites that row rather than raising a constraint
   * error.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Resolves a column name to its Property constant so callers can build typed conditions from a
   * name held as a string.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first so that both bare and backtick-quoted input reach the quoted case
    // labels. For example, "mEmail" becomes "`mEmail`" and returns the mEmail property, while
    // "`mEmail`" is left as is.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive, so a name such as "MID" falls through to the default
    // branch.
    switch(columnName) {
      case "`mId`": {
        return mId;
      }
      case "`mName`": {
        return mName;
      }
      case "`mCompanyName`": {
        return mCompanyName;
      }
      case "`mLastName`": {
        return mLastName;
      }
      case "`mFirstName`": {
        return mFirstName;
      }
      case "`mEmail`": {
        return mEmail;
      }
      case "`mEmail2`": {
        return mEmail2;
      }
      case "`mPassword`": {
        return mPassword;
      }
      case "`mPassword2`": {
        return mPassword2;
      }
      case "`mPostalCode`": {
        return mPostalCode;
      }
      case "`mAddress`": {
        return mAddress;
      }
      case "`mAddressAdditional`": {
        return mAddressAdditional;
      }
      case "`mAddressNumber`": {
        return mAddressNumber;
      }
      case "`mCityName`": {
        return mCityName;
      }
      case "`mPhoneNumber`": {
        return mPhoneNumber;
      }
      case "`mAdmin`": {
        return mAdmin;
      }
      case "`mInstaller`": {
        return mInstaller;
      }
      case "`mTranslator`": {
        return mTranslator;
      }
      case "`mLastLogin`": {
        return mLastLogin;
      }
      case "`mState`": {
        return mState;
      }
      case "`mGeneralTerms`": {
        return mGeneralTerms;
      }
      case "`mActivated`": {
        return mActivated;
      }
      case "`mIpAddress`": {
        return mIpAddress;
      }
      case "`mIdentifier`": {
        return mIdentifier;
      }
      case "`mToken`": {
        return mToken;
      }
      case "`mLanguageId`": {
        return mLanguageId;
      }
      case "`mCountryId`": {
        return mCountryId;
      }
      case "`mTemperatureTypeId`": {
        return mTemperatureTypeId;
      }
      case "`mTemperatureMetricId`": {
        return mTemperatureMetricId;
      }
      case "`mInternalValue`": {
        return mInternalValue;
      }
      case "`mCocNumber`": {
        return mCocNumber;
      }
      case "`mEmailNotification`": {
        return mEmailNotification;
      }
      case "`mAppNotification`": {
        return mAppNotification;
      }
      case "`mInstallerNotification`": {
        return mInstallerNotification;
      }
      case "`mInstallerVisible`": {
        return mInstallerVisible;
      }
      case "`mTemplateId`": {
        return mTemplateId;
      }
      case "`mAppVersionId`": {
        return mAppVersionId;
      }
      case "`mCreated`": {
        return mCreated;
      }
      case "`mCreatedBy`": {
        return mCreatedBy;
      }
      case "`mModified`": {
        return mModified;
      }
      case "`mModifiedBy`": {
        return mModifiedBy;
      }
      case "`mLanguageName`": {
        return mLanguageName;
      }
      case "`mCountryName`": {
        return mCountryName;
      }
      case "`mTemperatureTypeName`": {
        return mTemperatureTypeName;
      }
      case "`mTemperatureMetricName`": {
        return mTemperatureMetricName;
      }
      case "`mTemplateName`": {
        return mTemplateName;
      }
      case "`mAppVersionName`": {
        return mAppVersionName;
      }
      case "`mHeaterId`": {
        return mHeaterId;
      }
      case "`mLinkId`": {
        return mLinkId;
      }
      case "`mAccountId`": {
        return mAccountId;
      }
      // Unknown names end in an exception rather than a null Property, so a caller passing another
      // table's column finds out at once.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * The same static array comes back on every call, so a caller writing into it would change what
   * every later caller sees.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues keyed by the backtick-quoted column names, one entry per column in table
   * order. This path does not use positional parameters, so the order here does not affect the
   * result.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, LinkedAccount model) {
    values.put("`mId`", model.mId);
    values.put("`mName`", model.mName);
    values.put("`mCompanyName`", model.mCompanyName);
    values.put("`mLastName`", model.mLastName);
    values.put("`mFirstName`", model.mFirstName);
    values.put("`mEmail`", model.mEmail);
    values.put("`mEmail2`", model.mEmail2);
    values.put("`mPassword`", model.mPassword);
    values.put("`mPassword2`", model.mPassword2);
    values.put("`mPostalCode`", model.mPostalCode);
    values.put("`mAddress`", model.mAddress);
    values.put("`mAddressAdditional`", model.mAddressAdditional);
    values.put("`mAddressNumber`", model.mAddressNumber);
    values.put("`mCityName`", model.mCityName);
    values.put("`mPhoneNumber`", model.mPhoneNumber);
    // Booleans are put as the int 1 or 0 to match the INTEGER column type and the getBoolean read
    // in loadFromCursor.
    values.put("`mAdmin`", model.mAdmin ? 1 : 0);
    values.put("`mInstaller`", model.mInstaller ? 1 : 0);
    values.put("`mTranslator`", model.mTranslator ? 1 : 0);
    values.put("`mLastLogin`", model.mLastLogin);
    values.put("`mState`", model.mState ? 1 : 0);
    values.put("`mGeneralTerms`", model.mGeneralTerms ? 1 : 0);
    values.put("`mActivated`", model.mActivated ? 1 : 0);
    values.put("`mIpAddress`", model.mIpAddress);
    values.put("`mIdentifier`", model.mIdentifier);
    values.put("`mToken`", model.mToken);
    values.put("`mLanguageId`", model.mLanguageId);
    values.put("`mCountryId`", model.mCountryId);
    values.put("`mTemperatureTypeId`", model.mTemperatureTypeId);
    values.put("`mTemperatureMetricId`", model.mTemperatureMetricId);
    // mInternalValue is passed through as given, so a null value becomes a NULL entry rather than
    // a number.
    values.put("`mInternalValue`", model.mInternalValue);
    values.put("`mCocNumber`", model.mCocNumber);
    values.put("`mEmailNotification`", model.mEmailNotification ? 1 : 0);
    values.put("`mAppNotification`", model.mAppNotification ? 1 : 0);
    values.put("`mInstallerNotification`", model.mInstallerNotification ? 1 : 0);
    values.put("`mInstallerVisible`", model.mInstallerVisible ? 1 : 0);
    values.put("`mTemplateId`", model.mTemplateId);
    values.put("`mAppVersionId`", model.mAppVersionId);
    values.put("`mCreated`", model.mCreated);
    values.put("`mCreatedBy`", model.mCreatedBy);
    values.put("`mModified`", model.mModified);
    values.put("`mModifiedBy`", model.mModifiedBy);
    values.put("`mLanguageName`", model.mLanguageName);
    values.put("`mCountryName`", model.mCountryName);
    values.put("`mTemperatureTypeName`", model.mTemperatureTypeName);
    values.put("`mTemperatureMetricName`", model.mTemperatureMetricName);
    values.put("`mTemplateName`", model.mTemplateName);
    values.put("`mAppVersionName`", model.mAppVersionName);
    values.put("`mHeaterId`", model.mHeaterId);
    values.put("`mLinkId`", model.mLinkId);
    values.put("`mAccountId`", model.mAccountId);
  }

  /**
   * Binds all 50 columns in the order of the column list in getCompiledStatementQuery. start
   * shifts every index, so with start 0, mId goes to parameter 1 and mAccountId to 50, and with
   * start 10 they go to 11 and 60.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LinkedAccount model,
      int start) {
    // Integer fields other than mInternalValue are bound with bindLong, which widens the int value
    // to a long.
    statement.bindLong(1 + start, model.mId);
    // bindStringOrNull writes SQL NULL for a null string, and loadFromCursor later reads that back
    // through getStringOrDefault.
    statement.bindStringOrNull(2 + start, model.mName);
    statement.bindStringOrNull(3 + start, model.mCompanyName);
    statement.bindStringOrNull(4 + start, model.mLastName);
    statement.bindStringOrNull(5 + start, model.mFirstName);
    statement.bindStringOrNull(6 + start, model.mEmail);
    statement.bindStringOrNull(7 + start, model.mEmail2);
    statement.bindStringOrNull(8 + start, model.mPassword);
    statement.bindStringOrNull(9 + start, model.mPassword2);
    statement.bindStringOrNull(10 + start, model.mPostalCode);
    statement.bindStringOrNull(11 + start, model.mAddress);
    statement.bindStringOrNull(12 + start, model.mAddressAdditional);
    statement.bindStringOrNull(13 + start, model.mAddressNumber);
    statement.bindStringOrNull(14 + start, model.mCityName);
    statement.bindStringOrNull(15 + start, model.mPhoneNumber);
    // Each flag is bound as 1L for true and 0L for false.
    statement.bindLong(16 + start, model.mAdmin ? 1L : 0L);
    statement.bindLong(17 + start, model.mInstaller ? 1L : 0L);
    statement.bindLong(18 + start, model.mTranslator ? 1L : 0L);
    statement.bindStringOrNull(19 + start, model.mLastLogin);
    statement.bindLong(20 + start, model.mState ? 1L : 0L);
    statement.bindLong(21 + start, model.mGeneralTerms ? 1L : 0L);
    statement.bindLong(22 + start, model.mActivated ? 1L : 0L);
    statement.bindStringOrNull(23 + start, model.mIpAddress);
    statement.bindStringOrNull(24 + start, model.mIdentifier);
    statement.bindStringOrNull(25 + start, model.mToken);
    statement.bindLong(26 + start, model.mLanguageId);
    statement.bindLong(27 + start, model.mCountryId);
    statement.bindLong(28 + start, model.mTemperatureTypeId);
    statement.bindLong(29 + start, model.mTemperatureMetricId);
    // mInternalValue uses bindNumberOrNull so that a null value binds as SQL NULL instead of a
    // number.
    statement.bindNumberOrNull(30 + start, model.mInternalValue);
    statement.bindStringOrNull(31 + start, model.mCocNumber);
    statement.bindLong(32 + start, model.mEmailNotification ? 1L : 0L);
    statement.bindLong(33 + start, model.mAppNotification ? 1L : 0L);
    statement.bindLong(34 + start, model.mInstallerNotification ? 1L : 0L);
    statement.bindLong(35 + start, model.mInstallerVisible ? 1L : 0L);
    statement.bindLong(36 + start, model.mTemplateId);
    statement.bindLong(37 + start, model.mAppVersionId);
    statement.bindStringOrNull(38 + start, model.mCreated);
    statement.bindLong(39 + start, model.mCreatedBy);
    statement.bindStringOrNull(40 + start, model.mModified);
    statement.bindLong(41 + start, model.mModifiedBy);
    statement.bindStringOrNull(42 + start, model.mLanguageName);
    statement.bindStringOrNull(43 + start, model.mCountryName);
    statement.bindStringOrNull(44 + start, model.mTemperatureTypeName);
    statement.bindStringOrNull(45 + start, model.mTemperatureMetricName);
    statement.bindStringOrNull(46 + start, model.mTemplateName);
    statement.bindStringOrNull(47 + start, model.mAppVersionName);
    statement.bindLong(48 + start, model.mHeaterId);
    statement.bindLong(49 + start, model.mLinkId);
    statement.bindLong(50 + start, model.mAccountId);
  }

  /**
   * Parameters 1 to 50 fill the SET list in getUpdateStatementQuery in the same order as the
   * insert binding, with no start offset. Parameters 51 and 52 fill its WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LinkedAccount model) {
    // mId is also written back into itself through SET. Since the WHERE clause uses the same model
    // value, the row's key does not change through this statement.
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull(2, model.mName);
    statement.bindStringOrNull(3, model.mCompanyName);
    statement.bindStringOrNull(4, model.mLastName);
    statement.bindStringOrNull(5, model.mFirstName);
    statement.bindStringOrNull(6, model.mEmail);
    statement.bindStringOrNull(7, model.mEmail2);
    statement.bindStringOrNull(8, model.mPassword);
    statement.bindStringOrNull(9, model.mPassword2);
    statement.bindStringOrNull(10, model.mPostalCode);
    statement.bindStringOrNull(11, model.mAddress);
    statement.bindStringOrNull(12, model.mAddressAdditional);
    statement.bindStringOrNull(13, model.mAddressNumber);
    statement.bindStringOrNull(14, model.mCityName);
    statement.bindStringOrNull(15, model.mPhoneNumber);
    statement.bindLong(16, model.mAdmin ? 1L : 0L);
    statement.bindLong(17, model.mInstaller ? 1L : 0L);
    statement.bindLong(18, model.mTranslator ? 1L : 0L);
    statement.bindStringOrNull(19, model.mLastLogin);
    statement.bindLong(20, model.mState ? 1L : 0L);
    statement.bindLong(21, model.mGeneralTerms ? 1L : 0L);
    statement.bindLong(22, model.mActivated ? 1L : 0L);
    statement.bindStringOrNull(23, model.mIpAddress);
    statement.bindStringOrNull(24, model.mIdentifier);
    statement.bindStringOrNull(25, model.mToken);
    statement.bindLong(26, model.mLanguageId);
    statement.bindLong(27, model.mCountryId);
    statement.bindLong(28, model.mTemperatureTypeId);
    statement.bindLong(29, model.mTemperatureMetricId);
    statement.bindNumberOrNull(30, model.mInternalValue);
    statement.bindStringOrNull(31, model.mCocNumber);
    statement.bindLong(32, model.mEmailNotification ? 1L : 0L);
    statement.bindLong(33, model.mAppNotification ? 1L : 0L);
    statement.bindLong(34, model.mInstallerNotification ? 1L : 0L);
    statement.bindLong(35, model.mInstallerVisible ? 1L : 0L);
    statement.bindLong(36, model.mTemplateId);
    statement.bindLong(37, model.mAppVersionId);
    statement.bindStringOrNull(38, model.mCreated);
    statement.bindLong(39, model.mCreatedBy);
    statement.bindStringOrNull(40, model.mModified);
    statement.bindLong(41, model.mModifiedBy);
    statement.bindStringOrNull(42, model.mLanguageName);
    statement.bindStringOrNull(43, model.mCountryName);
    statement.bindStringOrNull(44, model.mTemperatureTypeName);
    statement.bindStringOrNull(45, model.mTemperatureMetricName);
    statement.bindStringOrNull(46, model.mTemplateName);
    statement.bindStringOrNull(47, model.mAppVersionName);
    statement.bindLong(48, model.mHeaterId);
    statement.bindLong(49, model.mLinkId);
    statement.bindLong(50, model.mAccountId);
    // These two fill WHERE mId=? AND mLinkId=? with the model's current key. For a model with mId
    // 7 and mLinkId 3, only the row with key (7, 3) is updated, and if no such row exists nothing
    // changes.
    statement.bindLong(51, model.mId);
    statement.bindLong(52, model.mLinkId);
  }

  /**
   * Binds the key pair to the two placeholders of getDeleteStatementQuery, mId first and mLinkId
   * second, to match the text order.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LinkedAccount model) {
    // The order matters: swapping these two would delete the row whose key pair is reversed, for
    // example (3, 7) instead of (7, 3).
    statement.bindLong(1, model.mId);
    statement.bindLong(2, model.mLinkId);
  }

  /**
   * Insert SQL with one placeholder per column. The 50 question marks must stay equal in number
   * and order to the bindings in bindToInsertStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // OR REPLACE here pairs with getInsertOnConflictAction returning REPLACE.
    return "INSERT OR REPLACE INTO `LinkedAccount`(`mId`,`mName`,`mCompanyName`,`mLastName`,`mFirstName`,`mEmail`,`mEmail2`,`mPassword`,`mPassword2`,`mPostalCode`,`mAddress`,`mAddressAdditional`,`mAddressNumber`,`mCityName`,`mPhoneNumber`,`mAdmin`,`mInstaller`,`mTranslator`,`mLastLogin`,`mState`,`mGeneralTerms`,`mActivated`,`mIpAddress`,`mIdentifier`,`mToken`,`mLanguageId`,`mCountryId`,`mTemperatureTypeId`,`mTemperatureMetricId`,`mInternalValue`,`mCocNumber`,`mEmailNotification`,`mAppNotification`,`mInstallerNotification`,`mInstallerVisible`,`mTemplateId`,`mAppVersionId`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`,`mLanguageName`,`mCountryName`,`mTemperatureTypeName`,`mTemperatureMetricName`,`mTemplateName`,`mAppVersionName`,`mHeaterId`,`mLinkId`,`mAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Update SQL whose 52 placeholders are the 50 SET values followed by the two key values bound in
   * bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `LinkedAccount` SET `mId`=?,`mName`=?,`mCompanyName`=?,`mLastName`=?,`mFirstName`=?,`mEmail`=?,`mEmail2`=?,`mPassword`=?,`mPassword2`=?,`mPostalCode`=?,`mAddress`=?,`mAddressAdditional`=?,`mAddressNumber`=?,`mCityName`=?,`mPhoneNumber`=?,`mAdmin`=?,`mInstaller`=?,`mTranslator`=?,`mLastLogin`=?,`mState`=?,`mGeneralTerms`=?,`mActivated`=?,`mIpAddress`=?,`mIdentifier`=?,`mToken`=?,`mLanguageId`=?,`mCountryId`=?,`mTemperatureTypeId`=?,`mTemperatureMetricId`=?,`mInternalValue`=?,`mCocNumber`=?,`mEmailNotification`=?,`mAppNotification`=?,`mInstallerNotification`=?,`mInstallerVisible`=?,`mTemplateId`=?,`mAppVersionId`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=?,`mLanguageName`=?,`mCountryName`=?,`mTemperatureTypeName`=?,`mTemperatureMetricName`=?,`mTemplateName`=?,`mAppVersionName`=?,`mHeaterId`=?,`mLinkId`=?,`mAccountId`=? WHERE `mId`=? AND `mLinkId`=?";
  }

  /**
   * Delete SQL that removes at most one row, because (mId, mLinkId) is the primary key.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LinkedAccount` WHERE `mId`=? AND `mLinkId`=?";
  }

  /**
   * Table schema. IF NOT EXISTS makes a repeated call leave an existing table and its rows alone.
   * Booleans are stored as INTEGER and dates such as mCreated as TEXT. The primary key is declared
   * over the two columns together rather than on mId alone.
   */
  @Override
  public final String getCreationQuery() {
    // Changing a column here does not alter a table that already exists on a device, because of IF
    // NOT EXISTS.
    return "CREATE TABLE IF NOT EXISTS `LinkedAccount`(`mId` INTEGER, `mName` TEXT, `mCompanyName` TEXT, `mLastName` TEXT, `mFirstName` TEXT, `mEmail` TEXT, `mEmail2` TEXT, `mPassword` TEXT, `mPassword2` TEXT, `mPostalCode` TEXT, `mAddress` TEXT, `mAddressAdditional` TEXT, `mAddressNumber` TEXT, `mCityName` TEXT, `mPhoneNumber` TEXT, `mAdmin` INTEGER, `mInstaller` INTEGER, `mTranslator` INTEGER, `mLastLogin` TEXT, `mState` INTEGER, `mGeneralTerms` INTEGER, `mActivated` INTEGER, `mIpAddress` TEXT, `mIdentifier` TEXT, `mToken` TEXT, `mLanguageId` INTEGER, `mCountryId` INTEGER, `mTemperatureTypeId` INTEGER, `mTemperatureMetricId` INTEGER, `mInternalValue` INTEGER, `mCocNumber` TEXT, `mEmailNotification` INTEGER, `mAppNotification` INTEGER, `mInstallerNotification` INTEGER, `mInstallerVisible` INTEGER, `mTemplateId` INTEGER, `mAppVersionId` INTEGER, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, `mLanguageName` TEXT, `mCountryName` TEXT, `mTemperatureTypeName` TEXT, `mTemperatureMetricName` TEXT, `mTemplateName` TEXT, `mAppVersionName` TEXT, `mHeaterId` INTEGER, `mLinkId` INTEGER, `mAccountId` INTEGER, PRIMARY KEY(`mId`, `mLinkId`))";
  }

  /**
   * Copies one cursor row into the model, looking each column up by name rather than by position.
   * This lets it work with cursors whose columns come in any order or that hold only some of the
   * columns.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, LinkedAccount model) {
    // getIntOrDefault and getStringOrDefault give back a default instead of failing when the
    // column is absent from the cursor or holds NULL.
    model.mId = cursor.getIntOrDefault("mId");
    model.mName = cursor.getStringOrDefault("mName");
    model.mCompanyName = cursor.getStringOrDefault("mCompanyName");
    model.mLastName = cursor.getStringOrDefault("mLastName");
    model.mFirstName = cursor.getStringOrDefault("mFirstName");
    model.mEmail = cursor.getStringOrDefault("mEmail");
    model.mEmail2 = cursor.getStringOrDefault("mEmail2");
    model.mPassword = cursor.getStringOrDefault("mPassword");
    model.mPassword2 = cursor.getStringOrDefault("mPassword2");
    model.mPostalCode = cursor.getStringOrDefault("mPostalCode");
    model.mAddress = cursor.getStringOrDefault("mAddress");
    model.mAddressAdditional = cursor.getStringOrDefault("mAddressAdditional");
    model.mAddressNumber = cursor.getStringOrDefault("mAddressNumber");
    model.mCityName = cursor.getStringOrDefault("mCityName");
    model.mPhoneNumber = cursor.getStringOrDefault("mPhoneNumber");
    // getColumnIndex gives -1 when the cursor lacks the column. Both that case and a NULL value
    // fall to the else branch, so the flag becomes false rather than keeping its earlier value.
    int indexmAdmin = cursor.getColumnIndex("mAdmin");
    // The -1 check must come first, because isNull would be called with an index that does not
    // exist otherwise.
    if(indexmAdmin != -1 && !cursor.isNull(indexmAdmin)) {
      model.mAdmin = cursor.getBoolean(indexmAdmin);
    } else {
      model.mAdmin = false;
    }
    int indexmInstaller = cursor.getColumnIndex("mInstaller");
    if(indexmInstaller != -1 && !cursor.isNull(indexmInstaller)) {
      model.mInstaller = cursor.getBoolean(indexmInstaller);
    } else {
      model.mInstaller = false;
    }
    int indexmTranslator = cursor.getColumnIndex("mTranslator");
    if(indexmTranslator != -1 && !cursor.isNull(indexmTranslator)) {
      model.mTranslator = cursor.getBoolean(indexmTranslator);
    } else {
      model.mTranslator = false;
    }
    // mLastLogin sits between the boolean blocks because reads follow table order, although name
    // lookup would allow any order.
    model.mLastLogin = cursor.getStringOrDefault("mLastLogin");
    int indexmState = cursor.getColumnIndex("mState");
    if(indexmState != -1 && !cursor.isNull(indexmState)) {
      model.mState = cursor.getBoolean(indexmState);
    } else {
      model.mState = false;
    }
    int indexmGeneralTerms = cursor.getColumnIndex("mGeneralTerms");
    if(indexmGeneralTerms != -1 && !cursor.isNull(indexmGeneralTerms)) {
      model.mGeneralTerms = cursor.getBoolean(indexmGeneralTerms);
    } else {
      model.mGeneralTerms = false;
    }
    int indexmActivated = cursor.getColumnIndex("mActivated");
    if(indexmActivated != -1 && !cursor.isNull(indexmActivated)) {
      model.mActivated = cursor.getBoolean(indexmActivated);
    } else {
      model.mActivated = false;
    }
    model.mIpAddress = cursor.getStringOrDefault("mIpAddress");
    model.mIdentifier = cursor.getStringOrDefault("mIdentifier");
    model.mToken = cursor.getStringOrDefault("mToken");
    model.mLanguageId = cursor.getIntOrDefault("mLanguageId");
    model.mCountryId = cursor.getIntOrDefault("mCountryId");
    model.mTemperatureTypeId = cursor.getIntOrDefault("mTemperatureTypeId");
    model.mTemperatureMetricId = cursor.getIntOrDefault("mTemperatureMetricId");
    // The explicit null default means a missing or NULL mInternalValue column reads as null rather
    // than 0, matching how bindNumberOrNull writes it.
    model.mInternalValue = cursor.getIntOrDefault("mInternalValue", null);
    model.mCocNumber = cursor.getStringOrDefault("mCocNumber");
    int indexmEmailNotification = cursor.getColumnIndex("mEmailNotification");
    if(indexmEmailNotification != -1 && !cursor.isNull(indexmEmailNotification)) {
      model.mEmailNotification = cursor.getBoolean(indexmEmailNotification);
    } else {
      model.mEmailNotification = false;
    }
    int indexmAppNotification = cursor.getColumnIndex("mAppNotification");
    if(indexmAppNotification != -1 && !cursor.isNull(indexmAppNotification)) {
      model.mAppNotification = cursor.getBoolean(indexmAppNotification);
    } else {
      model.mAppNotification = false;
    }
    int indexmInstallerNotification = cursor.getColumnIndex("mInstallerNotification");
    if(indexmInstallerNotification != -1 && !cursor.isNull(indexmInstallerNotification)) {
      model.mInstallerNotification = cursor.getBoolean(indexmInstallerNotification);
    } else {
      model.mInstallerNotification = false;
    }
    int indexmInstallerVisible = cursor.getColumnIndex("mInstallerVisible");
    if(indexmInstallerVisible != -1 && !cursor.isNull(indexmInstallerVisible)) {
      model.mInstallerVisible = cursor.getBoolean(indexmInstallerVisible);
    } else {
      model.mInstallerVisible = false;
    }
    // mTemplateId and the other id columns read through getIntOrDefault without a default
    // argument, unlike mInternalValue above.
    model.mTemplateId = cursor.getIntOrDefault("mTemplateId");
    model.mAppVersionId = cursor.getIntOrDefault("mAppVersionId");
    model.mCreated = cursor.getStringOrDefault("mCreated");
    model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
    model.mModified = cursor.getStringOrDefault("mModified");
    model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    model.mLanguageName = cursor.getStringOrDefault("mLanguageName");
    model.mCountryName = cursor.getStringOrDefault("mCountryName");
    model.mTemperatureTypeName = cursor.getStringOrDefault("mTemperatureTypeName");
    model.mTemperatureMetricName = cursor.getStringOrDefault("mTemperatureMetricName");
    model.mTemplateName = cursor.getStringOrDefault("mTemplateName");
    model.mAppVersionName = cursor.getStringOrDefault("mAppVersionName");
    model.mHeaterId = cursor.getIntOrDefault("mHeaterId");
    // mLinkId is filled like any other column. Together with mId it gives the loaded model the key
    // later used by update, delete and exists.
    model.mLinkId = cursor.getIntOrDefault("mLinkId");
    model.mAccountId = cursor.getIntOrDefault("mAccountId");
  }

  /**
   * Counts the rows matching the model's (mId, mLinkId) pair and reports whether any exist. The
   * other columns are ignored, so a row with the same key but different data still counts as
   * existing.
   */
  @Override
  public final boolean exists(LinkedAccount model, DatabaseWrapper wrapper) {
    // The count query runs on the wrapper passed in, so it sees the same database connection,
    // including any open transaction, as the caller.
    return SQLite.selectCountOf()
    .from(LinkedAccount.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the key condition mId = model.mId AND mLinkId = model.mLinkId. For a model with mId 7
   * and mLinkId 3, it matches only the row with key (7, 3).
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(LinkedAccount model) {
    // A new group is created on each call, so conditions added by one caller do not carry over to
    // the next.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    // Both parts are joined with and. Dropping this line would make the condition match every row
    // with the same mId across all links.
    clause.and(mLinkId.eq(model.mLinkId));
    return clause;
  }
}
