/*
 * Shows a modal two-choice dialog whose texts are fixed before it first shows. The constructor
 * takes the labels, content and listener, and setTitle can be chained after it. onCreate copies
 * all of them into the dialog_commom views, so a title set after the first show is not displayed.
 * Every button click goes to the single OnCloseListener with the dialog and the side pressed.
 */
package com.alvirix.gd_component.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alvirix.gd_component.R

/**
 * A dialog with a title, a text and two buttons, left (negative) and right (positive); with a
 * btnCount of 1 only the right one shows.
 */
class CommomDialog(
    context: Context?,
    private val btnCount: Int,
    private val left: String?,
    private val right: String?,
    themeResId: Int,
    private val content: String?,
    private val listener: OnCloseListener
) : Dialog(context!!, themeResId) {
    private var title: String? = null

    fun setTitle(title: String?): CommomDialog {
        this.title = title
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_commom)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_content).text = content
        val leftView = findViewById<TextView>(R.id.dialog_left)
        leftView.text = left
        // Any btnCount of 1 or less hides the left button, while the right button is always shown.
        leftView.visibility = if (btnCount > 1) View.VISIBLE else View.GONE
        // false marks the left button and true the right; neither click dismisses, so the listener
        // must do that itself.
        leftView.setOnClickListener { listener.onClick(this, false) }
        val rightView = findViewById<TextView>(R.id.dialog_right)
        rightView.text = right
        rightView.setOnClickListener { listener.onClick(this, true) }
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog, confirm: Boolean)
    }
}
