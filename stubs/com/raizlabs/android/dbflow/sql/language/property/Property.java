// Stand-in for DBFlow 4's Property: a table column that builds WHERE conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

public class Property<T> implements IProperty {
    private final String name;

    public Property(Class<?> table, String columnName) {
        name = QueryBuilder.quoteIfNeeded(columnName);
    }

    /** null compares with IS NULL; booleans are stored as 1 or 0, so they are compared as such. */
    public SQLOperator eq(T value) {
        if (value == null) {
            return new SQLOperator(name + " IS NULL");
        }
        return new SQLOperator(name + "=?", value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
    }

    public SQLOperator isNotNull() {
        return new SQLOperator(name + " IS NOT NULL");
    }

    @Override
    public String toString() {
        return name;
    }
}
