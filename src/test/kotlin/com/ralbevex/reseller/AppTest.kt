package com.ralbevex.reseller

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.ui.signin.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the tests that run the app as Android does: the device's key store, a freshly seeded backend
 * stand-in for each test with the setting pointing at it, the manifest's providers started.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    companion object {
        const val ONE_ORGANIZATION = "jonas.brekke@bluefjord.example"
        const val TWO_ORGANIZATIONS = "mara.velden@northwind.example"

        @BeforeClass @JvmStatic fun device() = Host.installKeyStore()
    }

    @Before fun hostUp() {
        BackendStandIn.stop()
        Host.backend()
        Host.startProviders()
    }

    @After fun hostDown() = stopKoin()

    /**
     * Signs in as a person does on the sign-in page, choosing [organization] when the account chooser
     * asks; returns the intent of the screen that opens then.
     */
    fun signIn(email: String = ONE_ORGANIZATION, organization: String = "Northwind Print Partners"): Intent? {
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra("launch_home_screen", true)).setup().get()
        login.sendTokens(BackendStandIn.issueTokens(email))
        Host.idle(3)
        login.findViewById<RecyclerView>(R.id.list_account)?.let { list ->
            (0 until list.childCount).map(list::getChildAt).first { row ->
                ArrayList<View>().also { row.findViewsWithText(it, organization, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            }.tap()
        }
        return Host.nextStarted(login)
    }

    /** Launches the activity of [intent] as Android does and lets it load. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, seconds: Int = 2): T =
        Robolectric.buildActivity(type, intent).setup().get().also { Host.idle(seconds) }
}
