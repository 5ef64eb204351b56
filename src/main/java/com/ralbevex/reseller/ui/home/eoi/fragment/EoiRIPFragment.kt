/*
 * Shows the RIP software records stored in Realm for the product number passed in the arguments,
 * lets the user pick one, and saves the choice as survey step 5. onViewCreated queries Realm and
 * posts the results to the shared view model's ripListLiveData. The observer maps them into
 * selection rows and then resets the live data to null. A row click stores ripId and otherRip and
 * toggles Next. Next either calls updateSuccess at once or sends a survey request whose update
 * event calls it, and updateSuccess records the RIP, reports progress and moves on to the
 * installation-days screen.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.EoiHelper
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.Rip
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiRipBinding
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import io.realm.Realm

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiRIPFragment : BaseFragment(), BaseHandler<Boolean> {

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel<EndOfInstallationViewModel>()

    private lateinit var binding : FragmentEoiRipBinding
    private var ripList: List<Rip> = listOf()
    private lateinit var ripListAdapter : EoiRIPListAdapter
    private var ripId: String? = null
    private var otherRip: String? = null

    /**
     * The safe cast yields null when the argument is missing or of another type, and then
     * updateSuccess does nothing, including no navigation.
     */
    private val listener by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Null only when there are no arguments; a bundle without the key gives 0.
     */
    private val surveyId: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt("eoi_survey_id", 0)
    }
    private val prodNumber : String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("eoi_product_number")
    }

    /**
     * The delegate is kept apart from mRealm so onDestroy can check isInitialized and avoid
     * opening a Realm only to close it.
     */
    private val realmDelegate = lazy(LazyThreadSafetyMode.NONE) { Realm.getDefaultInstance() }
    private val mRealm : Realm by realmDelegate

    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiRipBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        prodNumber?.let {
            // The query runs inside a write transaction, and any non-empty result is posted from
            // within it.
            mRealm.executeTransaction { realm ->
                queryRipsForModel(it, this, realm)
            }
        }
    }

    override fun onDestroy() {
        if (realmDelegate.isInitialized() && !mRealm.isClosed) {
            mRealm.close()
        }
        super.onDestroy()
    }
    private fun initViews(){

        binding.recyclerRipSoftware.layoutManager = LinearLayoutManager(activity)
        // Each row's view carries its SingleSelectionModel as the tag, which handleRipItemTag
        // reads back.
        ripListAdapter = EoiRIPListAdapter(
            type = OthersItemType.RIP,
            onClickListener = { view -> handleRipItemTag(this, view) }
        )
        binding.recyclerRipSoftware.adapter = ripListAdapter

    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoiViewModel.ripListLiveData.observe(
            viewLifecycleOwner
        ) { ripList -> handleRipListChanged(this, ripList) }
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(
            viewLifecycleOwner
        ) { event -> handleSurveyEvent(this, event) }
    }

    private fun enableButton(isEnable : Boolean){
        binding.btnNext.isEnabled = isEnable
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id){
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            R.id.btn_next -> {
                // A saved ripId from the pending survey is used only when the user has not picked
                // a row.
                eoiViewModel.pendingEoiItem?.printerSurvey?.let { printerSurvey ->
                    if (this.ripId.isNullOrBlank()) {
                        ripId = printerSurvey.ripId.toString()
                    }
                }
                // When isInternetPopupLaunch returns false, no request is sent and updateSuccess
                // runs directly with the offline flag.
                if(!BaseActivity.isInternetPopupLaunch()) {
                    updateSuccess("offline_save_partial")
                } else {
                    updateEoiDetailsToRequest()
                }
            }

        }
    }

    private fun updateAdapterAndView(ripList: List<Rip>) {
        // The stored RIPs are merged with EoiHelper.ripOtherList to build the rows.
        val adapterList = eoiViewModel.mapRipListToSingleSelectionModel.invoke(ripList, EoiHelper.ripOtherList)
        ripListAdapter.setItems(adapterList)
        binding.textNoData.visibility = View.GONE
        // Next starts enabled only if some row arrives already selected with a non-blank name.
        val isEnable = adapterList.any {
            it.isSelected && !it.name.isNullOrBlank()
        }
        enableButton(isEnable)
        // Runs after every list load, so it replaces any otherRip a click set earlier with the
        // pending survey's value.
        otherRip = eoiViewModel.pendingEoiItem?.printerSurvey?.otherRipUsed
    }

    private fun updateEoiDetailsToRequest(){

        val request = EoiSurveyDetailRequest(

            surveyId = surveyId,
            userType = "service",
            print_step_no = listOf("5"),
            ripId = this.ripId?.toIntOrNull(),
            otherRipUsed = otherRip

        )

        // With a pending item whose initialOfflineSEStep is 0, the request goes out unchanged.
        // Otherwise, including when there is no pending item, updateMultipleStepsEoiDetails builds
        // it.
        val updatedRequest = if(eoiViewModel.pendingEoiItem != null && eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0){
            request
        }else{
            eoiViewModel.updateMultipleStepsEoiDetails(request, eoiViewModel.pendingEoiItem)
        }
        eoiViewModel.updateEoiSurvey(updatedRequest)
    }
    /**
     * Reached both from Next in the no-request branch and from the survey-updated event, with
     * isOfflineSave marking which path saved it.
     */
    internal fun updateSuccess(isOfflineSave : String){
        listener?.let{
            eoiViewModel.updateRip(ripId = this@EoiRIPFragment.ripId?.toIntOrNull(),
                otherRipUsed = otherRip, isOfflineSave = isOfflineSave
            )
            it.onValueUpdated(1)
            // The same listener, product number and survey id are passed on, so the next step
            // reads the arguments this one read.
            findNavController().navigate(R.id.eoiInstallationDaysFragment,
                Bundle().apply {
                    putParcelable("progress_value", listener)
                    putString("eoi_product_number", prodNumber)
                    surveyId?.let { id ->
                        putInt("eoi_survey_id", id)
                    }
                }
            )
        }
    }
    companion object{
        // A selected name that is not in the loaded RIP list is kept as a custom RIP
        private fun handleRipItemTag(fragment: EoiRIPFragment,view: View) {
            val model = view.tag as SingleSelectionModel
            // ripId takes the row id whether or not the name matches a stored RIP.
            fragment.ripId = model.id
            fragment.otherRip = fragment.ripList.filter {
                it.name == model.name
            }.let { if (it.isEmpty()) model.name else null }
            // Next depends only on whether the clicked name is non-blank.
            fragment.enableButton(!model.name.isBlank())
        }

        private fun handleRipListChanged(fragment: EoiRIPFragment,ripList: List<Rip>?){
            ripList?.let {
                if (it.isNotEmpty()) {
                    fragment.ripList = it
                    fragment.updateAdapterAndView(it)
                } else {
                    fragment.binding.textNoData.visibility = View.VISIBLE
                }
                // Resetting to null keeps the list from being handled again when observation
                // restarts; that null is then ignored by the let above.
                fragment.eoiViewModel._ripListLiveData.postValue(null)
            }
        }

        private fun handleSurveyEvent(fragment: EoiRIPFragment,event: Event<EoiSurveyUpdatedResponse>){
            // consume makes sure each survey update triggers updateSuccess only once.
            event.consume {
                fragment.updateSuccess( "save_online")
            }
        }

        // Publishes the stored RIPs that support the given product model
        private fun queryRipsForModel(model:String,fragment: EoiRIPFragment, realm: Realm){
            realm.where(Rip::class.java).apply {
                equalTo("supportedModels" ,model)
            }.findAll().run {
                // An empty or invalid result posts nothing, so the no-data branch in
                // handleRipListChanged runs only for lists posted elsewhere.
                if(isValid && isNotEmpty()) {
                    fragment.eoiViewModel._ripListLiveData.postValue(this)
                }
            }
        }
    }
}
