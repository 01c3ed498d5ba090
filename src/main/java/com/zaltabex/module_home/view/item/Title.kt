/*
 * Holds one mutable title string that TitleItem writes into its row.
 */
package com.zaltabex.module_home.view.item

data class Title(var title:String)
