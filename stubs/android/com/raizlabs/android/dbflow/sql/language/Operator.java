// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.sql.language;

/** One condition: its SQL with ? for each argument. */
public class Operator {
    final String sql;
    final String[] args;

    public Operator(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
