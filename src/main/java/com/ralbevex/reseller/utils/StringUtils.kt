/*
 * Collects stateless string helpers for the UI: checking emails and URL prefixes, joining a site's
 * address fields into one display line, title-casing words, and wrapping text in colored,
 * underlined or HTML-parsed spans. Each method works only on its arguments, so calls can come in
 * any order.
 */
package com.ralbevex.reseller.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest

object StringUtils {

    /**
     * TextUtils.isEmpty is true for both null and "", so the pattern matcher only ever runs on a
     * non-empty string.
     */
    fun isEmailValid(email: String?): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Handles two site types and returns "" for anything else, including null. When a non-empty
     * postal code already appears inside the address text, that address is used alone so the code
     * is not shown twice; otherwise the non-empty parts are joined with ", " in a fixed order.
     */
    fun concatSiteAddress(address: Any?): String {
        val site = StringBuilder()
        if (address is SiteItem) {
            val postalCode = address.postalCode
            val address1 = address.address
            if ((postalCode ?: "").isNotEmpty() && (address1 ?: "").contains(postalCode ?: "")) {
                if ((address1 ?: "").isNotEmpty()) {
                    site.append(address.address)
                }
            } else {
                if (address.name?.isNotEmpty() == true) {
                    site.append(address.name)
                }
                // A null or blank adressline1 falls back to address. Example: name "Depot",
                // adressline1 " ", address "12 Main St", locality "Leeds", postalCode "LS1" gives
                // "Depot, 12 Main St, Leeds, LS1".
                val siteAddr = address.adressline1?.takeIf { it.isNotBlank() } ?: address.address
                if (siteAddr?.isNotEmpty() == true) {
                    // Each part checks site.isEmpty(), so a separator only goes between parts and
                    // never before the first one.
                    site.append(if (site.isEmpty()) siteAddr else ", $siteAddr")
                }
                if (address.locality?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.locality else ", ${address.locality}")
                }
                if (address.region?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.region else ", ${address.region}")
                }
                if (address.country?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.country else ", ${address.country}")
                }
                if (address.postalCode?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.postalCode else ", ${address.postalCode}")
                }
            }
        } else if (address is CompanySiteRequest) {
            // Same rule as the SiteItem branch, with zip in place of postalCode and no second
            // address line to fall back from.
            val zipCode = address.zip
            val siteAddress = address.address
            if ((zipCode ?: "").isNotEmpty() && (siteAddress ?: "").contains(zipCode ?: "")) {
                if ((siteAddress ?: "").isNotEmpty()) {
                    site.append(address.address)
                }
            } else {
                if (address.locationName?.isNotEmpty() == true) {
                    site.append(address.locationName)
                }
                if (address.address?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.address else ", ${address.address}")
                }
                if (address.city?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.city else ", ${address.city}")
                }
                if (address.state?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.state else ", ${address.state}")
                }
                if (address.country?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.country else ", ${address.country}")
                }
                if (address.zip?.isNotEmpty() == true) {
                    site.append(if (site.isEmpty()) address.zip else ", ${address.zip}")
                }
            }
        }
        return site.toString()
    }

    /**
     * Null gives "". A character at the start or after whitespace is title-cased and every other
     * non-whitespace character is lowercased, so "hELLO  wORLD" becomes "Hello  World"; whitespace
     * is kept as is.
     */
    fun toTitleCase(text: String?): String {
        if (text == null) {
            return ""
        }

        var space = true
        val builder = StringBuilder(text)
        val len = builder.length

        for (i in 0..len - 1) {
            val c = builder[i]
            if (space) {
                if (!Character.isWhitespace(c)) {
                    // Convert to title case and switch out of whitespace mode.
                    builder.setCharAt(i, Character.toTitleCase(c))
                    space = false
                }
            } else if (Character.isWhitespace(c)) {
                space = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c)) //Turn rest character to lower case
            }
        }
        return builder.toString()
    }

    /**
     * color is a color resource id, resolved through the application context; the span covers the
     * whole text, and null text yields an empty string with a zero-length span.
     */
    fun getColorSpannableString(context: Context, text: String?, color: Int): SpannableString {
        val applicationContext = context.applicationContext
        val content = SpannableString(text ?: "")
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(applicationContext, color)),
            0,
            content.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return content
    }

    fun getUnderlinedSpannableString(text: String?): SpannableString {
        val content: SpannableString
        // Null or empty text gets an empty string with no span.
        if (!TextUtils.isEmpty(text)) {
            content = SpannableString(text)
            content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            content = SpannableString("")
        }
        return content
    }

    fun getStringFromHtml(html: String?): Spanned {
        // The flag-taking overload exists only from API 24; older devices use the deprecated
        // single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }

    fun startsWithHttpOrHttps(url: String): Boolean {
        return if (TextUtils.isEmpty(url)) {
            false
        } else url.startsWith("http://") || url.startsWith("https://")
    }
}
