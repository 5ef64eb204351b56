/*
 * Menu callback for a NavigationView that navigates with the NavController taken from n.u and, on
 * success, dismisses the view's container.
 */
package com.google.android.material.navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.dispatch.PairDispatcher
import layout.ClosableContainer
import navigation.NavController
import ui.KoinApplicationHolder

class f_2(val n: NavigationView) : MenuBuilder.Callback {

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val l = n.u
        if (l != null) {
            val callback = l as PairDispatcher
            val v = callback.first as NavController
            val it = callback.second as NavigationView
            val handled = KoinApplicationHolder.onNavDestinationSelected(item, v)
            // On success a ClosableContainer parent is closed; otherwise any bottom sheet behavior
            // found for the view gets F(5).
            if (handled) {
                val parent = it.parent
                if (parent is ClosableContainer) {
                    parent.close()
                } else {
                    val sheetBehavior = KoinApplicationHolder.findBottomSheetBehavior(it)
                    sheetBehavior?.F(5)
                }
            }
            return handled
        }
        // With u null, nothing navigates and false is returned.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
