/*
 * Maps the Account model to and from a single SQLite table named Account for the DBFlow ORM, which
 * calls these adapter methods whenever an Account is saved, updated, deleted, checked for
 * existence or loaded from a query. Column order is fixed: the 47 columns in
 * ALL_COLUMN_PROPERTIES, the insert and update SQL strings, the create statement and the
 * positional binders all list them in the same sequence, so the Nth placeholder receives the Nth
 * column. Rows are identified only by mId, which is the table's primary key and the sole term of
 * every WHERE clause here. Booleans are stored as integers 1 and 0, and both insert and update
 * replace any conflicting row instead of failing.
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
 * Adapter for the Account table; keeps no per-instance state beyond what ModelAdapter holds, so
 * one instance can serve every Account row, and every column-list method below must change
 * together when a field is added or removed.
 */
public final class Account_Table extends ModelAdapter<Account> {
  /**
   * Primary key;
   */
  public static final Property<Integer> mId = new Property<Integer>(Account.class, "mId");

  public static final Property<String> mName = new Property<String>(Account.class, "mName");

  public static final Property<String> mCompanyName = new Property<String>(Account.class, "mCompanyName");

  public static final Property<String> mLastName = new Property<String>(Account.class, "mLastName");

  public static final Property<String> mFirstName = new Property<String>(Account.class, "mFirstName");

  public static final Property<String> mEmail = new Property<String>(Account.class, "mEmail");

  public static final Property<String> mEmail2 = new Property<String>(Account.class, "mEmail2");

  public static final Property<String> mPassword = new Property<String>(Account.class, "mPassword");

  public static final Property<String> mPassword2 = new Property<String>(Account.class, "mPassword2");

  public static final Property<String> mPostalCode = new Property<String>(Account.class, "mPostalCode");

  public static final Property<String> mAddress = new Property<String>(Account.class, "mAddress");

  public static final Property<String> mAddressAdditional = new Property<String>(Account.class, "mAddressAdditional");

  public static final Property<String> mAddressNumber = new Property<String>(Account.class, "mAddressNumber");

  public static final Property<String> mCityName = new Property<String>(Account.class, "mCityName");

  public static final Property<String> mPhoneNumber = new Property<String>(Account.class, "mPhoneNumber");

  /**
   * Each Boolean property below maps to an INTEGER column holding 1 for true and 0 for false, as
   * written by the bind methods and read back in loadFromCursor.
   */
  public static final Property<Boolean> mAdmin = new Property<Boolean>(Account.class, "mAdmin");

  public static final Property<Boolean> mInstaller = new Property<Boolean>(Account.class, "mInstaller");

  public static final Property<Boolean> mTranslator = new Property<Boolean>(Account.class, "mTranslator");

  /**
   * Timestamps such as mLastLogin, mCreated and mModified are kept as TEXT, so sorting or
   * comparing them in SQL is by string order, not by time value.
   */
  public static final Property<String> mLastLogin = new Property<String>(Account.class, "mLastLogin");

  public static final Property<Boolean> mState = new Property<Boolean>(Account.class, "mState");

  public static final Property<Boolean> mGeneralTerms = new Property<Boolean>(Account.class, "mGeneralTerms");

  public static final Property<Boolean> mActivated = new Property<Boolean>(Account.class, "mActivated");

  public static final Property<String> mIpAddress = new Property<String>(Account.class, "mIpAddress");

  public static final Property<String> mIdentifier = new Property<String>(Account.class, "mIdentifier");

  public static final Property<String> mToken = new Property<String>(Account.class, "mToken");

  public static final Property<Integer> mLanguageId = new Property<Integer>(Account.class, "mLanguageId");

  public static final Property<Integer> mCountryId = new Property<Integer>(Account.class, "mCountryId");

  public static final Property<Integer> mTemperatureTypeId = new Property<Integer>(Account.class, "mTemperatureTypeId");

  public static final Property<Integer> mTemperatureMetricId = new Property<Integer>(Account.class, "mTemperatureMetricId");

  /**
   * Unlike the other Integer columns, mInternalValue is bound with bindNumberOrNull and read with
   * a null default, so it is the one numeric column that can round-trip a SQL NULL.
   */
  public static final Property<Integer> mInternalValue = new Property<Integer>(Account.class, "mInternalValue");

  public static final Property<String> mCocNumber = new Property<String>(Account.class, "mCocNumber");

  public static final Property<Boolean> mEmailNotification = new Property<Boolean>(Account.class, "mEmailNotification");

  public static final Property<Boolean> mAppNotification = new Property<Boolean>(Account.class, "mAppNotification");

  public static final Property<Boolean> mInstallerNotification = new Property<Boolean>(Account.class, "mInstallerNotification");

  public static final Property<Boolean> mInstallerVisible = new Property<Boolean>(Account.class, "mInstallerVisible");

  public static final Property<Integer> mTemplateId = new Property<Integer>(Account.class, "mTemplateId");

  public static final Property<Integer> mAppVersionId = new Property<Integer>(Account.class, "mAppVersionId");

  public static final Property<String> mCreated = new Property<String>(Account.class, "mCreated");

  public static final Property<Integer> mCreatedBy = new Property<Integer>(Account.class, "mCreatedBy");

  public static final Property<String> mModified = new Property<String>(Account.class, "mModified");

  public static final Property<Integer> mModifiedBy = new Property<Integer>(Account.class, "mModifiedBy");

  public static final Property<String> mLanguageName = new Property<String>(Account.class, "mLanguageName");

  public static final Property<String> mCountryName = new Property<String>(Account.class, "mCountryName");

  public static final Property<String> mTemperatureTypeName = new Property<String>(Account.class, "mTemperatureTypeName");

  public static final Property<String> mTemperatureMetricName = new Property<String>(Account.class, "mTemperatureMetricName");

  public static final Property<String> mTemplateName = new Property<String>(Account.class, "mTemplateName");

  public static final Property<String> mAppVersionName = new Property<String>(Account.class, "mAppVersionName");

  /**
   * Order here matches the column order of getCompiledStatementQuery and the bind methods; mId
   * comes first and mAppVersionName last, for 47 entries in total.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{mId,mName,mCompanyName,mLastName,mFirstName,mEmail,mEmail2,mPassword,mPassword2,mPostalCode,mAddress,mAddressAdditional,mAddressNumber,mCityName,mPhoneNumber,mAdmin,mInstaller,mTranslator,mLastLogin,mState,mGeneralTerms,mActivated,mIpAddress,mIdentifier,mToken,mLanguageId,mCountryId,mTemperatureTypeId,mTemperatureMetricId,mInternalValue,mCocNumber,mEmailNotification,mAppNotification,mInstallerNotification,mInstallerVisible,mTemplateId,mAppVersionId,mCreated,mCreatedBy,mModified,mModifiedBy,mLanguageName,mCountryName,mTemperatureTypeName,mTemperatureMetricName,mTemplateName,mAppVersionName};

  /**
   * The database definition is handed to ModelAdapter, which ties this adapter to that database's
   * connection and transaction handling.
   */
  public Account_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Account> getModelClass() {
    return Account.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the identifier so the table name is treated as a literal name in every
    // statement built from it.
    return "`Account`";
  }

  @Override
  public final Account newInstance() {
    return new Account();
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // REPLACE matches the "UPDATE OR REPLACE" text in getUpdateStatementQuery: if an update would
    // break a uniqueness rule such as the mId primary key, SQLite deletes the conflicting row
    // rather than aborting.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // REPLACE matches the "INSERT OR REPLACE" text in getCompiledStatementQuery, so inserting an
    // Account whose mId already exists overwrites that row instead of raising a constraint error.
    return ConflictAction.REPLACE;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either a bare name like mName or the already quoted `mName`;
    // both end up as `mName` and hit the same case. Matching stays case-sensitive, so mname does
    // not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
      // Any name that is not one of the 47 columns, including a column of another table, ends here
      // with an exception rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a caller that writes into it changes the column
    // list for every later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Account model) {
    // ContentValues keys carry the same backtick quoting as the SQL strings, so they line up with
    // the quoted column names used elsewhere in this adapter.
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
    // Booleans are written as 1 or 0 to fit the INTEGER column type; loadFromCursor turns them
    // back into booleans.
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
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Account model, int start) {
    // Positions are 1-based and shifted by start, so the caller can place these 47 values after
    // other parameters; with start 0, mId binds to 1 and mAppVersionName to 47, and with start 3
    // they bind to 4 and 50.
    statement.bindLong(1 + start, model.mId);
    statement.bindStringOrNull( 2 + start,model.mName);
    statement.bindStringOrNull( 3 + start,model.mCompanyName);
    statement.bindStringOrNull( 4 + start,model.mLastName);
    statement.bindStringOrNull( 5 + start,model.mFirstName);
    statement.bindStringOrNull( 6 + start,model.mEmail);
    statement.bindStringOrNull( 7 + start,model.mEmail2);
    statement.bindStringOrNull( 8 + start,model.mPassword);
    statement.bindStringOrNull( 9 + start,model.mPassword2);
    statement.bindStringOrNull( 10 + start,model.mPostalCode);
    statement.bindStringOrNull( 11 + start,model.mAddress);
    statement.bindStringOrNull( 12 + start,model.mAddressAdditional);
    statement.bindStringOrNull( 13 + start,model.mAddressNumber);
    statement.bindStringOrNull( 14 + start,model.mCityName);
    statement.bindStringOrNull( 15 + start,model.mPhoneNumber);
    // Boolean fields bind as 1L or 0L because SQLite has no boolean type; the same mapping appears
    // in the update binder and in bindToInsertValues.
    statement.bindLong(16 + start,model.mAdmin ? 1L : 0L);
    statement.bindLong(17 + start,model.mInstaller ? 1L : 0L);
    statement.bindLong(18 + start,model.mTranslator ? 1L : 0L);
    statement.bindStringOrNull( 19 + start,model.mLastLogin);
    statement.bindLong(20 + start,model.mState ? 1L : 0L);
    statement.bindLong(21 + start,model.mGeneralTerms ? 1L : 0L);
    statement.bindLong(22 + start,model.mActivated ? 1L : 0L);
    statement.bindStringOrNull( 23 + start,model.mIpAddress);
    statement.bindStringOrNull( 24 + start,model.mIdentifier);
    statement.bindStringOrNull( 25 + start,model.mToken);
    statement.bindLong(26 + start,model.mLanguageId);
    statement.bindLong(27 + start,model.mCountryId);
    statement.bindLong(28 + start,model.mTemperatureTypeId);
    statement.bindLong(29 + start,model.mTemperatureMetricId);
    // bindNumberOrNull writes SQL NULL when mInternalValue is null, keeping the column empty
    // instead of storing a number; the other integer fields use bindLong.
    statement.bindNumberOrNull( 30 + start,model.mInternalValue);
    statement.bindStringOrNull( 31 + start,model.mCocNumber);
    statement.bindLong(32 + start,model.mEmailNotification ? 1L : 0L);
    statement.bindLong(33 + start,model.mAppNotification ? 1L : 0L);
    statement.bindLong(34 + start,model.mInstallerNotification ? 1L : 0L);
    statement.bindLong(35 + start,model.mInstallerVisible ? 1L : 0L);
    statement.bindLong(36 + start,model.mTemplateId);
    statement.bindLong(37 + start,model.mAppVersionId);
    statement.bindStringOrNull( 38 + start,model.mCreated);
    statement.bindLong(39 + start,model.mCreatedBy);
    statement.bindStringOrNull( 40 + start,model.mModified);
    statement.bindLong(41 + start,model.mModifiedBy);
    statement.bindStringOrNull( 42 + start,model.mLanguageName);
    statement.bindStringOrNull( 43 + start,model.mCountryName);
    statement.bindStringOrNull( 44 + start,model.mTemperatureTypeName);
    statement.bindStringOrNull( 45 + start,model.mTemperatureMetricName);
    statement.bindStringOrNull( 46 + start,model.mTemplateName);
    statement.bindStringOrNull( 47 + start,model.mAppVersionName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Account model) {
    // Positions 1 to 47 fill the SET list of getUpdateStatementQuery in column order, and the
    // final binding fills its WHERE placeholder, for 48 parameters in all.
    statement.bindLong(1, model.mId);
    statement.bindStringOrNull( 2,model.mName);
    statement.bindStringOrNull( 3,model.mCompanyName);
    statement.bindStringOrNull( 4,model.mLastName);
    statement.bindStringOrNull( 5,model.mFirstName);
    statement.bindStringOrNull( 6,model.mEmail);
    statement.bindStringOrNull( 7,model.mEmail2);
    statement.bindStringOrNull( 8,model.mPassword);
    statement.bindStringOrNull( 9,model.mPassword2);
    statement.bindStringOrNull( 10,model.mPostalCode);
    statement.bindStringOrNull( 11,model.mAddress);
    statement.bindStringOrNull( 12,model.mAddressAdditional);
    statement.bindStringOrNull( 13,model.mAddressNumber);
    statement.bindStringOrNull( 14,model.mCityName);
    statement.bindStringOrNull( 15,model.mPhoneNumber);
    statement.bindLong(16,model.mAdmin ? 1L : 0L);
    statement.bindLong(17,model.mInstaller ? 1L : 0L);
    statement.bindLong(18,model.mTranslator ? 1L : 0L);
    statement.bindStringOrNull( 19,model.mLastLogin);
    statement.bindLong(20,model.mState ? 1L : 0L);
    statement.bindLong(21,model.mGeneralTerms ? 1L : 0L);
    statement.bindLong(22,model.mActivated ? 1L : 0L);
    statement.bindStringOrNull( 23,model.mIpAddress);
    statement.bindStringOrNull( 24,model.mIdentifier);
    statement.bindStringOrNull( 25,model.mToken);
    statement.bindLong(26,model.mLanguageId);
    statement.bindLong(27,model.mCountryId);
    statement.bindLong(28,model.mTemperatureTypeId);
    statement.bindLong(29,model.mTemperatureMetricId);
    statement.bindNumberOrNull( 30,model.mInternalValue);
    statement.bindStringOrNull( 31,model.mCocNumber);
    statement.bindLong(32,model.mEmailNotification ? 1L : 0L);
    statement.bindLong(33,model.mAppNotification ? 1L : 0L);
    statement.bindLong(34,model.mInstallerNotification ? 1L : 0L);
    statement.bindLong(35,model.mInstallerVisible ? 1L : 0L);
    statement.bindLong(36,model.mTemplateId);
    statement.bindLong(37,model.mAppVersionId);
    statement.bindStringOrNull( 38,model.mCreated);
    statement.bindLong(39,model.mCreatedBy);
    statement.bindStringOrNull( 40,model.mModified);
    statement.bindLong(41,model.mModifiedBy);
    statement.bindStringOrNull( 42,model.mLanguageName);
    statement.bindStringOrNull( 43,model.mCountryName);
    statement.bindStringOrNull( 44,model.mTemperatureTypeName);
    statement.bindStringOrNull( 45,model.mTemperatureMetricName);
    statement.bindStringOrNull( 46,model.mTemplateName);
    statement.bindStringOrNull( 47,model.mAppVersionName);
    // The WHERE placeholder takes the model's current mId, so the update hits the row whose key
    // equals the value now in the model; if mId was changed on the model, a row with the new id is
    // targeted, not the old one.
    statement.bindLong(48, model.mId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Account model) {
    // Only the key is bound, filling the single placeholder of getDeleteStatementQuery; no other
    // field affects which row is removed.
    statement.bindLong(1, model.mId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Forty-seven placeholders, one per column in ALL_COLUMN_PROPERTIES order, filled by
    // bindToInsertStatement; OR REPLACE makes an insert with an existing mId delete the old row
    // and write the new one.
    return "INSERT OR REPLACE INTO `Account`(`mId`,`mName`,`mCompanyName`,`mLastName`,`mFirstName`,`mEmail`,`mEmail2`,`mPassword`,`mPassword2`,`mPostalCode`,`mAddress`,`mAddressAdditional`,`mAddressNumber`,`mCityName`,`mPhoneNumber`,`mAdmin`,`mInstaller`,`mTranslator`,`mLastLogin`,`mState`,`mGeneralTerms`,`mActivated`,`mIpAddress`,`mIdentifier`,`mToken`,`mLanguageId`,`mCountryId`,`mTemperatureTypeId`,`mTemperatureMetricId`,`mInternalValue`,`mCocNumber`,`mEmailNotification`,`mAppNotification`,`mInstallerNotification`,`mInstallerVisible`,`mTemplateId`,`mAppVersionId`,`mCreated`,`mCreatedBy`,`mModified`,`mModifiedBy`,`mLanguageName`,`mCountryName`,`mTemperatureTypeName`,`mTemperatureMetricName`,`mTemplateName`,`mAppVersionName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET assigns all 47 columns, including mId itself, and the WHERE clause uses the 48th
    // parameter; OR REPLACE resolves a key or uniqueness clash by removing the row that collides.
    return "UPDATE OR REPLACE `Account` SET `mId`=?,`mName`=?,`mCompanyName`=?,`mLastName`=?,`mFirstName`=?,`mEmail`=?,`mEmail2`=?,`mPassword`=?,`mPassword2`=?,`mPostalCode`=?,`mAddress`=?,`mAddressAdditional`=?,`mAddressNumber`=?,`mCityName`=?,`mPhoneNumber`=?,`mAdmin`=?,`mInstaller`=?,`mTranslator`=?,`mLastLogin`=?,`mState`=?,`mGeneralTerms`=?,`mActivated`=?,`mIpAddress`=?,`mIdentifier`=?,`mToken`=?,`mLanguageId`=?,`mCountryId`=?,`mTemperatureTypeId`=?,`mTemperatureMetricId`=?,`mInternalValue`=?,`mCocNumber`=?,`mEmailNotification`=?,`mAppNotification`=?,`mInstallerNotification`=?,`mInstallerVisible`=?,`mTemplateId`=?,`mAppVersionId`=?,`mCreated`=?,`mCreatedBy`=?,`mModified`=?,`mModifiedBy`=?,`mLanguageName`=?,`mCountryName`=?,`mTemperatureTypeName`=?,`mTemperatureMetricName`=?,`mTemplateName`=?,`mAppVersionName`=? WHERE `mId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes at most one row, since mId is the primary key; a model whose mId matches no row
    // deletes nothing.
    return "DELETE FROM `Account` WHERE `mId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, so adding a column here alone does
    // not change a table already on a device; the composite-looking PRIMARY KEY clause names only
    // mId.
    return "CREATE TABLE IF NOT EXISTS `Account`(`mId` INTEGER, `mName` TEXT, `mCompanyName` TEXT, `mLastName` TEXT, `mFirstName` TEXT, `mEmail` TEXT, `mEmail2` TEXT, `mPassword` TEXT, `mPassword2` TEXT, `mPostalCode` TEXT, `mAddress` TEXT, `mAddressAdditional` TEXT, `mAddressNumber` TEXT, `mCityName` TEXT, `mPhoneNumber` TEXT, `mAdmin` INTEGER, `mInstaller` INTEGER, `mTranslator` INTEGER, `mLastLogin` TEXT, `mState` INTEGER, `mGeneralTerms` INTEGER, `mActivated` INTEGER, `mIpAddress` TEXT, `mIdentifier` TEXT, `mToken` TEXT, `mLanguageId` INTEGER, `mCountryId` INTEGER, `mTemperatureTypeId` INTEGER, `mTemperatureMetricId` INTEGER, `mInternalValue` INTEGER, `mCocNumber` TEXT, `mEmailNotification` INTEGER, `mAppNotification` INTEGER, `mInstallerNotification` INTEGER, `mInstallerVisible` INTEGER, `mTemplateId` INTEGER, `mAppVersionId` INTEGER, `mCreated` TEXT, `mCreatedBy` INTEGER, `mModified` TEXT, `mModifiedBy` INTEGER, `mLanguageName` TEXT, `mCountryName` TEXT, `mTemperatureTypeName` TEXT, `mTemperatureMetricName` TEXT, `mTemplateName` TEXT, `mAppVersionName` TEXT, PRIMARY KEY(`mId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Account model) {
    // Columns are looked up by name, not position, so the method works on cursors that select only
    // some columns; an absent or NULL numeric column yields 0 and an absent or NULL text column
    // yields null.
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
    // getColumnIndex returns -1 when the cursor lacks the column, and the isNull check covers a
    // stored NULL; both cases leave the flag false instead of throwing or reading garbage.
    int index_mAdmin = cursor.getColumnIndex("mAdmin");
    if(index_mAdmin != -1 && !cursor.isNull(index_mAdmin)) {
      // The stored integer is read back as a boolean, so a value written as 1 by the binders
      // returns true and 0 returns false.
      model.mAdmin = cursor.getBoolean(index_mAdmin);
    } else {
      model.mAdmin = false;
    }
    int index_mInstaller = cursor.getColumnIndex("mInstaller");
    if(index_mInstaller != -1 && !cursor.isNull(index_mInstaller)) {
      model.mInstaller = cursor.getBoolean(index_mInstaller);
    } else {
      model.mInstaller = false;
    }
    int index_mTranslator = cursor.getColumnIndex("mTranslator");
    if(index_mTranslator != -1 && !cursor.isNull(index_mTranslator)) {
      model.mTranslator = cursor.getBoolean(index_mTranslator);
    } else {
      model.mTranslator = false;
    }
    // Text columns use the same by-name lookup as above, giving null when the column is missing or
    // NULL.
    model.mLastLogin = cursor.getStringOrDefault("mLastLogin");
    int index_mState = cursor.getColumnIndex("mState");
    if(index_mState != -1 && !cursor.isNull(index_mState)) {
      model.mState = cursor.getBoolean(index_mState);
    } else {
      model.mState = false;
    }
    int index_mGeneralTerms = cursor.getColumnIndex("mGeneralTerms");
    if(index_mGeneralTerms != -1 && !cursor.isNull(index_mGeneralTerms)) {
      model.mGeneralTerms = cursor.getBoolean(index_mGeneralTerms);
    } else {
      model.mGeneralTerms = false;
    }
    int index_mActivated = cursor.getColumnIndex("mActivated");
    if(index_mActivated != -1 && !cursor.isNull(index_mActivated)) {
      model.mActivated = cursor.getBoolean(index_mActivated);
    } else {
      model.mActivated = false;
    }
    model.mIpAddress = cursor.getStringOrDefault("mIpAddress");
    model.mIdentifier = cursor.getStringOrDefault("mIdentifier");
    model.mToken = cursor.getStringOrDefault("mToken");
    // These id columns fall back to 0 when missing or NULL, so a loaded model cannot distinguish
    // an unset id from a stored 0.
    model.mLanguageId = cursor.getIntOrDefault("mLanguageId");
    model.mCountryId = cursor.getIntOrDefault("mCountryId");
    model.mTemperatureTypeId = cursor.getIntOrDefault("mTemperatureTypeId");
    model.mTemperatureMetricId = cursor.getIntOrDefault("mTemperatureMetricId");
    // Passing null as the default keeps mInternalValue null for a missing or NULL column,
    // preserving the NULL written by bindNumberOrNull instead of turning it into 0.
    model.mInternalValue = cursor.getIntOrDefault("mInternalValue", null);
    model.mCocNumber = cursor.getStringOrDefault("mCocNumber");
    // The four notification and visibility flags follow the same absent-or-NULL-means-false rule
    // as the flags above.
    int index_mEmailNotification = cursor.getColumnIndex("mEmailNotification");
    if(index_mEmailNotification != -1 && !cursor.isNull(index_mEmailNotification)) {
      model.mEmailNotification = cursor.getBoolean(index_mEmailNotification);
    } else {
      model.mEmailNotification = false;
    }
    int index_mAppNotification = cursor.getColumnIndex("mAppNotification");
    if(index_mAppNotification != -1 && !cursor.isNull(index_mAppNotification)) {
      model.mAppNotification = cursor.getBoolean(index_mAppNotification);
    } else {
      model.mAppNotification = false;
    }
    int index_mInstallerNotification = cursor.getColumnIndex("mInstallerNotification");
    if(index_mInstallerNotification != -1 && !cursor.isNull(index_mInstallerNotification)) {
      model.mInstallerNotification = cursor.getBoolean(index_mInstallerNotification);
    } else {
      model.mInstallerNotification = false;
    }
    int index_mInstallerVisible = cursor.getColumnIndex("mInstallerVisible");
    if(index_mInstallerVisible != -1 && !cursor.isNull(index_mInstallerVisible)) {
      model.mInstallerVisible = cursor.getBoolean(index_mInstallerVisible);
    } else {
      model.mInstallerVisible = false;
    }
    // Audit fields mCreatedBy and mModifiedBy read as integers and mCreated and mModified as text,
    // mirroring how the insert and update binders store them.
    model.mTemplateId = cursor.getIntOrDefault("mTemplateId");
    model.mAppVersionId = cursor.getIntOrDefault("mAppVersionId");
    model.mCreated = cursor.getStringOrDefault("mCreated");
    model.mCreatedBy = cursor.getIntOrDefault("mCreatedBy");
    model.mModified = cursor.getStringOrDefault("mModified");
    model.mModifiedBy = cursor.getIntOrDefault("mModifiedBy");
    // The name columns at the end are plain text copies stored alongside their id columns; loading
    // one does not look up the other.
    model.mLanguageName = cursor.getStringOrDefault("mLanguageName");
    model.mCountryName = cursor.getStringOrDefault("mCountryName");
    model.mTemperatureTypeName = cursor.getStringOrDefault("mTemperatureTypeName");
    model.mTemperatureMetricName = cursor.getStringOrDefault("mTemperatureMetricName");
    model.mTemplateName = cursor.getStringOrDefault("mTemplateName");
    model.mAppVersionName = cursor.getStringOrDefault("mAppVersionName");
  }

  @Override
  public final boolean exists(Account model, DatabaseWrapper wrapper) {
    // Counts rows whose mId equals the model's mId and returns true when that count is above zero;
    // because mId is the primary key the count is 0 or 1, and no other field is compared.
    return SQLite.selectCountOf()
    .from(Account.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Account model) {
    // The clause holds a single equality on mId, so identity for exists and any other primary-key
    // lookup depends on that column alone; an Account with default mId 0 matches a stored row with
    // mId 0.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mId.eq(model.mId));
    return clause;
  }
}
