package com.alvirix.gd_component.listener

/**
 * The two buttons of a CommomDialog.
 */
interface CancelListener {
    fun onPositiveEvent()

    fun onNegtiveEvent()
}
