package com.zaltabex.module_home.utils

/**
 * The home module's name for the component library's HiDisplayUtil.
 */
typealias HiDisplayUtil = com.alvirix.gd_component.utils.HiDisplayUtil
