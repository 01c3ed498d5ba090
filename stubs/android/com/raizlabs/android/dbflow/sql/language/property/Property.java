// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String name;

    public Property(Class<?> table, String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    /** column = value, the value bound as a parameter. */
    public Operator eq(T value) {
        return new Operator(getName() + "=?", String.valueOf(value));
    }
}
