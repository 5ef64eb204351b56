/*
 * Builds and posts Android notifications on a single app channel and cancels them. Constructing
 * NotificationUtils registers the channel. showNotificationMessage then takes an id from a
 * process-wide atomic counter, stores it in the intent as "notification_id" and wraps the intent
 * in an activity PendingIntent. It hands a fresh builder to the big-text path, which fills the
 * common fields through getNotificationBuilder and posts under that id. The companion object holds
 * the counter and channel id that every instance shares, plus helpers that cancel notifications
 * and check whether the app's package runs in a foreground process.
 */
package com.ralbevex.reseller.utils

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import com.ralbevex.reseller.R
import java.util.concurrent.atomic.AtomicInteger
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

@Suppress("SameParameterValue")
class NotificationUtils(val mContext: Context) {

    init {
        // Registering in the constructor means the channel exists before any builder tied to
        // CHANNEL_ID posts through this instance; creating an existing channel id again only
        // refreshes its name and description.
        createNotificationChannel(mContext)
    }

    /**
     * Creates a notification channel for the app
     */
    fun createNotificationChannel(context: Context) {
        val name = context.getString(R.string.channel_name)
        val description = context.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(CHANNEL_ID, name, importance).apply { this.description = description }
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Sets up the notification builder
     */
    fun getNotificationBuilder(
        builder: NotificationCompat.Builder, title: String, message: String,
        resultPendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // Mutates the caller's builder and returns that same instance, so callers can chain
        // setStyle and later build from their own reference.
        builder.setTicker(title)
        builder.setAutoCancel(true)
        builder.setContentTitle(title)
        builder.setContentIntent(resultPendingIntent)
        builder.setSmallIcon(R.mipmap.ic_small_launcher)
        // The launcher bitmap is decoded again on every call.
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                mContext.resources,
                R.mipmap.ic_launcher
            ))
        builder.setContentText(message)
        // High priority matters only on platforms without channels; with channels, the channel's
        // default importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.build()
        return builder
    }

    /**
     * Shows a big picture style notification
     */
    fun showBigPictureStyleNotification(
        bitmap: Bitmap, builder: NotificationCompat.Builder, title: String, message: String,
        timeStamp: String, resultPendingIntent: PendingIntent, notificationId: Int
    ) {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setBigContentTitle(title)
        // The summary is plain text with the markup stripped, while the content text keeps the raw
        // message; for example, "<b>Low toner</b>" shows as "Low toner" here.
        bigPictureStyle.setSummaryText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString())
        bigPictureStyle.bigPicture(bitmap)
        getNotificationBuilder(builder, title, message, resultPendingIntent).setStyle(bigPictureStyle)
        // The style was set on this same builder, so the built notification includes it.
        val notification = builder.build()
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an id that is already showing replaces that notification rather than adding
        // a new one.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Shows a big text style notification
     */
    fun showBigTextStyleNotification(
        builder: NotificationCompat.Builder, title: String,
        message: String?, summary: String?, resultPendingIntent: PendingIntent,
        notificationId: Int
    ) {
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)
        // A null message becomes "" for the content text, while the expanded big text receives the
        // null as is.
        getNotificationBuilder(builder, title, message ?: "", resultPendingIntent).setStyle(bigTextStyle)
        val notification = builder.build()
        val manager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, notification)
    }


    /**
     * Displays a notification with the given message
     */
    fun showNotificationMessage(
        title: String, message: String?, summary: String?,
        intent: Intent
    ) {
        // Ids start at 1 because the counter starts at 0 and is incremented before being read.
        val id = getID()
        intent.putExtra("notification_id", id)
        // The id as request code gives each notification its own PendingIntent, so its extras
        // are not replaced by a later notification's.
        val resultPendingIntent = PendingIntent.getActivity(
            mContext,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // A new builder per message keeps the style and fields of earlier notifications from
        // carrying over.
        val builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
        showBigTextStyleNotification(
            builder, title, message, summary,
            resultPendingIntent, id
        )
    }

    /**
     * Notifications with ids sequential is evident and for a bundled notification,
     * they required to be unique
     * We use AtomicInteger to make it thread safe
     */
    companion object {
        /**
         * Returns true unless a process at IMPORTANCE_FOREGROUND lists this package; a null
         * process list also yields true.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground = true
            val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            }
            return isInBackground
        }

        //get notification id
        private val idCounter: AtomicInteger = AtomicInteger(0)
        /**
         * Changing this id registers a new channel and leaves the old one in the system settings.
         */
        private const val CHANNEL_ID: String = "Printer Alerts"
        fun clearNotifications(context: Context?) {
            // A null context throws NullPointerException here.
            NotificationManagerCompat.from(context!!).cancelAll()
        }

        fun clearNotificationsForId(context: Context, notificationId: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Has no effect if no notification with that id is showing.
            notificationManager.cancel(notificationId)
        }

        fun getID(): Int {
            // The counter is shared by all instances and resets when the process restarts, so ids
            // such as 1 and 2 repeat after a restart.
            return idCounter.incrementAndGet()
        }
    }
}
