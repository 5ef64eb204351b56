/*
 * Drives the case activity screens of cases SC501 and SC500 as a person would: it taps views,
 * idles the main looper so background calls post their results, and checks both the screen and
 * what the repository then returns. The screen getter resolves the fragment shown in the
 * activity's nav host on every access, so find and field always read the current step after
 * navigation. The first test adds, edits, shares and deletes in that order, and each part depends
 * on the activity the part before it stored. The second test checks the step bar after a
 * recreation and after a restore from a parcelled saved state.
 */
package com.ralbevex.reseller.cases

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.manager.GenericFileProvider
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityDetailFragment
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityFragment
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment
import com.ralbevex.reseller.ui.home.cases.fragment.LogCaseActivityFragment
import com.ralbevex.reseller.ui.home.cases.fragment.ShareCaseActivityFragment
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The activity log of case SC501: list, view, add with a file, edit, share and delete. */
class CaseActivityLogTest : CaseScreens() {

    private lateinit var log: CaseActivity
    /**
     * This is a getter, not a stored value, so after each navigation it yields the new fragment
     * rather than the one from the first read.
     */
    private val screen get() = shown(log, R.id.case_activity_nav_host_fragment)
    private fun <T : View> find(id: Int): T = screen.requireView().findViewById(id)
    /**
     * A text field may be given by the id of a wrapping layout. Then the first EditText found
     * depth-first inside it is used, and first() throws if there is none.
     */
    private fun field(id: Int): EditText = screen.requireView().findViewById<View>(id).let { v ->
        if (v is EditText) v else (v as android.view.ViewGroup).let { g -> allViews(g).filterIsInstance<EditText>().first() } }
    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree in child
     * order.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Reads case 501's activities from the repository and blocks for the first emission, so the
     * assertions see what the screens stored rather than what the list shows.
     */
    private fun activities() = repository.getCaseActivities(501).blockingFirst().caseActivities

    /** Picks "Options > [id]" on the activity detail screen. */
    private fun option(id: Int) {
        // The options menu opens in a popup window, which sits outside the activity's view tree,
        // so its entry is found through the application's latest popup.
        log.findViewById<View>(R.id.btn_options).tap()
        Host.idle(1)
        shadowOf(log.application).latestPopupWindow!!.contentView.findViewById<View>(id).tap()
        Host.idle(2)
    }

    @Test fun activityLogListsAddsWithAFileEditsSharesAndDeletes() {
        signInNorthwind()
        // the manifest's file provider, as Android starts it
        Robolectric.buildContentProvider(GenericFileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.ralbevex.reseller.provider"; grantUriPermissions = true; exported = false })
        val (detail, info) = caseDetail("SC501")
        info.requireView().findViewById<View>(R.id.text_case_activity).tap()
        log = launch(CaseActivity::class.java, Host.nextStarted(detail)!!, 3)
        print(log, "activities")
        val list = find<RecyclerView>(R.id.recycler_case_activities)
        // Case SC501 starts with two activities, and the delete at the end brings the count back
        // to two.
        assertEquals(2, list.adapter!!.itemCount)

        // View: the onsite visit's detail.
        clickRow(list, "Onsite visit")
        Host.idle(2)
        assertTrue(screen is CaseActivityDetailFragment)
        assertTrue(Host.texts(log).contains("Visited the site"))
        log.onBackPressed()
        Host.idle(2)

        // Add: a phone call; Next stays off until a category and a note are given.
        find<View>(R.id.btn_log_new_case_activity).tap()
        Host.idle(1)
        assertTrue(screen is LogCaseActivityFragment)
        assertFalse(find<View>(R.id.btn_next).isEnabled)
        field(R.id.text_input_category).tap()
        Host.idle(1)
        // The category picker is a bottom sheet in the step's child fragment manager. single()
        // fails if none is open or more than one is.
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<CaseStatusBottomSheetFragment>().single()
        clickRow(sheet.requireView().findViewById(R.id.recycler_view), "Phone call")
        Host.idle(1)
        field(R.id.et_detail).setText("Talked the operator through the head cleaning")
        assertTrue(find<View>(R.id.btn_next).isEnabled)
        find<View>(R.id.btn_next).tap()
        Host.idle(1)

        // The file: picked from the files app, handed over through the app's file provider.
        assertTrue(screen is CaseActivityUploadDetailFragment)
        // The storage media permission named by AppUtils is granted to the application before the
        // file field is touched.
        shadowOf(log.application).grantPermissions(AppUtils.getStorageMediaPermission())
        val pdf = File(log.filesDir, "cleaning-report.pdf").apply { writeText("%PDF-1.4 cleaning report") }
        val row = find<RecyclerView>(R.id.recycler_activity_detail).getChildAt(0).findViewById<View>(R.id.et_file)
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP at (1, 1) is dispatched instead of tap(), so the field is driven
        // through its touch handling.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Host.idle(1)
        // The GET_CONTENT check below confirms that entry 0 of the chooser's list is the one that
        // starts a pick from the files app.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(chooser.listView).performItemClick(0)
        Host.idle(1)
        val pick = shadowOf(log).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The result comes back as a content uri from the app's own provider, pointing at the PDF
        // written into filesDir, as a files app would hand it over.
        shadowOf(log).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(log, "com.ralbevex.reseller.provider", pdf)))
        Host.idle(2)
        assertTrue(textsOf(screen.requireView()).any { it.contains("cleaning-report.pdf") })
        find<View>(R.id.btn_next).tap()
        Host.idle(1)
        assertTrue(screen is ShareCaseActivityFragment)
        // The switch's checked state is set directly, and the updateSharedWithPsp assertion below
        // shows that the share step reads it.
        find<android.widget.CompoundButton>(R.id.switch_customer).isChecked = true
        find<View>(R.id.btn_next).tap()
        Host.idle(3)
        print(log, "added")
        assertTrue(screen is CaseActivityFragment)
        // single() fails if the save stored the phone call twice or not at all.
        val added = activities().single { it.activityType == "Phone call" }
        assertEquals("Talked the operator through the head cleaning", added.note)
        assertEquals("cleaning-report.pdf", added.hpCaseAttachment.single().name)
        assertTrue(added.updateSharedWithPsp)

        // Edit its note.
        clickRow(find(R.id.recycler_case_activities), "Phone call")
        Host.idle(2)
        assertTrue(textsOf(screen.requireView()).any { it.contains("cleaning-report.pdf") })
        // Edit reuses the three add steps. Next is tapped three times to pass the category and
        // note, the file and the share step, and the flow ends on the detail screen rather than
        // the list.
        option(R.id.container_edit)
        field(R.id.et_detail).setText("Head cleaning done twice")
        find<View>(R.id.btn_next).tap()
        Host.idle(1)
        find<View>(R.id.btn_next).tap()
        Host.idle(1)
        find<View>(R.id.btn_next).tap()
        Host.idle(3)
        print(log, "edited")
        assertTrue(screen is CaseActivityDetailFragment)
        assertEquals("Head cleaning done twice", activities().single { it.id == added.id }.note)
        // The attachment count stays at one, so the edit kept the file and did not add it a second
        // time.
        assertEquals(1, activities().single { it.id == added.id }.hpCaseAttachment.size)

        // Share it with the vendor's agent too (the case is elevated).
        option(R.id.container_pair_to_printer)
        assertTrue(screen is ShareCaseActivityFragment)
        find<android.widget.CompoundButton>(R.id.switch_agent).isChecked = true
        find<View>(R.id.btn_next).tap()
        Host.idle(3)
        assertTrue(activities().single { it.id == added.id }.updateSharedWithCdax)

        // Delete it, after confirming.
        option(R.id.container_delete)
        // last() takes the confirmation dialog added most recently, in case an earlier one is
        // still in the fragment manager.
        val confirm = log.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().last()
        confirm.requireView().findViewById<View>(R.id.btn_positive).tap()
        Host.idle(3)
        print(log, "deleted")
        // The count is back to the two activities the case started with, so the phone call is
        // gone.
        assertEquals(2, activities().size)
        assertTrue(screen is CaseActivityFragment)
    }

    @Test fun theStepBarMovesOnAfterARotationAndAfterARestore() {
        signInNorthwind()
        val (detail, info) = caseDetail("SC501")
        info.requireView().findViewById<View>(R.id.text_case_activity).tap()
        val started = Host.nextStarted(detail)!!
        fun bar() = log.findViewById<android.widget.TextView>(R.id.text_progress).text.toString()
        fun logAPhoneCall() {
            find<View>(R.id.btn_log_new_case_activity).tap()
            Host.idle(1)
            field(R.id.text_input_category).tap()
            Host.idle(1)
            clickRow(screen.childFragmentManager.fragments.filterIsInstance<CaseStatusBottomSheetFragment>().single().requireView().findViewById(R.id.recycler_view), "Phone call")
            Host.idle(1)
            field(R.id.et_detail).setText("Talked the operator through the head cleaning")
            find<View>(R.id.btn_next).tap()
            Host.idle(1)
        }
        // Turning the device on the list, then logging a call: the bar shown moves to step 2.
        val turned = Robolectric.buildActivity(CaseActivity::class.java, started).setup()
        Host.idle(3)
        turned.recreate(); log = turned.get(); Host.idle(2)
        logAPhoneCall()
        // The bar reads step/total: after the first of three steps it must show 2/3, even on the
        // recreated activity.
        assertEquals("2/3", bar())
        // The process is killed in the background on the list and the screen restored from its saved state.
        val saved = android.os.Bundle().also { Robolectric.buildActivity(CaseActivity::class.java, started).setup().also { Host.idle(3) }.pause().stop().saveInstanceState(it) }
        val parcel = android.os.Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        // The class loader lets the parcelled classes inside the bundle be read back.
        log = Robolectric.buildActivity(CaseActivity::class.java, started).setup(parcel.readBundle(javaClass.classLoader)).get()
        Host.idle(3)
        assertTrue(screen is CaseActivityFragment)
        logAPhoneCall()
        assertEquals("2/3", bar())
    }

    /** Case SC500's phone call took 15: its detail reads "15 hours", not "15 hour". */
    @Test fun aDurationOfFifteenReadsInHours() {
        signInNorthwind()
        val (detail, info) = caseDetail("SC500")
        info.requireView().findViewById<View>(R.id.text_case_activity).tap()
        // Opens the same log screen as the first test, here for case SC500.
        log = launch(CaseActivity::class.java, Host.nextStarted(detail)!!, 3)
        clickRow(find(R.id.recycler_case_activities), "Phone call")
        Host.idle(2)
        print(log, "phone call")
        assertTrue(screen is CaseActivityDetailFragment)
        assertTrue(Host.texts(log).contains("15 hours"))
    }
}
