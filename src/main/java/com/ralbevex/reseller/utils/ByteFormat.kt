package com.ralbevex.reseller.utils

import java.util.Locale

/**
 * Upload sizes in decimal megabytes, as the file pickers count them (1 MB = 1000 * 1000 bytes).
 * The number is written with a dot so that toFloat() reads it back in every locale; for example
 * 1,250,000 bytes gives "1.25".
 */
fun convertByteToReadableFormat(bytes: Long): String =
    String.format(Locale.ENGLISH, "%.2f", bytes / 1000f / 1000f)

/**
 * The same size with its unit, for example 2,500,000 bytes gives "2.50 MB".
 */
fun convertByteToSizeFormatString(bytes: Long): String =
    String.format(AppUtils.getDefaultLocale(), "%.2f MB", bytes / 1000f / 1000f)
