/*
 * Base fragment offering a short toast. showMessage needs an attached fragment, as requireContext
 * throws otherwise.
 */
package com.zaltabex.module_home.ui

import android.widget.Toast

import androidx.fragment.app.Fragment

open class GDBaseFragment : Fragment() {

    fun showMessage(msg: CharSequence) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
