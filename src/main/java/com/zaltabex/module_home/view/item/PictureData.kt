/*
 * Groups a drawable resource id with a width and height; PictureItemHabit draws only imageId.
 */
package com.zaltabex.module_home.view.item

data class PictureData(val imageId:Int,val width:Int,val height:Int)
