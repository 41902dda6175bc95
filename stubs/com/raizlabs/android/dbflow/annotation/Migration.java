// Stand-in for DBFlow 4's @Migration; not processed, migrations are registered by the database class.
package com.raizlabs.android.dbflow.annotation;

public @interface Migration {
    int version();

    Class<?> database();
}
