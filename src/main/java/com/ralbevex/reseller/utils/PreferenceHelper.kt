package com.ralbevex.reseller.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads and writes the app's shared preferences for SharedPreferenceManager. Plain values are
 * stored as they are; objects and the user preference map are stored as JSON. Every call takes the
 * context first.
 */
class PreferenceHelper {

    private val gson = Gson()

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun storePrefBool(context: Context, key: String, value: Boolean) =
        preferences(context).edit().putBoolean(key, value).apply()

    fun getPrefBool(context: Context, key: String): Boolean =
        preferences(context).getBoolean(key, false)

    fun storePrefString(context: Context, key: String, value: String?) =
        preferences(context).edit().putString(key, value).apply()

    /**
     * An absent key reads back as an empty string.
     */
    fun getPrefString(context: Context, key: String): String =
        preferences(context).getString(key, "") ?: ""

    fun storePrefInt(context: Context, key: String, value: Int) =
        preferences(context).edit().putInt(key, value).apply()

    fun getPrefInt(context: Context, key: String): Int =
        preferences(context).getInt(key, 0)

    /**
     * The map is read back as a HashMap, so callers may cast it and add entries.
     */
    fun storePrefObject(context: Context, key: String, value: HashMap<String, Any>?) =
        storePrefString(context, key, gson.toJson(value))

    fun getPrefObject(context: Context, key: String): HashMap<String, Any>? =
        gson.fromJson(getPrefString(context, key), object : TypeToken<HashMap<String, Any>>() {}.type)

    fun storeObject(context: Context, key: String, value: Any?) =
        storePrefString(context, key, gson.toJson(value))

    /**
     * Null when nothing is stored under the key.
     */
    fun getObject(context: Context, key: String, classOfT: Class<*>): Any? =
        if (containsKey(context, key)) gson.fromJson(getPrefString(context, key), classOfT) else null

    fun removeObject(context: Context, key: String) = removeKeyFromPreference(context, key)

    fun containsKey(context: Context, key: String): Boolean = preferences(context).contains(key)

    fun removeKeyFromPreference(context: Context, key: String) =
        preferences(context).edit().remove(key).apply()
}
