@file:JvmName("MathFragmentKt")

package com.zaltabex.module_home.ui.home

// Argument keys for MathFragment
internal const val ARG_PARAM1 = "param1"
/**
 * Shared by newInstance and onCreate; renaming one side leaves the parameters null.
 */
internal const val ARG_PARAM2 = "param2"
