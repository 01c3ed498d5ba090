// Stand-in for androidx.navigation:navigation-ui-ktx, which no registry here serves: the one
// extension the app calls, handed on to navigation-ui's NavigationUI.
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
