// Stand-in for DBFlow 4's OperatorGroup: conditions joined by AND/OR, parenthesised when nested.
package com.raizlabs.android.dbflow.sql.language;

public class OperatorGroup extends SQLOperator {

    private OperatorGroup() {
        super("");
    }

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        return add(" AND ", operator);
    }

    public OperatorGroup or(SQLOperator operator) {
        return add(" OR ", operator);
    }

    private OperatorGroup add(String separator, SQLOperator operator) {
        if (sql.length() > 0) {
            sql.append(separator);
        }
        sql.append(operator instanceof OperatorGroup ? "(" + operator.sql + ")" : operator.sql);
        args.addAll(operator.args);
        return this;
    }
}
