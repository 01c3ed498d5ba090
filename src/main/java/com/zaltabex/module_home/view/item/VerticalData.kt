/*
 * Mutable data for one vertical list entry: image resource, title, subtitle and link.
 */
package com.zaltabex.module_home.view.item

data class VerticalData(var imgRes:Int,var title:String,var subtitle:String,var link:String)
