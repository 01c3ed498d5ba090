package com.zaltabex.module_home.view.tab.top

/**
 * One top tab: its name and the colour of its name when not selected and when selected.
 */
class HiTabTopInfo<Color>(val name: String, val defaultColor: Color, val selectedColor: Color)
