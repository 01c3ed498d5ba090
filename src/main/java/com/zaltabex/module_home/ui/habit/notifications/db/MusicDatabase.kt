/*
 * Opens one shared Room database, music.db, whose contents are copied from the huiben1.db asset
 * when it is first created, and exposes MusicDao over it. getInstance builds the database lazily
 * and caches it.
 */
package com.zaltabex.module_home.ui.habit.notifications.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.ui.habit.notifications.bean.Erge
import com.zaltabex.module_home.ui.habit.notifications.bean.Gongzhugushi
import com.zaltabex.module_home.ui.habit.notifications.bean.Guoxue
import com.zaltabex.module_home.ui.habit.notifications.bean.Shaoerbaike
import com.zaltabex.module_home.ui.habit.notifications.bean.Shuiqian
import com.zaltabex.module_home.ui.habit.notifications.bean.Yinxionggushi
import com.alvirix.gd_component.utils.AppGlobals

/**
 * Version 1 and these six entity tables must match the schema inside huiben1.db, or Room rejects
 * the prepackaged file.
 */
@Database(entities = [Guoxue::class, Erge::class, Shuiqian::class, Shaoerbaike::class, Yinxionggushi::class, Gongzhugushi::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase(){
    abstract fun dao(): MusicDao

    companion object {
        private var instance: MusicDatabase? = null

        // 获得操作数据库的实例对象
        fun getInstance(): MusicDatabase =
            instance ?: synchronized(this) {
                // The second null check stops a thread that waited on the lock from building
                // another database instance.
                instance ?: Room.databaseBuilder(
                    AppGlobals.get()?.applicationContext!!,
                    MusicDatabase::class.java, "music.db"
                )
                    // 设置从assets中创建数据库文件
                    .createFromAsset("huiben1.db")
                    // 允许主线程中操作
                    .allowMainThreadQueries()
                    .build()
                    .apply { instance = this }
            }
    }
}
