/*
 * Shows the activity_collect layout and does nothing else; no data or listeners are set up here.
 */
package com.zaltabex.module_home.ui.mine

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.zaltabex.module_home.R

class CollectionActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect)
    }
}
