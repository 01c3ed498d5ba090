// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Conditions joined by AND. */
public class OperatorGroup extends Operator {
    private final List<Operator> operators = new ArrayList<>();

    private OperatorGroup() {
        super("");
    }

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator operator) {
        operators.add(operator);
        return this;
    }

    String toSql() {
        StringBuilder sql = new StringBuilder();
        for (Operator operator : operators) {
            sql.append(sql.length() == 0 ? "" : " AND ")
                    .append(operator instanceof OperatorGroup ? "(" + ((OperatorGroup) operator).toSql() + ")" : operator.sql);
        }
        return sql.toString();
    }

    String[] toArgs() {
        List<String> all = new ArrayList<>();
        for (Operator operator : operators) {
            all.addAll(Arrays.asList(operator instanceof OperatorGroup ? ((OperatorGroup) operator).toArgs() : operator.args));
        }
        return all.toArray(new String[0]);
    }
}
