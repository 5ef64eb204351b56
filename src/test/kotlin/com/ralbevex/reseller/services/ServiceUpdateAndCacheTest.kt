/*
 * Follows the work the splash screen starts: an update-check service and a cache-cleanup service.
 * runStarted picks each service out of the queue of started services and runs it by hand.
 * openedAfterSplash chains three steps: the splash, the update service, and the screen the splash
 * then starts. updateDialogShown looks in the latest dialog for the new-version text. The
 * latest_app_version in the first backend settings row decides whether home gets a dialog that
 * back cannot close.
 */
package com.ralbevex.reseller.services

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.service.AppUpdaterService
import com.ralbevex.reseller.service.CacheFilesDeleteService
import com.ralbevex.reseller.signin.screenshotWindow
import com.ralbevex.reseller.signin.textsOf
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The update check that the splash starts, and the cache cleanup. */
class ServiceUpdateAndCacheTest : AppTest() {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The host's part: runs the service of this type that the app asked to start; returns it once it has done its work. */
    private fun <T : Service> runStarted(type: Class<T>): T {
        // Takes started-service intents off the queue until one names the wanted class, dropping
        // the others. When the queue runs out, generateSequence stops on null and first throws.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == type.name }
        // Built from the intent the app sent, so the service sees the app's extras; startCommand
        // gets flags 0 and start id 1.
        return Robolectric.buildService(type, started).create().startCommand(0, 1).get().also { Host.idle(2) }
    }

    private fun openedAfterSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The update check runs between creating the splash and reading the screen it started.
        runStarted(AppUpdaterService::class.java)
        val next = Host.nextStarted(splash)!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    private fun updateDialogShown(activity: Activity): Boolean {
        // No dialog at all counts as not shown.
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        // A showing dialog with some other text does not count; the new_version_available string
        // must be among its visible texts.
        return dialog.isShowing && Host.textsOf(dialog.window!!.decorView).contains(activity.getString(R.string.new_version_available))
    }

    @Test fun anOutdatedVersionGetsTheBlockingUpdateDialog() {
        signIn(ONE_ORGANIZATION)
        // The first settings row gets latest_app_version 3.2.0, which this test expects to be
        // newer than the running app.
        BackendStandIn.rows("settings")[0].addProperty("latest_app_version", "3.2.0")
        val home = openedAfterSplash()
        assertTrue(home is HomeActivity)
        assertTrue(updateDialogShown(home))
        val dialog = ShadowDialog.getLatestDialog()
        screenshotWindow(dialog.window!!.decorView, "service-update-dialog")
        dialog.onBackPressed()
        assertTrue("the dialog can't be dismissed", dialog.isShowing)
    }

    @Test fun theCurrentVersionOpensHomeWithoutTheDialog() {
        signIn(ONE_ORGANIZATION)
        val home = openedAfterSplash()
        assertTrue(home is HomeActivity)
        // With the settings left as they are, no update dialog may appear.
        assertFalse(updateDialogShown(home))
    }

    @Test fun theCacheFolderIsEmptiedAtStartAndTheServiceStops() {
        // One nested file and one top-level file, so the cleanup has to remove the reports folder
        // too, not only loose files.
        File(app.cacheDir, "reports/site-prep.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        File(app.cacheDir, "photo.jpg").writeText("jpg")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val service = runStarted(CacheFilesDeleteService::class.java)
        // listFiles returns null if the folder itself is gone, and that also counts as empty.
        assertEquals(emptyList<String>(), app.cacheDir.listFiles()?.map { it.name } ?: emptyList<String>())
        // The service must stop itself after its work rather than be stopped from outside.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
