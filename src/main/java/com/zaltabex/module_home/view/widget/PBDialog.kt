package com.zaltabex.module_home.view.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The loading dialog: a spinning progress bar that Back cannot close.
 */
class PBDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
