/*
 * Drives the app's Firebase messaging service and home screen under Robolectric, then checks where
 * push tokens and messages end up, using BackendStandIn's rows and the shadow notification
 * manager. Two helpers play the outside parts. appInForeground sets the process importance that
 * the shadow ActivityManager reports. deliver builds a RemoteMessage from key-value pairs and
 * hands it to a newly set-up service. Every test that delivers sets the foreground or background
 * state first, then follows the started intents: splash to home to the screen the message names.
 */
package com.ralbevex.reseller.services

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.data.model.notification.NotificationData
import com.ralbevex.reseller.service.FireBaseMessagingService
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.signin.dialogTexts
import com.ralbevex.reseller.signin.dialogViews
import com.ralbevex.reseller.signin.screenshotWindow
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push token reaches the server; a message shows as a banner or as a notification that opens what it names. */
class ServicePushTest : AppTest() {

    /**
     * A getter evaluated on each access rather than a stored value, so every use gets the current
     * test environment's application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The device's part: whether this app's process is the foreground one. */
    private fun appInForeground(foreground: Boolean) {
        // A single process entry named after this package. Only its importance differs between the
        // two states: FOREGROUND for true, CACHED for false.
        val info = ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            pkgList = arrayOf(app.packageName)
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        // Replaces the whole list the shadow reports, so an entry from an earlier call does not
        // linger.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    /** The host's part: Firebase hands the message to the app's service. */
    private fun deliver(vararg data: Pair<String, String>) {
        // A new service instance for each delivery, so no field of the instance carries over from
        // one message to the next.
        val service = Robolectric.setupService(FireBaseMessagingService::class.java)
        // The sender is fixed and only the data map varies. Called with no pairs, the message
        // carries an empty data map, which is the case aMessageWithoutDataShowsNothing relies on.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build())
        // Every check that follows a deliver call runs after this idle step.
        Host.idle(1)
    }

    @Test fun aNewTokenIsRegisteredForTheSignedInSeller() {
        signIn(ONE_ORGANIZATION)
        // The token arrives after sign-in, so the row must carry the signed-in seller's
        // organization id and user id.
        Robolectric.setupService(FireBaseMessagingService::class.java).onNewToken("fcm-token-7")
        Host.idle(2)
        // single throws when the token has no row or has more than one, so a duplicate
        // registration also fails here.
        val device = BackendStandIn.rows("devices").single { it.get("device_token")?.asString == "fcm-token-7" }
        assertEquals("org-bf", device.get("seller_organization_id").asString)
        assertEquals("u-101", device.get("user_id").asString)
    }

    @Test fun aTokenBeforeSignInIsKeptAndRegisteredAtSignIn() {
        // No one is signed in yet, so nothing may reach the devices table, yet the token must
        // still be registered later.
        Robolectric.setupService(FireBaseMessagingService::class.java).onNewToken("fcm-token-early")
        Host.idle(1)
        assertTrue(BackendStandIn.rows("devices").isEmpty())
        signIn(ONE_ORGANIZATION)
        // No second onNewToken call comes before this row appears, so signIn alone has to register
        // the early token.
        assertEquals("org-bf", BackendStandIn.rows("devices").single { it.get("device_token")?.asString == "fcm-token-early" }
            .get("seller_organization_id").asString)
    }

    @Test fun printerAndCustomerMessagesOpenTheirScreensAndOthersNothing() {
        signIn(ONE_ORGANIZATION)
        fun opened(event: String, id: String): Intent? {
            // Home receives the message as a NotificationData extra under remote_msg. This is the
            // same key the notification's tap intent carries in
            // twoNotificationsEachOpenTheirOwnCase.
            val home = launch(HomeActivity::class.java, Intent().putExtra("remote_msg", NotificationData("t", "m", id, event)))
            // Null when home starts nothing, which is what an unknown event must give.
            return Host.nextStarted(home)
        }
        val printer = opened("EVENT_LF_SERVICE_CENTER_SERVICE_MAINTENANCE_UPDATE", "dev-404")!!
        // Either of the two printer detail screens is accepted for the maintenance event.
        assertTrue(printer.component!!.className.endsWith("PrinterDetailActivity") || printer.component!!.className.endsWith("PrinterDetailInfoActivity"))
        val customer = opened("EVENT_LF_SERVICE_CENTER_CUSTOMER_INFO_REQUIRED", "cust-203")!!
        assertEquals(CustomerDetailActivity::class.java.name, customer.component?.className)
        assertEquals("cust-203", customer.getStringExtra("customer_id"))
        // Same id as the customer message above, so only the event name decides that nothing
        // opens.
        assertNull(opened("EVENT_UNKNOWN", "cust-203"))
    }

    @Test fun aMessageWithoutDataShowsNothing() {
        signIn(ONE_ORGANIZATION)
        appInForeground(false)
        deliver()
        // The app is in the background, where a message with data posts a notification, yet an
        // empty message must post none.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test fun inTheForegroundTheMessageShowsAsABanner() {
        signIn(ONE_ORGANIZATION)
        val home = launch(HomeActivity::class.java)
        appInForeground(true)
        deliver("title" to "Case update", "body" to "Case SC-500 was updated", "entityId" to "500", "event" to "EVENT_LF_SERVICE_CENTER_CASE_UPDATE")
        // One PNG per dialog window, written under target/screens by screenshotWindow.
        dialogViews(home).forEach { screenshotWindow(it, "service-push-banner") }
        // The banner is read from the dialog fragments' windows, and the list of texts doubles as
        // the failure message.
        assertTrue(dialogTexts(home).toString(), dialogTexts(home).contains("Case SC-500 was updated"))
        // In the foreground the message appears only as a banner; the notification list stays
        // empty.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test fun twoNotificationsEachOpenTheirOwnCase() {
        signIn(ONE_ORGANIZATION)
        appInForeground(false)
        // Two messages that differ only in entityId and body, each delivered through its own
        // service instance.
        listOf("500", "501").forEach { deliver("title" to "Case update", "body" to "Case SC-$it was updated", "entityId" to it, "event" to "EVENT_LF_SERVICE_CENTER_CASE_UPDATE") }
        val opens = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getParcelableExtra<NotificationData>("remote_msg")?.id }
        assertEquals(setOf("500", "501"), opens.toSet())
    }

    @Test fun inTheBackgroundTheNotificationOpensSplashThenTheCase() {
        signIn(ONE_ORGANIZATION)
        appInForeground(false)
        deliver("title" to "Case update", "body" to "Case SC-500 was updated", "entityId" to "500", "event" to "EVENT_LF_SERVICE_CENTER_CASE_UPDATE")
        // single requires exactly one notification for the one message.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Case update", shown.extras.getString("android.title"))
        // The intent kept in the pending intent, which is what a tap would start.
        val tapped: Intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tapped.component?.className)
        // Each screen is built from the intent the previous one started, so the id must survive
        // splash, then home, then case detail: entityId 500 in, caseId 500 out.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        val toHome = Host.nextStarted(splash)!!
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val toCase = Host.nextStarted(home)!!
        assertEquals(CaseDetailActivity::class.java.name, toCase.component?.className)
        assertEquals("500", toCase.getStringExtra("caseId"))
    }
}
