// Stand-in for DBFlow 4's @Column; a marker only.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
