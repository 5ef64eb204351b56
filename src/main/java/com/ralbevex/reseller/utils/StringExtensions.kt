/*
 * Adds null-aware string helpers: capitalization that turns null or blank input into null, a
 * case-insensitive "Yes" check, and AM/PM replacement driven by string resources. It also provides
 * two-way lookups in a LinkedHashMap that return "-" when nothing matches, a value getTextOrEmpty
 * turns back into an empty string. The @JvmName wrappers only forward to the top-level lookups
 * under distinct JVM names.
 */
package com.ralbevex.reseller.utils

import android.content.Context
import com.ralbevex.reseller.R
import java.util.LinkedHashMap

/**
 * Capitalizes a [String] like "foo" into "Foo"; returns null for a null or blank [String]
 */
fun String?.capitalizeString(): String? {
    return if (isNullOrBlank()) {
        null
    } else {
        if (isNotEmpty()) {
            return buildString {
                // Only a lowercase first character is title-cased using the app's default locale;
                // the rest of the string is kept as it is.
                append(if (this@capitalizeString[0].isLowerCase()) this@capitalizeString[0].titlecase(AppUtils.getDefaultLocale()) else this@capitalizeString[0])
                append(this@capitalizeString.substring(1))
            }
        } else this
    }
}

/**
 * Capitalizes all words within a [String] like "foo foo" to "Foo Foo"; returns null for a null or blank [String]
 */
fun String?.capitalizeWords(): String? {
    return if (isNullOrBlank()) {
        null
    } else {
        // Empty pieces from repeated spaces capitalize to null and are kept as they are, so "foo
        // bar" becomes "Foo  Bar" with both spaces intact.
        val split = this.split(" ").map { it.capitalizeString() ?: it }
        split.joinToString(" ")
    }
}

fun String.convertYesNoToBool(context: Context): Boolean {
    // Only "yes" in any letter case is true; "Y" or " yes" give false.
    return this.equals("Yes", ignoreCase = true)
}

fun String?.convertAMToAm(context: Context): String? {
    return this
        ?.replace(context.getString(R.string.AM), context.getString(R.string.am))
        ?.replace(context.getString(R.string.PM), context.getString(R.string.pm))
}

fun getKeyFromValue(value: String?, itemList: LinkedHashMap<String, String>): String {
    // The first match in insertion order wins when several values are equal ignoring case; a null
    // value matches nothing and gives "-".
    return itemList.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }?.key ?: "-"
}

fun getValueFromKey(key: String?, itemList: LinkedHashMap<String, String>): String {
    return itemList.entries.firstOrNull {
        it.key.equals(key, ignoreCase = true)
    }?.value ?: "-"
}

@JvmName("getKeyFromValueOf")
fun String?.getKeyFromValue(itemList: LinkedHashMap<String, String>): String = getKeyFromValue(this, itemList)

@JvmName("getValueFromKeyOf")
fun String?.getValueFromKey(itemList: LinkedHashMap<String, String>): String = getValueFromKey(this, itemList)

@JvmName("getValueFromKeyIn")
fun LinkedHashMap<String, String>.getValueFromKey(key: String?): String = getValueFromKey(key, this)

fun String.getTextOrEmpty(): String {
    return if (this.contentEquals("-")) {
        ""
    } else {
        this
    }
}
