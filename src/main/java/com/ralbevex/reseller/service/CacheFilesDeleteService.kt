/*
 * Deletes the app's cache directory on an IO thread as soon as the service is created, then logs
 * the outcome and stops itself. The work starts in onCreate, so onStartCommand has nothing to do.
 * onDestroy cancels the work if it has not finished.
 */
package com.ralbevex.reseller.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

class CacheFilesDeleteService : Service() {

    /**
     * Kept so onDestroy can dispose the deletion if the service is destroyed before it completes.
     */
    private var mDisposableObserver: DisposableSingleObserver<*>? = null

    override fun onCreate() {
        super.onCreate()
        mDisposableObserver = Observable.just(Any())
            .observeOn(Schedulers.io())
            .map {
                // deleteDir removes the cache directory itself as well, after removing its
                // contents.
                applicationContext.cacheDir?.apply {
                    if (isDirectory)
                        deleteDir(this)
                }
                return@map it
            }
            // ignores complete event. override both the methods
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) {
                    Timber.d("Cache files cleared")
                    stopSelf()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    Timber.d("Failed clearing cache files")
                    stopSelf()
                }

            })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_STICKY
    }

    override fun onDestroy() {
        mDisposableObserver?.apply {
            if (!isDisposed) {
                dispose()
                Timber.d("Cache file clearing Observer disposed")
            }
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        private const val TAG = "CacheFilesDeleteService"

        /**
         * Works depth first, deleting every child before its parent, because File.delete fails on
         * a non-empty directory; for cache/a/b.txt the order is b.txt, then a, then cache. A null
         * argument does nothing.
         */
        fun deleteDir(dir: File?) {
            if (dir != null) {
                if (dir.isDirectory) {
                    val children = dir.list()
                    for (i in children.indices) {
                        deleteDir(File(dir, children[i]))
                    }
                }
                // A failed delete is only logged, and the recursion carries on with the remaining
                // entries.
                if (dir.delete())
                    Timber.d("File deleted successfully")
                else
                    Timber.d("Error in deleting")
            }
        }

    }
}
