/*
 * Maps the shared Music columns onto Room's gongzhugushi_from_asset table.
 */
package com.zaltabex.module_home.ui.habit.notifications.bean

import androidx.room.Entity

@Entity(tableName = "gongzhugushi_from_asset")
class Gongzhugushi:Music(0, 0, "", "", "", "", "")
