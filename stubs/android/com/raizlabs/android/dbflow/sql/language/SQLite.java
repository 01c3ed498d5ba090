// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** SELECT * or SELECT COUNT(*) from a model's table, with an optional AND-ed WHERE. */
public class SQLite {
    private final String columns;

    private SQLite(String columns) {
        this.columns = columns;
    }

    public static SQLite select() {
        return new SQLite("*");
    }

    public static SQLite selectCountOf() {
        return new SQLite("COUNT(*)");
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, FlowManager.getModelAdapter(table));
    }

    public static class From<T> {
        private final String columns;
        private final ModelAdapter<T> adapter;
        private OperatorGroup where = OperatorGroup.clause();

        From(String columns, ModelAdapter<T> adapter) {
            this.columns = columns;
            this.adapter = adapter;
        }

        /**
         * This stub returns the same From, unlike DBFlow, which returns a separate Where object;
         * repeated calls AND their conditions together.
         */
        public From<T> where(Operator condition) {
            where.and(condition);
            return this;
        }

        private FlowCursor query(DatabaseWrapper wrapper) {
            String sql = "SELECT " + columns + " FROM " + adapter.getTableName();
            String condition = where.toSql();
            return wrapper.rawQuery(condition.isEmpty() ? sql : sql + " WHERE " + condition, where.toArgs());
        }

        public List<T> queryList() {
            List<T> list = new ArrayList<>();
            try (FlowCursor cursor = query(adapter.getDatabase())) {
                while (cursor.moveToNext()) {
                    T model = adapter.newInstance();
                    adapter.loadFromCursor(cursor, model);
                    list.add(model);
                }
            }
            return list;
        }

        /** Whether a COUNT(*) query counts anything. */
        public boolean hasData(DatabaseWrapper wrapper) {
            try (FlowCursor cursor = query(wrapper)) {
                return cursor.moveToFirst() && cursor.getLong(0) > 0;
            }
        }
    }
}
