/*
 * Hands a file download to the system DownloadManager, sending the given Authorization header
 * value, titling its notification and keeping that notification after completion. A short snackbar
 * on the given view reports the start, and the enqueued download is not tracked here.
 */
package com.ralbevex.reseller.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R

object DownloadManagerHelper {

    fun startDownload(context: Context, url: String?, authorization: String?, title: String, view: View) {
        //Download the file
        val downloadManager = context.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        request.addRequestHeader("Authorization", authorization)
        request.setTitle(title)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        Snackbar.make(view, R.string.downloading, Snackbar.LENGTH_SHORT).show()
        downloadManager.enqueue(request)
    }
}
