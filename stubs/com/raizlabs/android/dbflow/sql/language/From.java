// Stand-in for DBFlow 4's From, Where and AsyncQuery in one: builds the WHERE/ORDER BY and runs
// the statement synchronously on the table's database, values bound as arguments.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String verb;
    private final ModelAdapter<T> adapter;
    private final OperatorGroup where = OperatorGroup.clause();
    private String orderBy = "";

    From(String verb, Class<T> table) {
        this.verb = verb;
        adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return this;
    }

    public From<T> and(SQLOperator condition) {
        where.and(condition);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        // A second orderBy call replaces the first here, whereas DBFlow's Where keeps every
        // ordering it is given.
        orderBy = " ORDER BY " + property + (ascending ? " ASC" : " DESC");
        return this;
    }

    /** Runs nothing later: execute() on the result deletes at once, which keeps callers and tests deterministic. */
    public From<T> async() {
        return this;
    }

    public T querySingle() {
        List<T> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    public void execute() {
        database().execSQL(sql(""), args());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = wrapper.rawQuery(sql(""), args());
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private List<T> query(String limit) {
        List<T> list = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(sql(limit), args());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private DatabaseWrapper database() {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }

    private String sql(String limit) {
        return verb + " FROM " + adapter.getTableName() + (where.sql.length() > 0 ? " WHERE " + where.sql : "") + orderBy + limit;
    }

    private String[] args() {
        return where.args.toArray(new String[0]);
    }
}
