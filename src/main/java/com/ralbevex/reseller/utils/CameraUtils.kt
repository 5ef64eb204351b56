/*
 * Turns camera, picker and document URIs into files, file-system paths, display names and MIME
 * types, and creates the empty files a camera capture writes into. getPath sorts a URI by provider
 * authority or scheme and passes a content URI, with an optional _id selection, to getDataColumn,
 * which reads the _data column of the first row. getUriForFile goes the other way, wrapping a File
 * in a FileProvider content URI that getMimeType and getFileName can query. The object keeps no
 * state, and several methods report failure by printing the stack trace and returning null or an
 * empty File.
 */
package com.ralbevex.reseller.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import androidx.core.content.FileProvider

object CameraUtils {
    /**
     * Reads the whole stream into memory, then writes it to cacheDir/fileName, replacing any file
     * of that name. If opening or reading fails, a File with an empty path comes back and nothing
     * is written. If only the write fails, the cache File is still returned.
     */
    fun createTempFileForUpload(uri: Uri?, context: Context, fileName: String?): File {
        var buffer = ByteArray(0)
        var out: FileOutputStream
        var outfile = File("")
        try {
            val inputStream = context.contentResolver.openInputStream(uri!!)
            buffer = inputStream!!.readBytes()
            inputStream.close()
            outfile = File(context.cacheDir, fileName)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return outfile
        } catch (e: IOException) {
            e.printStackTrace()
            return outfile
        }
        try {
            out = FileOutputStream(outfile)
            out.write(buffer)
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return outfile
    }

    /**
     * Creates an empty file named CAM_yyyyMMdd_HHmmss.jpg in the app's external pictures
     * directory. createNewFile returns false when that name already exists, so a second call
     * within the same second gives null, as does an IOException.
     */
    fun getCameraCaptureFile(context: Context): File? {
        var file: File? = null
        val name = "CAM_${SimpleDateFormat("yyyyMMdd_HHmmss", AppUtils.getDefaultLocale())
            .format(Date())}.jpg"
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            val candidate = File(directory, name)
            if (candidate.createNewFile()) {
                file = candidate
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Returns the first row's _data value, or null when the cursor is null, has no rows or the
     * query throws. A null uri fails the !! inside the try, so it also yields null.
     */
    fun getDataColumn(
        context: Context, uri: Uri?,
        selection: String?, selectionArgs: Array<String>?
    ): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        return try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)

            cursor?.use {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    // This return leaves getDataColumn itself from inside use, which still closes
                    // the cursor first.
                    return cursor.getString(columnIndex)
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row. An empty cursor, a null uri or any query failure
     * gives null.
     */
    fun getFileName(context: Context, uri: Uri?): String? {
        return try {
            val projection: Array<String> = arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
            )
            val cursor: Cursor? = context.applicationContext.contentResolver
                .query(uri!!, projection, null, null, null)
            cursor?.use {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                    return cursor.getString(columnIndex)
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike the lookups above, a null uri throws here instead of giving null.
     */
    fun getMimeType(context: Context, uri: Uri?): String? {
        return context.contentResolver.getType(uri!!)
    }

    /**
     * Document URIs are resolved by provider authority, other content URIs through _data or their
     * last path segment, and file URIs by their path. A document from another provider, a
     * non-primary volume or any other scheme gives null.
     */
    fun getPath(context: Context, uri: Uri): String? {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            when {
                // ExternalStorageProvider
                isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // Only the primary volume is mapped: the id primary:DCIM/a.jpg becomes the
                    // external storage root plus /DCIM/a.jpg.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                // DownloadsProvider
                isDownloadsDocument(uri) -> {
                    // The document id is parsed as a Long. A non-numeric id, such as "msf:12" or
                    // "raw:/storage/...", gives no path.
                    val id: String = DocumentsContract.getDocumentId(uri)
                    val contentUri: Uri =
                        ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                        )
                    return getDataColumn(context, contentUri, null, null)
                }
                // MediaProvider
                isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    // The id image:42 selects the images collection and the row with _id 42. Any
                    // other prefix leaves contentUri null, so getDataColumn returns null.
                    val contentUri: Uri? = when (split[0]) {
                        "image" ->
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                        "video" ->
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                        "audio" ->
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                        else -> null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
        }
        // MediaStore (and general)
        else if ("content".equals(uri.scheme, ignoreCase = true)) {

            return if (isGooglePhotosUri(uri))
                uri.lastPathSegment
            else
                getDataColumn(context, uri, null, null)

        }
        // File
        else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }

    /**
     * The authority is the package name plus .provider. FileProvider throws if the file lies
     * outside the paths that provider shares.
     */
    fun getUriForFile(context: Context, file: File?): Uri {
        return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file!!)
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Downloads.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
}
