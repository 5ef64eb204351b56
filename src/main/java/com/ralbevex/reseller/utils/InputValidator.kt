/*
 * Checks email and phone input by format and length. isValidEmail adds domain-label checks on top
 * of the platform email pattern, and the phone checks use length limits from Constants.
 */
package com.ralbevex.reseller.utils

import androidx.core.util.PatternsCompat
import com.ralbevex.reseller.application.Constants
import java.util.regex.Pattern

object InputValidator {
    private const val EMAIL_DOMAIN_MINIMUM_REGEX = "[a-zA-Z0-9]{2,}"
    private const val EMAIL_DOMAIN_LAST_INDEX_REGEX = "[a-zA-Z]{2,}"

    private fun matchRegex(input: String, regex: String = EMAIL_DOMAIN_MINIMUM_REGEX): Boolean {
        return Pattern.compile(regex).matcher(input).matches()
    }

    /**Email Validation*/
    fun isValidEmail(data: String): Boolean {
        // Verify emails on pattern Matching
        if (PatternsCompat.EMAIL_ADDRESS.matcher(data).matches()) {
            val domain: List<String> = data.substringAfter("@", "").substringAfter(".", "").split(".")

            //Check that every domain part matches the minimum pattern
            if (domain.all {
                    matchRegex(it)
                }) return matchRegex(domain.last(), EMAIL_DOMAIN_LAST_INDEX_REGEX)
        }

        return false
    }

    /**Phone Validation*/
    fun isPhoneValid(phone: String): Boolean {
        // Length is counted after trimming, and both limits are inclusive.
        return phone.trim().length >= Constants.MIN_PHONE && phone.trim().length <= Constants.MAX_PHONE
    }

    fun isPhoneNumberValid(phone: String): Boolean {
        // Only an all-letter string fails the letter test, so 12ab345678 passes it. Length is
        // untrimmed and must be at least MIN_PHONE and below 14.
        return !phone.matches("[a-zA-Z]+".toRegex()) && !(phone.length < Constants.MIN_PHONE || phone.length >= 14)
    }
}
