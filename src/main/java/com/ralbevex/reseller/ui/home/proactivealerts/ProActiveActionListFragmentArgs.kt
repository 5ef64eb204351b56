/*
 * Carries the list fragment's three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "toolbarTitle", "customerId" and "appliedProactiveFilter".
 * When reading, customerId is a required key whose value may be null. The title and filter keys
 * are optional, defaulting to "" and "All", but an explicit null in either throws. The fragment
 * reads the customerId and appliedProactiveFilter keys through its CUSTOMER_ID and
 * APPLIED_PROACTIVE_FILTER constants, which hold the same strings.
 */
package com.ralbevex.reseller.ui.home.proactivealerts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProActiveActionListFragmentArgs(
    val customerId: String?, val toolbarTitle: String = "", val appliedProactiveFilter:String="All") :

    NavArgs {
    /**
     * Every key is written, a null customerId included, so a bundle made here passes the
     * required-key check in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("toolbarTitle", this.toolbarTitle)
        result.putString("customerId", this.customerId)
        result.putString("appliedProactiveFilter", this.appliedProactiveFilter)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back the same three values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("toolbarTitle", this.toolbarTitle)
        result.set("customerId", this.customerId)
        result.set("appliedProactiveFilter", this.appliedProactiveFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProActiveActionListFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ProActiveActionListFragmentArgs::class.java.classLoader
            val __toolbarTitle: String?
            if (bundle.containsKey("toolbarTitle")) {
                __toolbarTitle = bundle.getString("toolbarTitle")
                if (__toolbarTitle == null) {
                    throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __toolbarTitle = ""
            }
            val __customerId: String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __appliedProactiveFilter: String?
            if (bundle.containsKey("appliedProactiveFilter")) {
                __appliedProactiveFilter = bundle.getString("appliedProactiveFilter")
                if (__appliedProactiveFilter == null) {
                    throw IllegalArgumentException("Argument \"appliedProactiveFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appliedProactiveFilter = "All"
            }
            // The constructor takes customerId first, unlike the order in which the values were
            // read.
            return ProActiveActionListFragmentArgs(__customerId, __toolbarTitle, __appliedProactiveFilter)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProActiveActionListFragmentArgs {
            val __toolbarTitle: String?
            if (savedStateHandle.contains("toolbarTitle")) {
                __toolbarTitle = savedStateHandle["toolbarTitle"]
                if (__toolbarTitle == null) {
                    throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __toolbarTitle = ""
            }
            val __customerId: String?
            if (savedStateHandle.contains("customerId")) {
                __customerId = savedStateHandle["customerId"]
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __appliedProactiveFilter: String?
            if (savedStateHandle.contains("appliedProactiveFilter")) {
                __appliedProactiveFilter = savedStateHandle["appliedProactiveFilter"]
                if (__appliedProactiveFilter == null) {
                    throw IllegalArgumentException("Argument \"appliedProactiveFilter\" is marked as non-null but was passed a null value")
                }
            } else {
                __appliedProactiveFilter = "All"
            }
            return ProActiveActionListFragmentArgs(__customerId, __toolbarTitle, __appliedProactiveFilter)
        }
    }
}
