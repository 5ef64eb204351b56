/*
 * Shows the accessories step of an end-of-installation flow. On view creation it reads Accessory
 * records from Realm that match the product number argument and posts them to a shared view
 * model's live data. The observer maps that data into the list adapter and then clears it.
 * Selection changes in the adapter re-check whether next is enabled. Next either records the
 * selection with an offline event type or sends a survey update, whose success event records it
 * and navigates onward; back lowers progress and pops.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiAccessoriesBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiAccessoriesListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import io.realm.Realm
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiAccessoriesFragment : BaseFragment(), BaseHandler<Boolean> {

    private val eoiViewModel by sharedViewModel<EndOfInstallationViewModel>()
    private lateinit var binding: FragmentEoiAccessoriesBinding
    /**
     * Null when there are no arguments; then onViewCreated runs no accessory query.
     */
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    /**
     * Null only when arguments are missing; a missing key yields 0.
     */
    private val surveyId by lazy { arguments?.getInt("eoi_survey_id", 0) }
    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and avoid opening Realm only to
     * close it.
     */
    private val mRealmLazy = lazy { Realm.getDefaultInstance() }
    private val mRealm by mRealmLazy
    private lateinit var accessoriesListAdapter: EoiAccessoriesListAdapter
    /**
     * Null if the argument is absent or of another type; then forward navigation does nothing,
     * while back still pops.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    override val viewModel: BaseViewModel get() = eoiViewModel

    // Every selected accessory needs a serial number when one is required
    private fun shouldEnableButton(dataList: List<Accessory>): Boolean {
        // For example, a list holding one selected item that requires a serial number but has an
        // empty one returns false; an empty list also returns false.
        return dataList.isNotEmpty() && dataList.all { accessory ->
            accessory.isSelected && (!accessory.isSnRequired || !accessory.serialNumber.isNullOrEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEoiAccessoriesBinding.inflate(inflater)
        // Routes the layout's click bindings to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The query runs inside a Realm transaction, but results are posted, so the observer
        // receives them later on the main thread.
        prodNumber?.let { model ->
            mRealm.executeTransaction { realm -> queryAccessoriesForModel(model, realm) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mRealmLazy.isInitialized()) mRealm.close()
    }

    // Loads the stored accessories that support the given product model
    private fun queryAccessoriesForModel(nodeName: String, realm: Realm) {
        // Matches records whose supportedModels field equals the given value exactly.
        val realmResults = realm.where(Accessory::class.java).equalTo("supportedModels", nodeName).findAll()
        // When nothing matches, nothing is posted, so this path never shows the no-data text.
        if (realmResults.isValid && !realmResults.isEmpty()) {
            eoiViewModel._accessoryListLiveData.postValue(realmResults)
        }
    }

    private fun initViews() {
        binding.recyclerAccessoriesList.layoutManager = LinearLayoutManager(activity)
        // The callback reads accessoriesListAdapter, which is assigned before the adapter can
        // invoke it.
        accessoriesListAdapter = EoiAccessoriesListAdapter {
            enableButton(shouldEnableButton(accessoriesListAdapter.getSelectedData()))
        }
        binding.recyclerAccessoriesList.adapter = accessoriesListAdapter
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Null values are ignored; after handling, the live data is reset to null so that
        // observing again does not reapply the same list.
        eoiViewModel.accessoryListLiveData.observe(viewLifecycleOwner) { accessoryList ->
            accessoryList?.let {
                if (accessoryList.isNotEmpty()) {
                    updateAdapterAndView(accessoryList)
                } else {
                    // An empty list shows the no-data text but leaves the button state unchanged.
                    binding.textNoData.visibility = View.VISIBLE
                }
                eoiViewModel._accessoryListLiveData.postValue(null)
            }
        }
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { updateSuccess("save_online") }
        }
    }

    private fun updateAdapterAndView(accessoryList: List<Accessory>) {
        eoiViewModel.mapAccessoriesListToModel(accessoryList).also { mappedList ->
            accessoriesListAdapter.apply {
                // The cast throws if the mapped list is not an ArrayList.
                setItems(mappedList as ArrayList<Accessory>)
            }
            binding.textNoData.visibility = View.GONE
            // At first the button is enabled if any item is selected, which is looser than
            // shouldEnableButton, the check used after adapter changes.
            enableButton(mappedList.any { it.isSelected })
        }
    }

    private fun enableButton(shouldRevalidate: Boolean) {
        binding.btnNext.isEnabled = shouldRevalidate
    }

    override fun onClick(view: View, bool: Boolean?) {
        when (view.id) {
            // Without the online flow the selection is only saved locally
            R.id.btn_next -> if (!BaseActivity.isInternetPopupLaunch) {
                updateSuccess("offline_save_partial")
            } else {
                updateEoiDetailsToRequest()
            }
            R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun navigateToFragment(actionId: Int) {
        // With no listener nothing happens here, not even navigation.
        listener?.run {
            onValueUpdated(1)
            val bundle = Bundle().apply {
                // Passes the same listener on so that the next step continues the progress count.
                putParcelable("progress_value", listener)
                putString("eoi_product_number", prodNumber)
                // When surveyId is null, no survey id key is written.
                surveyId?.let { putInt("eoi_survey_id", it) }
            }
            findNavController().navigate(actionId, bundle, null)
        }
    }

    private fun updateEoiDetailsToRequest() {
        // The request is sent as built when initialOfflineSEStep is 0. Otherwise, including when
        // pendingEoiItem is null, it is merged by updateMultipleStepsEoiDetails. Navigation waits
        // for eoiSurveyDetailsUpdatedLiveData.
        eoiViewModel.updateEoiSurvey(EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "service",
            print_step_no = setOf("4"),
            accessories = eoiViewModel.mapAccessoryList(accessoriesListAdapter.getSelectedData())
        ).let { multipleStepsRequest ->
            if (eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0) multipleStepsRequest
            else eoiViewModel.updateMultipleStepsEoiDetails(multipleStepsRequest, eoiViewModel.pendingEoiItem)
        })
    }

    private fun updateSuccess(eventType: String) {
        eoiViewModel.updateAccessory(accessoriesListAdapter.getSelectedData(), eventType)
        navigateToFragment(
            when {
                // A null pendingEoiItem leads to the installation days screen.
                eoiViewModel.pendingEoiItem?.isRipSupported == true -> {
                    R.id.eoiRIPFragment
                }
                else -> {
                    R.id.eoiInstallationDaysFragment
                }
            }
        )
    }
}
