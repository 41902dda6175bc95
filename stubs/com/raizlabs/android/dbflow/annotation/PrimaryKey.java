// Stand-in for DBFlow 4's @PrimaryKey; a marker only.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
}
