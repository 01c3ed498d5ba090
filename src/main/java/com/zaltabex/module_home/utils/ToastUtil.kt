/*
 * Shows a short toast from any context; unlike GDBaseFragment.showMessage, it needs no attached
 * fragment.
 */
package com.zaltabex.module_home.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
