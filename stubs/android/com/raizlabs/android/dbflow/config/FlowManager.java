// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    /** Safe to call again; another application's context opens its own databases. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app != FlowManager.context) {
            databases.clear();
            adapters.clear();
            FlowManager.context = app;
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            if (context == null) {
                throw new IllegalStateException("FlowManager.init(context) first");
            }
            Class<?> databaseClass = modelClass.getAnnotation(Table.class).database();
            DatabaseDefinition database = databases.get(databaseClass);
            if (database == null) {
                Database db = databaseClass.getAnnotation(Database.class);
                database = new DatabaseDefinition(context, db.name(), db.version());
                databases.put(databaseClass, database);
            }
            try {
                adapter = (ModelAdapter<T>) Class.forName(modelClass.getName() + "_Table")
                        .getConstructor(DatabaseDefinition.class).newInstance(database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table for " + modelClass, e);
            }
            // This stub creates the table on the first lookup of its adapter, unlike DBFlow, which
            // creates a database's tables when that database is first opened.
            database.getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }
}
