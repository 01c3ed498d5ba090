/*
 * Declares one Room read query per asset table, each returning all rows as a Flow of Music that
 * emits again when that table changes.
 */
package com.zaltabex.module_home.ui.habit.notifications.db

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.ui.habit.notifications.bean.Music
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicDao {
    /**
     * Rows from each subclass table are read as the base Music type, since every table has the
     * same columns.
     */
    @Query("SELECT * FROM guoxue_from_asset")
    fun getGuoxueList(): Flow<List<Music>>

    @Query("SELECT * FROM erge_from_asset")
    fun getErgeList(): Flow<List<Music>>

    @Query("SELECT * FROM shuiqian_from_asset")
    fun getShuiqianList(): Flow<List<Music>>

    @Query("SELECT * FROM shaoerbaike_from_asset")
    fun getShaoerList(): Flow<List<Music>>

    @Query("SELECT * FROM yinxionggushi_from_asset")
    fun getYinxiongList(): Flow<List<Music>>

    @Query("SELECT * FROM gongzhugushi_from_asset")
    fun getGongzhugushiList(): Flow<List<Music>>
}
