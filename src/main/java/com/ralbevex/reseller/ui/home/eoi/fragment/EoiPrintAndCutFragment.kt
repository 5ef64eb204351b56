/*
 * Shows a single-choice list of print and cut solutions for the product number given in the
 * arguments, read from Realm, and records the chosen id as one step of an end-of-installation
 * survey. A Realm query posts its result into the shared view model's live data, and the observer
 * here fills the adapter from it. Depending on BaseActivity.isInternetPopupLaunch(), the next
 * button either sends the step through updateEoiSurvey and waits for
 * eoiSurveyDetailsUpdatedLiveData, or saves it at once. Both paths end in updateSuccess, which
 * stores the id and picks the next screen from the pending item's flags.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiPrintAndCutBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiPrintCutListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import io.realm.Realm
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiPrintAndCutFragment : BaseFragment(), BaseHandler<Boolean> {

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    /**
     * The listener travels in the arguments as a Parcelable and is passed on to the next screen,
     * so progress keeps counting there; without it navigation is skipped entirely.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private val prodNumber by lazy {
        arguments?.getString("eoi_product_number")
    }
    private val surveyId by lazy {
        // Null only when there are no arguments at all; a missing key gives 0.
        arguments?.getInt("eoi_survey_id", 0)
    }
    private var printCutId = ""
    private lateinit var printCutListAdapter: EoiPrintCutListAdapter
    private lateinit var binding: FragmentEoiPrintAndCutBinding

    /**
     * The delegate is kept so onDestroy can close the Realm only if it was ever opened, rather
     * than opening one just to close it.
     */
    private val realmDelegate = lazy { Realm.getDefaultInstance() }
    private val mRealm: Realm by realmDelegate

    private fun initViews() {
        binding.recyclerPrintAndCutList.layoutManager = LinearLayoutManager(activity)
        // Each click stores the tapped row's SingleSelectionModel id, and next is enabled only
        // while that id is not blank.
        printCutListAdapter = EoiPrintCutListAdapter { view ->
            printCutId = (view.tag as SingleSelectionModel).id
            binding.btnNext.isEnabled = !printCutId.isBlank()
        }
        binding.recyclerPrintAndCutList.adapter = printCutListAdapter

        // With no saved solution the id defaults to "-1", which toIntOrNull turns into -1 when
        // sent unless the user taps a row.
        printCutId = if (eoiViewModel.pendingEoiItem?.printerSurvey?.printcutSolutionId == null) {
            "-1"
        } else {
            eoiViewModel.pendingEoiItem?.printerSurvey?.printcutSolutionId.toString()
        }
    }

    private fun navigateToFragment(nextDestinationId: Int) {
        listener?.let {
            // Moves the shared progress forward by one before handing it on; the back button
            // undoes this with -1.
            it.onValueUpdated(1)
            val bundle = Bundle()
            bundle.putParcelable("progress_value", it)
            bundle.putString("eoi_product_number", prodNumber)
            // Cannot be null here, because a non-null listener means the arguments exist.
            bundle.putInt("eoi_survey_id", surveyId!!)
            findNavController().navigate(nextDestinationId, bundle, null)
        }
    }

    private fun updateEoiDetailsToRequest() {
        // A non-numeric id becomes a null printcutSolutionId.
        val eoiSurveyDetailRequest = EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "service",
            print_step_no = listOf("3"),
            printcutSolutionId = printCutId.toIntOrNull()
        )

        // Only an initialOfflineSEStep of exactly 0 sends this step alone; any other value, or a
        // null pending item, goes through updateMultipleStepsEoiDetails.
        val request =
            if (eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0) eoiSurveyDetailRequest
            else eoiViewModel.updateMultipleStepsEoiDetails(
                eoiSurveyDetailRequest, eoiViewModel.pendingEoiItem
            )
        eoiViewModel.updateEoiSurvey(request)
    }

    private fun updateSuccess(syncDoneFrom: String?) {
        eoiViewModel.updatePrintCutId(printCutId.toIntOrNull(), syncDoneFrom)
        // Accessories come before RIP; with neither flag true the flow goes to installation days.
        val next =
            if (eoiViewModel.pendingEoiItem?.isAccessorySupported == true) R.id.eoiAccessoriesFragment
            else
                if (eoiViewModel.pendingEoiItem?.isRipSupported == true) R.id.eoiRIPFragment
                else R.id.eoiInstallationDaysFragment
        navigateToFragment(next)
    }

    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                if (BaseActivity.isInternetPopupLaunch())
                    updateEoiDetailsToRequest()
                else
                    updateSuccess("offline_save_partial")
            }
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEoiPrintAndCutBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        prodNumber?.let { queryPrintCutSolutions(it) }
    }

    override fun onDestroy() {
        if (realmDelegate.isInitialized()) mRealm.close()
        super.onDestroy()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // A null value is ignored by the ?. check; an empty list shows the no-data text, a
        // non-empty one fills the adapter, and either way the value is reset to null so this list
        // is not delivered again later.
        eoiViewModel.printCutSolutionListLiveData.observe(viewLifecycleOwner) {
            it?.isNotEmpty()?.let { isNotEmpty ->
                if (isNotEmpty) {
                    binding.textNoData.visibility = View.GONE
                    eoiViewModel.mapPrintCutListToSingleSelectionModel(it)?.let { items ->
                        printCutListAdapter.setItems(items)
                    }
                } else
                    binding.textNoData.visibility = View.VISIBLE
                eoiViewModel._printCutSolutionListLiveData.postValue(null)
            }
        }

        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) {
            // A server success leads to the same save and navigation as the offline path, tagged
            // save_online.
            it.consume {
                updateSuccess("save_online")
            }
        }
    }

    // Loads the print & cut solutions supported by the given product model from the local database.
    private fun queryPrintCutSolutions(model: String) {
        mRealm.executeTransaction { realm ->
            val result = realm.where(PrintCutSolution::class.java)
                .equalTo("supportedModels", model).findAll()
            // Only a non-empty result is posted, so when nothing matches the observer never
            // receives an empty list from here.
            if (result.isLoaded) {
                if (result.isNotEmpty()) {
                    eoiViewModel._printCutSolutionListLiveData.postValue(result)
                }
            }
        }
    }
}
