// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Puts a name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? "`" + name + "`" : name;
    }
}
