// Stand-in for DBFlow 4's @Database; not processed, WelmefenDatabase_Database is written by hand.
package com.raizlabs.android.dbflow.annotation;

public @interface Database {
    String name();

    int version();
}
