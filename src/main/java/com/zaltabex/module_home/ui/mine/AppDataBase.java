/*
 * Registers a DBFlow database named AppDataBase at schema version 1 for the annotation processor.
 */
package com.zaltabex.module_home.ui.mine;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDataBase.NAME,version = AppDataBase.VERSION)
public class AppDataBase {
    public static final String NAME = "AppDataBase";
    public static final int VERSION = 1;
}
