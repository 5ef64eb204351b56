/*
 * A Realm model holding integer dashboard counts and a reload flag, with one lazily created shared
 * instance.
 */
package com.ralbevex.reseller.ui.home

import io.realm.RealmList
import io.realm.RealmObject

open class DashboardCountHelper : RealmObject() {
    companion object {
        @Volatile
        private var instance: DashboardCountHelper? = null

        fun getInstance(): DashboardCountHelper? {
            if (instance == null) {
                synchronized(DashboardCountHelper::class.java) {
                    if (instance == null) {
                        instance = DashboardCountHelper()
                    }
                }
            }
            return instance
        }
    }

    var dashboardCountList: RealmList<Int> = RealmList()

    var refreshRequired: Boolean = true

}
