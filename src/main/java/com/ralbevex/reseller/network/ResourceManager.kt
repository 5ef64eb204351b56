/*
 * Reads application info, colours and strings through the application Context, falling back
 * instead of throwing when the package lookup fails or a colour id is missing.
 */
package com.ralbevex.reseller.network

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.core.content.ContextCompat

class ResourceManager constructor(private val mAppContext: Context) : ResourceDataSource {

	override fun getApplicationInfo(): ApplicationInfo {
		return try {
			mAppContext.packageManager.getApplicationInfo(
				mAppContext.packageName,
				PackageManager.GET_META_DATA
			)
		} catch (e: Exception) {
			e.printStackTrace()
			mAppContext.applicationInfo
		}
	}

	override fun getColor(id: Int): Int {
		return try {
			ContextCompat.getColor(mAppContext, id)
		} catch (e: Resources.NotFoundException) {
			e.printStackTrace()
			// A missing colour becomes 0, which Android draws as fully transparent.
			0
		}
	}

	override fun getString(id: Int): String = mAppContext.getString(id)
}
