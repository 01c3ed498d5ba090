/*
 * Holds the seven columns shared by the asset-backed entity subclasses; Room auto-generates id on
 * insert.
 */
package com.zaltabex.module_home.ui.habit.notifications.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class Music(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var status: Int,
    var title: String,
    var chaper: String,
    var audio_url:String,
    var mp3_url:String,
    var oss_file:String
)
