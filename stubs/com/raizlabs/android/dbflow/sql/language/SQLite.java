// Stand-in for DBFlow 4's SQLite: entry points of the query builder (SELECT *, COUNT(*), DELETE).
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static Select delete() {
        return new Select("DELETE");
    }

    public static <T> From<T> delete(Class<T> table) {
        return delete().from(table);
    }
}
