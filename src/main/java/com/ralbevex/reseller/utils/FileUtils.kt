/*
 * Prepares image files for upload. encodeToBase64 re-encodes a decodable image as a Base64 string,
 * and getContentType reports a file's MIME type. Both get the type by wrapping the file in a
 * FileProvider URI through CameraUtils and asking the content resolver.
 */
package com.ralbevex.reseller.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

object FileUtils {
    fun encodeToBase64(context: Context, file: File?): String {
        val bitmap = BitmapFactory.decodeFile(file?.path)
        // A missing file or one that does not decode as an image gives an empty string.
        if (bitmap == null || bitmap.isRecycled) return ""
        //Get contentType
        val localContext = context.applicationContext
        val fileUri: Uri = CameraUtils.getUriForFile(localContext, file)
        CameraUtils.getFileName(localContext, fileUri)
        val contentType: String = CameraUtils.getMimeType(localContext, fileUri) ?: ""
        //Encode to base64
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The image is recompressed rather than copied. A type containing png gives PNG, and any
        // other or unknown type gives JPEG at quality 100. NO_WRAP keeps the string free of line
        // breaks.
        val compressFormat = if (contentType.lowercase(Locale.ROOT).contains("png"))
            Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        bitmap.compress(compressFormat, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
    }

    fun getContentType(context: Context, file: File?): String? {
        if (file != null) {
            val localContext = context.applicationContext
            val fileUri = CameraUtils.getUriForFile(localContext, file)
            return CameraUtils.getMimeType(localContext, fileUri)
        }
        return null
    }
}
