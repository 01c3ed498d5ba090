/*
 * Like VerticalData, but with a time string and an optional click listener that defaults to null.
 */
package com.zaltabex.module_home.view.item

import android.view.View

data class VerticalDataHabit(var imgRes:Int,var title:String,var time:String,var link:String,var onClickListener: View.OnClickListener?=null)
