/*
 * Menu callback for a bottom navigation view that hands each selected item to a NavController
 * through onNavDestinationSelected.
 */
package com.google.android.material.navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.dispatch.CallbackDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import navigation.NavController
import ui.KoinApplicationHolder

class e_2(view: BottomNavigationView) : MenuBuilder.Callback {
    val n: NavigationBarView = view

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val l = n.s
        if (l != null) {
            val v = (l as CallbackDispatcher).navController as NavController
            // Returns true only when n.s is set and onNavDestinationSelected reports false;
            // otherwise the result is false.
            if (!KoinApplicationHolder.onNavDestinationSelected(item, v)) return true
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
