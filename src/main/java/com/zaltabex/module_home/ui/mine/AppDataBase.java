package com.zaltabex.module_home.ui.mine;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * These literals repeat NAME and VERSION below; change both together.
 */
@Database(name = "AppDataBase",version = 1)
public class AppDataBase {
    public static final String NAME = "AppDataBase";
    public static final int VERSION = 1;
}
