/*
 * Handles Firebase Cloud Messaging events: incoming data messages and registration-token
 * refreshes. A data message becomes a NotificationData. If the app is in the foreground, it is
 * sent as a local broadcast. Otherwise a notification is shown that opens SplashActivity with the
 * data attached. A new token is always saved to preferences and is uploaded only when a seller id
 * is stored. The single upload subscription is kept so onDestroy can dispose it.
 */
package com.ralbevex.reseller.service

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.notification.NotificationData
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.ui.splash.SplashActivity
import com.ralbevex.reseller.utils.NotificationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class FireBaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved lazily through Koin on first access.
     */
    val mSharedPreferenceRepo: SharedPreferenceManager by inject()
    val mResellerRepo: ResellerRepository by inject()
    val mNotificationUtils: NotificationUtils by inject()

    /**
     * Holds only the most recent token upload; a later onNewToken call replaces the reference.
     */
    private var mRegisterNotificationTokenObserver: DisposableSingleObserver<Any>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        val data = remoteMessage.data

        // Check if message contains a data payload.
        if (data.isNotEmpty()) {
            Log.d(TAG, "Data Payload: $data")
            handleDataMessage(
                NotificationData(
                    data["title"],
                    data["body"],
                    data["entityId"],
                    data["event"]
                )
            )
        }
    }

    override fun onDestroy() {
        if (mRegisterNotificationTokenObserver != null
            && mRegisterNotificationTokenObserver?.isDisposed == false
        ) {
            mRegisterNotificationTokenObserver?.dispose()
        }
        super.onDestroy()
    }

    /**
     * Called when the registration token is updated.
     */
    override fun onNewToken(refreshedToken: String) {
        // The token is stored before the upload is attempted, so it stays saved locally even when
        // the upload is skipped or fails.
        super.onNewToken(refreshedToken)
        // Saving reg id to shared preferences
        storeRegIdInPref(refreshedToken)
        // sending reg id to your server
        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String) {
        // sending the registration token to server
        val sellerId = mSharedPreferenceRepo.getSellerIdFromPreference()
        // The upload is skipped when no seller id is stored or the token is empty.
        if (!TextUtils.isEmpty(sellerId) && !TextUtils.isEmpty(token))
            mResellerRepo
                .sendNotificationTokenToServer(
                    NotificationRequest().apply {
                        this.registrationToken = token
                        this.deviceType = "android"
                        this.serializationId = sellerId
                    }
                )
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(response: Any) {
                        Log.d(TAG, response.toString())
                    }

                    override fun onError(e: Throwable) {
                        // An error is only logged here, and no retry is scheduled.
                        Log.d(TAG, "" + e.cause?.toString() + " : " + e.message)
                    }
                })
                .apply { mRegisterNotificationTokenObserver = this }

    }

    private fun handleDataMessage(notificationData: NotificationData) {
        // This flag decides between the in-app broadcast path and the system-notification path.
        val isBackground = NotificationUtils.isAppIsInBackground(applicationContext)
        if (!isBackground) {

            val mBroadcastManager = LocalBroadcastManager.getInstance(this)
            // In the foreground no system notification is shown. The data is delivered only to
            // in-process receivers registered for the "pushNotification" action, under the
            // "remote_msg" extra.
            mBroadcastManager.sendBroadcast(Intent("pushNotification")
                .putExtra("remote_msg", notificationData))

            Log.d(TAG, "data $notificationData")
        } else {
            // App is in background, so the notification is shown here
            val title: String = notificationData.title ?: getString(R.string.app_name)
            Log.d(TAG, "title $title")
            val resultIntent = Intent(applicationContext, SplashActivity::class.java)
            // NEW_TASK is required to start an activity from a service context. CLEAR_TASK
            // replaces any existing task, so the app reopens at SplashActivity with the payload
            // attached.
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            resultIntent.putExtra("remote_msg", notificationData)
            showNotificationMessage(
                mNotificationUtils,
                title,
                notificationData.message,
                null,
                resultIntent
            )
        }
    }

    /**
     * Showing notification with text only
     */
    private fun showNotificationMessage(
        mNotificationUtils: NotificationUtils?,
        title: String,
        message: String?,
        timeStamp: String?,
        intent: Intent
    ) {
        // Does nothing when no NotificationUtils instance is passed.
        mNotificationUtils?.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Persisting the Reg Id in shared preferences
     *
     * @param token user FCM registration token
     */
    private fun storeRegIdInPref(token: String) {
        mSharedPreferenceRepo.storeNotificationToken(token)
    }

    companion object {
        const val TAG = "FireBaseMessagingService"
    }
}
