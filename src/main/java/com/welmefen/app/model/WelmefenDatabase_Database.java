/*
 * DBFlow definition of the database "WelmefenDb" at version 10. The constructor registers nine
 * migrations, one for each version from 2 through 10, each tied to the model class it changes. It
 * also registers seventeen table adapters, each with the holder. getDatabaseName and
 * getDatabaseVersion give DBFlow the file name and the schema version to upgrade to.
 */
package com.welmefen.app.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * This is generated code. Please do not modify. The database of {@link WelmefenDatabase}.
 */
public final class WelmefenDatabase_Database extends DatabaseDefinition {
  public WelmefenDatabase_Database(DatabaseHolder holder) {
    // Each migration is keyed by its target version. A database opened at an older version runs
    // the migrations above that version up to 10; for example, a version 8 database runs 9 and
    // then 10.
    addMigration(10, new WelmefenDatabase.Migration10(HeaterStats.class));
    addMigration(9, new WelmefenDatabase.Migration9(HeaterStats.class));
    addMigration(8, new WelmefenDatabase.Migration8(Heater.class));
    addMigration(7, new WelmefenDatabase.Migration7(ExtraInfo.class));
    addMigration(6, new WelmefenDatabase.Migration6(ExtraInfo.class));
    addMigration(5, new WelmefenDatabase.Migration5(ExtraInfo.class));
    addMigration(4, new WelmefenDatabase.Migration4(Heater.class));
    addMigration(3, new WelmefenDatabase.Migration3(Heater.class));
    addMigration(2, new WelmefenDatabase.Migration2(Gateway.class));
    addModelAdapter(new Account_Table(this), holder);
    addModelAdapter(new AccountSettings_Table(this), holder);
    addModelAdapter(new ExtraInfo_Table(this), holder);
    addModelAdapter(new Fault_Table(this), holder);
    addModelAdapter(new Gateway_Table(this), holder);
    // Heater_Table is the only adapter here whose constructor also receives the holder.
    addModelAdapter(new Heater_Table(holder, this), holder);
    addModelAdapter(new HeaterParameter_Table(this), holder);
    addModelAdapter(new HeaterSchemePreset_Table(this), holder);
    addModelAdapter(new HeaterStats_Table(this), holder);
    addModelAdapter(new HeaterStatus_Table(this), holder);
    addModelAdapter(new LinkedAccount_Table(this), holder);
    addModelAdapter(new Notification_Table(this), holder);
    addModelAdapter(new Status_Table(this), holder);
    addModelAdapter(new Temperatures_Table(this), holder);
    addModelAdapter(new Type_Table(this), holder);
    addModelAdapter(new Weather_Table(this), holder);
    addModelAdapter(new WeekScheme_Table(this), holder);
  }

  @Override
  public final String getDatabaseName() {
    return "WelmefenDb";
  }

  @Override
  public final int getDatabaseVersion() {
    // This equals the highest migration key, 10, so a database already at version 10 runs no
    // migrations.
    return 10;
  }
}
