/*
 * Dispatches Notification events, with an optional Bundle, to the observers listed under each
 * notification key. The single instance is created when NotificationManagerHolder is first reached
 * through getInstance. mObservablesMap is guarded by locking on the map itself.
 */
package com.ralbevex.reseller.data.manager

import android.os.Bundle
import com.ralbevex.reseller.data.Notification
import java.util.ArrayList
import java.util.HashMap

class NotificationManager private constructor() {
    companion object {
        private val mNotifier: NotificationManager? = null
        fun getInstance(): NotificationManager = NotificationManagerHolder.instance
    }

    interface Observer {
        /**
         * Callback function of Observer to listen on by developer for.
         *
         * @param notification Enum value of notification [Notification].
         * @param userInfo Any parameter object. Can be null [Bundle].
         */
        fun update(notification: Notification?, userInfo: Bundle?)
    }

    private val mObservablesMap = HashMap<Notification, ArrayList<Observer>>()

    object NotificationManagerHolder {
        val instance = NotificationManager()
    }

    fun notifyObservers(notification: Notification?, userInfo: Bundle?) {
        var observers: Array<Observer>? = null
        // The list is copied to an array under the lock and the observers are called after it is
        // released, so callbacks never run while the lock is held and changes to the list during
        // dispatch do not alter this pass.
        synchronized(mObservablesMap) {
            // A key with no entry, null included, leaves observers null, so nothing is called.
            if (mObservablesMap.containsKey(notification)) {
                val observerArrayList = mObservablesMap[notification]
                observers = observerArrayList!!.toTypedArray()
            }
        }
        if (observers != null) {
            for (observer in observers!!) {
                observer.update(notification, userInfo)
            }
        }
    }
}
