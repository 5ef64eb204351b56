package com.ralbevex.reseller.survey

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** The device's part: the network with internet comes (true) or goes (false), as Android reports it. */
fun network(context: Context, up: Boolean) {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val net = ShadowNetwork.newInstance(1)
    val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(cm).setNetworkCapabilities(net, caps)
    shadowOf(cm).networkCallbacks.toList().forEach { if (up) it.onAvailable(net) else it.onLost(net) }
    Host.idle(1)
}

/** The connection returns: the upload service that the app starts then runs, as Android would run it. */
fun uploadWhenOnline(activity: Activity) {
    network(activity, up = true)
    val started = generateSequence { shadowOf(activity.application).nextStartedService }
        .firstOrNull { it.component?.className == UploadLocalDataToServerService::class.java.name }!!
    Robolectric.buildService(UploadLocalDataToServerService::class.java, started).create().startCommand(0, 1)
    Host.idle(3)
}

/** What the backend stand-in now holds, read through its own API as the given user. */
fun backendGet(path: String, email: String = "mara.velden@northwind.example"): JsonObject {
    val token = JsonParser.parseString(BackendStandIn.issueTokens(email)).asJsonObject["token"].asString
    val c = URL(BackendStandIn.baseUrl() + path).openConnection() as HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer $token")
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** The fragment shown in the activity's NavHost. */
fun FragmentActivity.shown(navHostId: Int): Fragment {
    val host = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
}

/** The first view under [root] (depth first) that [match] accepts. */
fun find(root: View, match: (View) -> Boolean): View? {
    if (match(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
    return null
}

fun Activity.click(id: Int) { findViewById<View>(id).tap(); Host.idle(2) }

/** A call to the backend stand-in's API as the given user (what another of the reseller's devices sends). */
fun backendPost(path: String, body: String, email: String = "mara.velden@northwind.example"): JsonObject {
    val token = JsonParser.parseString(BackendStandIn.issueTokens(email)).asJsonObject["token"].asString
    val c = URL(BackendStandIn.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toByteArray()) }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** The survey step shown now in [navHostId] must be [T]; [fill] plays the person's part on it, then its Next (or Done) is tapped. */
inline fun <reified T : Fragment> FragmentActivity.step(navHostId: Int, next: Int, fill: T.() -> Unit) {
    val shown = shown(navHostId)
    println("step: ${shown.javaClass.simpleName}")
    assertTrue("expected ${T::class.simpleName}, shown ${shown.javaClass.simpleName}", shown is T)
    (shown as T).fill()
    Host.idle(1)
    val button = shown.requireView().findViewById<View>(next)
    assertTrue("${T::class.simpleName}: next is off", button.isEnabled)
    button.tap()
    Host.idle(2)
}

fun Fragment.tap(id: Int) { requireView().findViewById<View>(id).tap(); Host.idle(1) }
fun Fragment.type(id: Int, text: String) = requireView().findViewById<ResellerTextInputLayout>(id).editText.setText(text)
fun Fragment.row(match: (Any?) -> Boolean): View = find(requireView()) { match(it.tag) }!!

/** Adds a contact by hand through the step's sheet: first and last name, phone, e-mail, and the job [title] when given. */
fun Fragment.addContact(fields: List<String>, title: String? = null) {
    tap(R.id.btn_add_customer_contact)
    val sheet = childFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
    listOf(R.id.et_first_name, R.id.et_last_name, R.id.et_phone_number, R.id.et_email)
        .forEachIndexed { i, id -> sheet.requireView().findViewById<EditText>(id).setText(fields[i]) }
    if (title != null) {
        sheet.requireView().findViewById<View>(R.id.et_job_title).tap()
        Host.idle(1)
        val titles = (sheet.childFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment).dialog!!.window!!.decorView
        find(titles) { (it.tag as? FilterCustomerModel)?.name == title }!!.tap()
        titles.findViewById<View>(R.id.btn_apply).tap()
        Host.idle(1)
    }
    sheet.requireView().findViewById<View>(R.id.btn_next).tap()
    Host.idle(2)
}

/** A new site preparation for the existing customer Kestrel Wraps & Signs (contact Noor), sent from another of the reseller's devices; returns its id. */
fun kestrelSitePrep(): Int = backendPost("services/site_preparation/api/v1/site_preparations",
    """{"customer_id": "cust-201", "customer_info": {"customer_contact_id": "cc-252"}, "printers": [{"product_number": "LX700A"}]}""")
    .get("result").asJsonObject["new_site_prep_id"].asInt

/** Signs in, opens the site-prep tile and taps the site preparation [id]; returns the detail screen's controller, to recreate it. */
fun AppTest.openSitePrep(id: Int): ActivityController<SitePrepInfoActivity> {
    val home = launch(HomeActivity::class.java, signIn(AppTest.TWO_ORGANIZATIONS), 3)
    (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
    Host.idle(3)
    find(home.window.decorView) { (it.tag as? SitePreparation)?.sitePrepId == id }!!.tap()
    return Robolectric.buildActivity(SitePrepInfoActivity::class.java, Host.nextStarted(home)).setup().also { Host.idle(3) }
}
