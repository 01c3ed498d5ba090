// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A model's table, in the given @Database class's database. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    Class<?> database();
}
