// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry here serves: what the app
// calls, over Android's own SQLite; a model's generated <Model>_Table does its mapping.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A database: its file is name.db. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Database {
    String name();

    int version();
}
