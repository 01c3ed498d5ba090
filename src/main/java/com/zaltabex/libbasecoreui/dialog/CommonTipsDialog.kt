/*
 * Builds a tip dialog from dialog_commom in its constructor, titled 温馨提示, with the given content
 * and button labels. Callers give the buttons their behaviour with the two setters. A listener
 * that should close the dialog must dismiss it itself.
 */
package com.zaltabex.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.zaltabex.libbasecoreui.R

/**
 * A tip with a cancel and a confirm button; each button runs its listener.
 */
class CommonTipsDialog(context: Context, content: String, cancelText: String, confirmText: String) :
    Dialog(context, R.style.dialog) {
    private val cancel: TextView
    private val confirm: TextView

    init {
        setContentView(R.layout.dialog_commom)
        findViewById<TextView>(R.id.dialog_title).text = "温馨提示"
        findViewById<TextView>(R.id.dialog_content).text = content
        cancel = findViewById(R.id.dialog_left)
        cancel.text = cancelText
        confirm = findViewById(R.id.dialog_right)
        confirm.text = confirmText
    }

    fun setConfirmListener(listener: View.OnClickListener) = confirm.setOnClickListener(listener)

    fun setCancelListener(listener: View.OnClickListener) = cancel.setOnClickListener(listener)
}
