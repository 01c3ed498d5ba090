package com.zaltabex.module_home.view.item

/**
 * One card in a horizontal row; imgRes must be a drawable resource id, and position defaults to 0.
 */
data class HorizonData(
    var imgRes: Int,
    var title: String,
    var subtitle: String,
    var link:String,
    var position: Int = 0
)
