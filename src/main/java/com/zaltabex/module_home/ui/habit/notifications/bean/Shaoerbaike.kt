/*
 * Maps the shared Music columns onto Room's shaoerbaike_from_asset table.
 */
package com.zaltabex.module_home.ui.habit.notifications.bean

import androidx.room.Entity

@Entity(tableName = "shaoerbaike_from_asset")
class Shaoerbaike : Music(0, 0, "", "", "", "", "")
