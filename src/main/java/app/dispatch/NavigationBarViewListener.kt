/*
 * Marks the NavigationBarView menu item that matches each new NavController destination as
 * checked. The view is held weakly; once it is gone, the listener unregisters itself and stops.
 */
package app.dispatch

import android.os.Bundle
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import navigation.NavController
import navigation.NavDestination
import ui.KoinApplicationHolder

class NavigationBarViewListener(
    val viewRef: WeakReference<NavigationBarView>,
    val controller: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewRef.get()
        if (view == null) {
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        var h = 0
        val size = menu.size()
        while (h < size) {
            val item = menu.getItem(h)
            // Matching items are set checked; items that do not match are left unchanged by this
            // loop.
            if (KoinApplicationHolder.matchDestination(destination, item.itemId)) {
                item.isChecked = true
            }
            h++
        }
    }
}
