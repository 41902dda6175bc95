// Stand-in for DBFlow 4's @Table; not processed, the _Table adapters are written by hand.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();
}
