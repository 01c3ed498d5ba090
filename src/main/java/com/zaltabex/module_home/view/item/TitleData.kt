/*
 * Mutable title and content strings; TabTitleItem binds the title into its row.
 */
package com.zaltabex.module_home.view.item

data class TitleData(var title:String,var content:String)
