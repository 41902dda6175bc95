// Stand-in for DBFlow 4's SQLOperator/Operator: one WHERE condition, rendered as SQL with its
// values kept apart as bound arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class SQLOperator {
    final StringBuilder sql = new StringBuilder();
    final List<String> args = new ArrayList<>();

    public SQLOperator(String condition, Object... values) {
        sql.append(condition);
        for (Object value : values) {
            args.add(String.valueOf(value));
        }
    }
}
