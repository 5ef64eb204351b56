/*
 * Wraps the AndroidX helpers for requesting and checking single runtime permissions. Null
 * arguments are forced non-null, so passing null throws.
 */
package com.ralbevex.reseller.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object AppPermissionManager {
    /**
     * Process-wide map from request code to listener, shared through this object.
     */
    @SuppressLint("UseSparseArrays")
    val PERMISSION_LISTENERS = HashMap<Int, AppPermissionListener>()

    fun requestForPermission(
        activity: Activity?,
        permission: String,
        requestCode: Int,
    ) {
        ActivityCompat.requestPermissions(activity!!, arrayOf(permission), requestCode)
    }

    fun shouldShowRationale(activity: Activity?, permission: String?): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity!!,
            permission!!,
        )
    }

    /**
     * Reports the current grant state without prompting the user, and is true only for
     * PERMISSION_GRANTED.
     */
    fun hasPermission(
        context: Context?,
        permission: String?,
    ): Boolean {
        return ContextCompat.checkSelfPermission(context!!, permission!!) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun isPermissionGranted(grantResults: IntArray): Boolean {
        // Only the first result counts, which matches the single permission that
        // requestForPermission asks for. An empty array is treated as denied.
        return grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    interface AppPermissionListener {
        fun onPermissionGranted()

        fun onPermissionDenied()
    }
}
