/*
 * Runs as a foreground service that asks the repository whether a forced app update is required,
 * saves the answer through AppUpdateUtil, and then stops itself. onCreate sets up the notification
 * channel, enters the foreground and subscribes a check pipeline to a PublishSubject. Each
 * onStartCommand pushes a trigger into that subject, and the pipeline runs the check on an IO
 * thread and delivers the flag on the main thread. onDestroy disposes the subscription.
 */
package com.ralbevex.reseller.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.AppUpdateResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.utils.AppUpdateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.koin.android.ext.android.inject

class AppUpdaterService : Service() {

    /**
     * Holds the check pipeline's subscription so onDestroy can cancel a check that is still in
     * flight.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject only emits to subscribers that already exist, so the subscription made in
     * onCreate must be in place before onStartCommand sends the first trigger.
     */
    private val mAppUpdaterSubject: Subject<Any> = PublishSubject.create()

    val mResellerRepository: ResellerRepository by inject()

    val mAppUpdateUtil: AppUpdateUtil by inject()

    override fun onBind(intent: Intent): IBinder? =
        null

    override fun onCreate() {
        super.onCreate()
        val notificationChannel = NotificationChannel(
            "service center",
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(notificationChannel)
        // Uses the same channel id that was just created, which is why the channel has to be
        // created first.
        startForeground(
            1, Notification.Builder(this@AppUpdaterService, "service center")
                .setContentTitle("")
                .setContentText("")
                .build()
        )
        mCompositeDisposable.add(mAppUpdaterSubject
            .observeOn(Schedulers.io())
            .switchMap {
                mResellerRepository.checkForAppUpdate("android", "3.1.2")
                    // a failed check counts as no forced update
                    .onErrorReturnItem(AppUpdateResponse())
                    .map(AppUpdateResponse::forceUpdateRequired)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(flag: Boolean) {
                    mAppUpdateUtil.setAppUpdateRequired(flag)
                    stopSelf()
                }

                // Repository errors are already replaced by a default response above, so this is
                // reached only when another part of the chain fails.
                override fun onError(e: Throwable) {
                    stopSelf()
                }

                override fun onComplete() = Unit
            }))
    }

    private fun checkForAppUpdate() {
        mAppUpdaterSubject.onNext(Any())
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        checkForAppUpdate()
        // With START_STICKY the system may restart the service with a null intent, and that
        // restart runs another check.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        mCompositeDisposable.dispose()
        super.onDestroy()
    }
}
