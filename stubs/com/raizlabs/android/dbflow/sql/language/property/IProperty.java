// Stand-in for DBFlow 4's IProperty: a column; its toString() is the quoted column name.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
