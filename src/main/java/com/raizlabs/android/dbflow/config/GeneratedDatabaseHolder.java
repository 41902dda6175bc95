package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.welmefen.app.model.WelmefenDatabase_Database;

/**
 * This is generated code. Please do not modify. Registers the type converters, then the database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new BooleanConverter());
    // Only the constructor's effect on this holder is kept, and it must run after the converters
    // are registered.
    new WelmefenDatabase_Database(this);
  }
}
