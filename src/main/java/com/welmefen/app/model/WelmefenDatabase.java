/*
 * Declares the DBFlow database by name and schema version, and registers the column changes that
 * bring older on-device databases up to that version. Each nested migration is tied by its
 * annotation to one version and one model table. In onPreMigrate it queues column additions
 * through AlterTableMigration, which runs them as ALTER TABLE statements.
 */
package com.welmefen.app.model;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(name = WelmefenDatabase.NAME, version = WelmefenDatabase.VERSION)
public class WelmefenDatabase {

  /**
   * Package-private, so only code in this package, such as the annotation above, refers to it
   * directly.
   */
  static final String NAME = "WelmefenDb";

// DEV TIP: To update a database,
//          1) bump VERSION by one,
//          2) add a new Migration class with the new version number, and
//          3) update your models so the table has the new field(s).

  public static final int VERSION = 10;

  /**
   * Runs when an existing database is upgraded to version 10, adding two INTEGER columns to the
   * HeaterStats table.
   */
  @Migration(version = 10, database = WelmefenDatabase.class)
  public static class Migration10 extends AlterTableMigration<HeaterStats> {

    /**
     * The table class is passed to AlterTableMigration, which uses it to resolve the table name
     * for the ALTER statements.
     */
    public Migration10(Class<HeaterStats> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "mHpNumHoursHeater");
      addColumn(SQLiteType.INTEGER, "mHpNumHoursWater");
    }
  }

  @Migration(version = 9, database = WelmefenDatabase.class)
  public static class Migration9 extends AlterTableMigration<HeaterStats> {

    public Migration9(Class<HeaterStats> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "mElectricEnergyDHW");
      addColumn(SQLiteType.INTEGER, "mElectricEnergyHeating");
    }
  }

  @Migration(version = 8, database = WelmefenDatabase.class)
  public static class Migration8 extends AlterTableMigration<Heater> {

    public Migration8(Class<Heater> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.TEXT, "mSwType");
    }
  }

  /**
   * Versions 5, 6 and 7 each add one ExtraInfo column, so upgrading from version 4 applies all
   * three, lowest version first.
   */
  @Migration(version = 7, database = WelmefenDatabase.class)
  public static class Migration7 extends AlterTableMigration<ExtraInfo> {

    public Migration7(Class<ExtraInfo> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.TEXT, "mTimezone");
    }
  }

  @Migration(version = 6, database = WelmefenDatabase.class)
  public static class Migration6 extends AlterTableMigration<ExtraInfo> {

    public Migration6(Class<ExtraInfo> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "mMarketeerId");
    }
  }

  @Migration(version = 5, database = WelmefenDatabase.class)
  public static class Migration5 extends AlterTableMigration<ExtraInfo> {

    public Migration5(Class<ExtraInfo> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.TEXT, "mLastSeen");
    }
  }

  /**
   * Version 4 adds four Heater columns in one step; the order of the addColumn calls sets their
   * order at the end of the table.
   */
  @Migration(version = 4, database = WelmefenDatabase.class)
  public static class Migration4 extends AlterTableMigration<Heater> {

    public Migration4(Class<Heater> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "mScheduleOnZone1");
      addColumn(SQLiteType.INTEGER, "mAdaptiveTimeZone1");
      addColumn(SQLiteType.INTEGER, "mAdaptiveTimeZone2");
      addColumn(SQLiteType.INTEGER, "mScheduleOnZone2");
    }
  }

  /**
   * Version 3 is the earliest Heater change here; versions 4 and 8 add more Heater columns on top
   * of it.
   */
  @Migration(version = 3, database = WelmefenDatabase.class)
  public static class Migration3 extends AlterTableMigration<Heater> {

    public Migration3(Class<Heater> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      addColumn(SQLiteType.INTEGER, "mAdaptiveSchedulePrimary");
      addColumn(SQLiteType.INTEGER, "mAdaptiveScheduleSecondary");
    }
  }

  @Migration(version = 2, database = WelmefenDatabase.class)
  public static class Migration2 extends AlterTableMigration<Gateway> {

    public Migration2(Class<Gateway> table) {
      super(table);
    }

    @Override
    public void onPreMigrate() {
      // Adds mExtraInfo_mId to Gateway as a foreign key to ExtraInfo's mId, the link that lets a
      // Gateway row reference an ExtraInfo row.
      addForeignKeyColumn(SQLiteType.INTEGER, "mExtraInfo_mId", "ExtraInfo(mId)");
    }
  }
}
