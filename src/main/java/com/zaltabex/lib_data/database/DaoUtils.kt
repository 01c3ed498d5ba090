package com.zaltabex.lib_data.database

import android.content.Context

object DaoUtils {
    /**
     * The application's context, set when the application starts.
     */
    lateinit var context: Context
}
