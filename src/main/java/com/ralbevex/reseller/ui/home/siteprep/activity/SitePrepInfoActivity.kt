/*
 * Hosts the site preparation detail screens inside a navigation graph and keeps one
 * SitePreparation object loaded from the launching intent. onCreate reads that object, sets the
 * toolbar from it and asks the view model for fresh details. The sitePreparationDetail observer
 * merges the reply into the same object, shows sitePrepInfoFragment and rebuilds the options
 * popup, whose entries open the edit, pair-to-printer or delete flows. Results from the survey,
 * success and upload activities come back through startForResult and may trigger another detail
 * fetch. When back is pressed on the info fragment, refreshData, isSitePrepDeleted and
 * pairToPrinterSuccess decide the result returned to the caller.
 */
package com.ralbevex.reseller.ui.home.siteprep.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.databinding.ActivitySitePrepInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSuccessActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSurveyActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepInfoActivity : BaseActivity(), BaseHandler<Boolean>,
    SitePrepSurvey {

    private lateinit var binding: ActivitySitePrepInfoBinding
    private val navController by lazy {
        findNavController(R.id.site_prep_nav_host_fragment)
    }

    private var customerInfo: CustomerInfo? = null
    private lateinit var sitePrepOptionWindow: PopupWindow
    private var refreshData: Boolean = false
    private var sitePreparationModel: SitePreparation? = null
    /**
     * Tag used when showing the delete confirmation dialog.
     */
    private val SITE_PREP = "SitePrepInfoActivity"
    /**
     * Resolved lazily through Koin; the same instance is returned from getViewModel.
     */
    private val sitePrepViewModel by viewModel<SitePreparationViewModel>()
    private var customerName: String = ""
    private var customerId: String = ""
    private var isSitePrepDeleted: Boolean = false
    private var pairToPrinterSuccess : Boolean = false
    override fun getViewModel(): BaseViewModel = sitePrepViewModel

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * activity result API requires. The result keys are checked in order and only the first true
     * one is handled. For example, add_customer_success opens the success screen even if
     * refresh_site_prep_data is also set.
     */
    val startForResult = registerForActivityResult(StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("add_customer_success", false) == true) {
                openSuccessScreen(result.data?.getStringExtra("customer_name"))
            } else if (result.data?.getBooleanExtra("refresh_site_prep_data", false) == true) {
                // Passing true makes the detail observer also reload the title and the contact
                // list once the new details arrive.
                callSitePrepDetailApi(true, sitePreparationModel?.customerContactId)
            } else if (result.data?.getBooleanExtra("call api", false) == true) {
                callSitePrepDetailApi(false, sitePreparationModel?.customerContactId)
            }
        }
    }

    /**
     * Sets toolbar buttons and title for each known destination; any other destination leaves the
     * toolbar as it was. On the info fragment the options and back buttons show, while the edit
     * and pair screens show only cancel.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {

            R.id.sitePrepInfoFragment -> {
                binding.toolBar.btnOptions.visibility = View.VISIBLE
                binding.toolBar.btnBack.visibility = View.VISIBLE
                binding.toolBar.btnCancel.visibility = View.GONE
                setToolbarTitle(getString(R.string.site_prep_toolbar_title, customerName))
            }

            R.id.sitePrepEditCompanyInfoFragment -> {
                binding.toolBar.btnOptions.visibility = View.GONE
                binding.toolBar.btnBack.visibility = View.GONE
                binding.toolBar.btnCancel.visibility = View.VISIBLE
                setToolbarTitle(getString(R.string.edit_toolbar_title, customerName))
            }

            R.id.sitePrepPairPrinterFragment -> {
                binding.toolBar.btnOptions.visibility = View.GONE
                binding.toolBar.btnBack.visibility = View.GONE
                binding.toolBar.btnCancel.visibility = View.VISIBLE
                setToolbarTitle(getString(R.string.pair_to_printer))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySitePrepInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)
        // The safe cast leaves sitePreparationModel null if the extra is missing or of another
        // type. Detail fetches, menu actions and extras sent to other screens then all get null
        // values.
        if (intent.hasExtra("site_prep_details")) {
            sitePreparationModel =
                intent.getParcelableExtra<Parcelable>("site_prep_details") as? SitePreparation
        }
        // Runs before the fetch, so the title and contact list come from the intent's data until
        // the detail reply arrives.
        updateToolbarTitle()
        callSitePrepDetailApi(false, sitePreparationModel?.customerContactId)
    }

    private fun setToolbarTitle(title: String) {
        binding.toolBar.textTitle.text = title
    }

    override fun onPause() {
        super.onPause()
        // The listener is attached only while the activity is resumed, so toolbar changes follow
        // destinations only between onResume and onPause.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationChangedListener)
        // Cleared on every resume, so the deleted extra is true only when the delete result
        // arrives and back follows within the same resumed period.
        isSitePrepDeleted = false
    }

    /**
     * Public accessors for the flag that decides whether onBackPressed returns a result.
     */
    fun getRefreshData(): Boolean = refreshData

    fun setRefreshData(refreshData: Boolean) {
        this.refreshData = refreshData
    }


    /**
     * Called from the detail observer, so the popup does not exist until the first detail emission
     * and is rebuilt on each one. onClick checks initialization before showing it.
     */
    private fun initViews() {
        applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val view = LayoutInflater.from(this).inflate(R.layout.popup_options_site_prep, null, false)
        sitePrepOptionWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val containerEdit = view.findViewById<LinearLayout>(R.id.container_edit)
        val imgEdit = view.findViewById<AppCompatImageView>(R.id.img_edit)
        val textEdit = view.findViewById<AppCompatTextView>(R.id.text_edit)

        val containerPair = view.findViewById<LinearLayout>(R.id.container_pair_to_printer)
        val imgPair = view.findViewById<AppCompatImageView>(R.id.img_pair_to_printer)
        val textPair = view.findViewById<AppCompatTextView>(R.id.text_pair_to_printer)

        val containerDelete = view.findViewById<LinearLayout>(R.id.container_delete)
        val imgDelete = view.findViewById<AppCompatImageView>(R.id.img_delete)
        val textDelete = view.findViewById<AppCompatTextView>(R.id.text_delete)

        // Colors and enables Edit and Pair from the state the view model reports: 1 enables only
        // Edit, 3 enables only Pair, 2 disables both. A null model or any other value keeps the
        // layout's defaults. Delete is never disabled here.
        when (sitePreparationModel?.let { sitePrepViewModel.getSitePrepState(it) }) {
            1 -> {
                textEdit.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                textPair.setTextColor(ContextCompat.getColor(this, R.color.color_gray_4))
                imgEdit.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.SRC_IN
                )
                imgPair.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_gray_4
                    ), PorterDuff.Mode.SRC_IN
                )
                containerEdit.isEnabled = true
                containerPair.isEnabled = false
            }
            2 -> {
                textEdit.setTextColor(ContextCompat.getColor(this, R.color.color_gray_4))
                textPair.setTextColor(ContextCompat.getColor(this, R.color.color_gray_4))
                imgEdit.setColorFilter(ContextCompat.getColor(this, R.color.color_gray_4), PorterDuff.Mode.SRC_IN)
                imgPair.setColorFilter(ContextCompat.getColor(this, R.color.color_gray_4), PorterDuff.Mode.SRC_IN)
                containerEdit.isEnabled = false
                containerPair.isEnabled = false
            }
            3 -> {
                textEdit.setTextColor(ContextCompat.getColor(this, R.color.color_gray_4))
                textPair.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                imgEdit.setColorFilter(ContextCompat.getColor(this, R.color.color_gray_4), PorterDuff.Mode.SRC_IN)
                imgPair.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
                containerEdit.isEnabled = false
                containerPair.isEnabled = true
            }
        }

        setOptionMenuClickListeners(containerEdit, containerPair, containerDelete)
    }


    private fun setOptionMenuClickListeners(containerEdit: View, containerPair: View, containerDelete: View) {
        containerEdit.setOnClickListener {
            // Builds the edit screen's parcel from the current model and the filtered
            // customerInfo; the false flag is passed as is.
            val mappedRequest = sitePrepViewModel.mapSitePrepList(sitePreparationModel, customerInfo, false)
            val customerId = sitePreparationModel?.customerId
            val args = Bundle().apply {
                putParcelable("data", mappedRequest)
                putString("customer_id", customerId)
                putBoolean("site_prep_flow", false)
                putBoolean("edit_site_prep_flow", true)
            }
            navController.navigate(R.id.sitePrepEditCompanyInfoFragment, args)
            sitePrepOptionWindow.dismiss()
        }

        containerPair.setOnClickListener {
            // Falls back to 0 when the model or its id is null, because putInt needs a non-null
            // Int.
            val sitePrepId = sitePreparationModel?.sitePrepId ?: 0
            val customerId = sitePreparationModel?.customerId
            val args = Bundle().apply {
                putString("customer_organization_id", customerId)
                putInt("site_prep_id", sitePrepId)
            }
            navController.navigate(R.id.sitePrepPairPrinterFragment, args)
            sitePrepOptionWindow.dismiss()
        }

        containerDelete.setOnClickListener {

            val customerName = sitePreparationModel?.customerName
            val printerModel = sitePreparationModel?.modelName

            val deleteButtonText = getString(R.string.delete)
            val deleteText = getString(R.string.permanently_delete)
            // Null name or model values are formatted into the alert text as they are.
            val deleteAlertText = getString(R.string.customer_name_printer_model,customerName,printerModel)

            // The dialog is given the view model's click subject for this sitePrepId; success is
            // reported back through deleteSitePrepLiveData.
            CustomDialogFragment.newInstance(
                title = deleteButtonText,
                description = deleteText,
                info = deleteAlertText,
                positiveButtonLabel = R.string.delete,
                negativeButtonLabel = R.string.cancel,
                clickSubject = sitePrepViewModel.onDeleteClicked(sitePreparationModel?.sitePrepId)
            ).show(supportFragmentManager, SITE_PREP)
            sitePrepOptionWindow.dismiss()
        }
    }

    /**
     * Copies name and id into fields used later by the toolbar listener and the refresh path; null
     * values become empty strings. An empty name keeps the current title and an empty id skips the
     * contact fetch.
     */
    private fun updateToolbarTitle() {
        customerName = sitePreparationModel?.customerName ?: ""
        customerId = sitePreparationModel?.customerId ?: ""

        if (customerName.isNotEmpty()) {
            setToolbarTitle(getString(R.string.site_prep_toolbar_title, customerName))
        }

        if (customerId.isNotEmpty()) {
            sitePrepViewModel.fetchCustomerContactList(customerId)
        }
    }

    /**
     * Launched through startForResult so the survey's result flags reach the handler above.
     */
    private fun openSitePrepSurveyScreen(sitePreparationModel: SitePreparation?) {
        startForResult.launch(
            Intent(this, SitePrepSurveyActivity::class.java)
                .putExtra(
                    "customer_name",
                    sitePreparationModel?.customerName
                ).putExtra(
                    "site_prep_details",
                    sitePreparationModel
                )
        )
    }

    private fun openSuccessScreen(customerName: String?) {
        startForResult.launch(
            Intent(this, SitePrepSuccessActivity::class.java)
                .putExtra(
                    "customer_name",
                    customerName
                ).putExtra(
                    "site_prep_id",
                    sitePreparationModel?.sitePrepId
                )
                .putExtra(
                    "eoi_product_number",
                    sitePreparationModel?.model
                )
        )
    }

    /**
     * A non-null customerContactId overwrites the model's value before fetching. Storing
     * refreshData here tells the detail observer whether to reload the title and contacts. No
     * request is made when the model or its sitePrepId is null.
     */
    fun callSitePrepDetailApi(refreshData: Boolean, customerContactId: String?) {
        customerContactId?.let { sitePreparationModel?.customerContactId = it }
        this.refreshData = refreshData
        sitePreparationModel?.sitePrepId?.let { sitePrepId ->
            sitePrepViewModel.getSitePrepDetail(sitePrepId)
        }
    }

    private fun uploadReportSitePrepSurveyScreen(sitePreparationModel: SitePreparation?) {
        startForResult.launch(
            Intent(this, UploadSitePrepReportActivity::class.java)
                .putExtra("site_prep_details", sitePreparationModel)
        )
    }

    override fun startSitePrepSurvey() {
        openSitePrepSurveyScreen(sitePreparationModel)
    }

    override fun uploadSitePrepReport() {
        uploadReportSitePrepSurveyScreen(sitePreparationModel)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // Narrows the contact list to the one whose id matches the model. For example, contacts
        // [A, B] with model id B become [B]. If none match, the full list stays.
        sitePrepViewModel.customerContactInfoLiveData.observe(this) { customerInfo ->

            // Retain only the customer contact matching the site prep model, if there is one
            customerInfo?.customerContacts
                ?.firstOrNull { contact ->
                    contact.customerContactId == sitePreparationModel?.customerContactId
                }
                ?.let { customerInfo.customerContacts = listOf(it) }

            this.customerInfo = customerInfo
        }


        // A successful delete marks both flags, then leaves through onBackPressed so the caller
        // receives refresh_site_prep_data and deleted as true.
        sitePrepViewModel.deleteSitePrepLiveData.observe(this) { success ->
            if (success) {
                this.refreshData = true
                isSitePrepDeleted = true
                onBackPressed()
            }
        }

        sitePrepViewModel.sitePreparationDetail.observe(this){ sitePrep ->

            if (sitePrep != null && !sitePrep.model.isNullOrEmpty()) { // apply the fetched details only when a model is present
                // Updates the existing object field by field, so values present only in the
                // intent's copy are kept. Inside apply, customerName and customerInfo refer to the
                // model's own properties.
                sitePreparationModel?.apply {
                    model = sitePrep.model
                    modelName = sitePrep.modelName
                    serialNumber = sitePrep.serialNumber
                    companyName = sitePrep.companyName
                    siteId = sitePrep.siteId
                    siteName = sitePrep.siteName
                    siteAddress = sitePrep.siteAddress
                    siteLocality = sitePrep.siteLocality
                    siteRegion = sitePrep.siteRegion
                    siteCountry = sitePrep.siteCountry
                    sitePhone = sitePrep.sitePhone
                    sitePostalCode = sitePrep.sitePostalCode
                    siteSource = sitePrep.siteSource
                    status = sitePrep.status
                    printcutSolution = sitePrep.printcutSolution
                    informedDate = sitePrep.informedDate
                    verificationStartDate = sitePrep.verificationStartDate
                    completedDate = sitePrep.completedDate
                    installedDate = sitePrep.installedDate
                    canBeLinked = sitePrep.canBeLinked
                    createdAt = sitePrep.createdAt
                    reportFileName = sitePrep.reportFileName
                    reportUrl = sitePrep.reportUrl
                    customerInfo = sitePrep.customerInfo
                    companyInfo = sitePrep.companyInfo
                    customerName = sitePrep.companyInfo?.companyName
                    langauge = sitePrep.langauge
                    // Qualified with the activity to read the contact info loaded by the observer
                    // above, not the model's customerInfo.
                    companyLocationId = this@SitePrepInfoActivity.customerInfo?.location?.siteUniqueId
                }

                // Only on a refresh: copy the new company name into the activity's field, so the
                // destination listener uses it too, and reload the contacts.
                if (refreshData) {
                    sitePreparationModel?.customerName?.let { customerName = it }
                    setToolbarTitle(getString(R.string.site_prep_toolbar_title, sitePreparationModel?.customerName))
                    if (customerId.isNotEmpty()) {
                        sitePrepViewModel.fetchCustomerContactList(customerId)
                    }
                }

                val bundle = Bundle().apply {
                    putParcelable("site_prep_details", sitePreparationModel)
                }
                // Shows the info fragment with the merged model on each successful detail
                // emission.
                navController.navigate(R.id.sitePrepInfoFragment, bundle)
            }
            initViews()
        }
    }


    /**
     * Marks a refresh and a pairing, then goes back. If the pair screen is current, this only pops
     * to the info fragment. The flags stay set and are returned when back is later pressed there.
     */
    fun pairToPrinterSuccess(){
        refreshData = true
        pairToPrinterSuccess = true
        onBackPressed()
    }

    /**
     * On the info fragment the activity finishes, setting a result only if refreshData is true;
     * otherwise the caller sees the default result. On any other destination, normal back handling
     * pops the navigation stack.
     */
    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.sitePrepInfoFragment) {
            if (refreshData) {
                val returnIntent = Intent().apply {
                    putExtra("refresh_site_prep_data", true)
                    putExtra("deleted", isSitePrepDeleted)
                    putExtra("pair_to_printer", pairToPrinterSuccess)
                }
                setResult(Activity.RESULT_OK, returnIntent)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Toolbar clicks come through the binding's baseHandler; type is not used.
     */
    override fun onClick(view: View, type: Boolean?) {
        when (view.id) {
            R.id.btn_back -> onBackPressed()
            // The popup opens below the options button, and only after the first detail emission
            // has built it.
            R.id.btn_options -> if (::sitePrepOptionWindow.isInitialized) sitePrepOptionWindow.showAsDropDown(view)
            // Returns to the previous destination; the destination listener then restores that
            // screen's toolbar.
            R.id.btn_cancel -> navController.popBackStack()
        }
    }
}
