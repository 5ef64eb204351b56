/*
 * Shows the installation-day options as a list, remembers which one the user picks, and records it
 * when Next is pressed. The day map comes from getEoiInstallationDaysForCutter or
 * getEoiInstallationDays, chosen by isCutterModel(). Its keys fill the list and its values are
 * what gets saved. When BaseActivity.isInternetPopupLaunch() is false, Next calls
 * updateSuccess("offline_save_partial") at once. Otherwise it sends a step "6" request and waits
 * for eoiSurveyDetailsUpdatedLiveData before calling updateSuccess("save_online"). updateSuccess
 * adds 1 to the progress, then navigates on and passes along the three arguments it received.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.EoiHelper.getEoiInstallationDays
import com.ralbevex.reseller.data.model.eoi.EoiHelper.getEoiInstallationDaysForCutter
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiInstallationDaysBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.InstallationDaysListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiInstallationDaysFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiInstallationDaysBinding
    private lateinit var installationDaysListAdapter: InstallationDaysListAdapter

    /**
     * A key of the day map, as shown in the list, and not the saved value; it is null until the
     * user picks a day or a saved value is mapped back to a key.
     */
    private var selectedDay: String? = null
    private var eoiSurveyDetailRequest: EoiSurveyDetailRequest? = null

    /**
     * If no listener argument was passed, updateSuccess returns without saving or navigating, so
     * Next does nothing visible.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    /**
     * This is null only when arguments is null, and then the !! in navigateToFragment throws; a
     * missing key gives 0.
     */
    private val surveyId by lazy { arguments?.getInt("eoi_survey_id", 0) }

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Back reports -1 so the shared progress indicator goes back one step, matching
                // the +1 in updateSuccess.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                if (!BaseActivity.isInternetPopupLaunch()) {
                    updateSuccess("offline_save_partial")
                } else {
                    // success holds the map value for selectedDay, not the list key; an unset
                    // selection is passed on as getValueFromKey returns it.
                    val request = EoiSurveyDetailRequest(
                        surveyId = surveyId, userType = "service",
                        print_step_no = listOf("6"),
                        success = getSelectedDayValue()
                    )
                    eoiSurveyDetailRequest = request

                    // A pending item that started offline at step 0 is sent as is; otherwise the steps are merged
                    eoiViewModel.updateEoiSurvey(
                        if (eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0) {
                            request
                        } else {
                            eoiViewModel.updateMultipleStepsEoiDetails(
                                request,
                                eoiViewModel.pendingEoiItem
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiInstallationDaysBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The stored value is turned back into its key so the adapter can highlight the matching
        // row.
        selectedDay =
            eoiViewModel.pendingEoiItem?.printerSurvey?.success.getSelectedDayKey()

        binding.recyclerInstallationDaysList.layoutManager =
            LinearLayoutManager(activity)

        installationDaysListAdapter = InstallationDaysListAdapter(
            isEoru = false,
            arrayList = getInstallationDays(),
            daySelectedListener = {
                val day = it.tag as String
                selectedDay = day
                enableButton(!day.isBlank())
            }
        )

        binding.recyclerInstallationDaysList.adapter = (installationDaysListAdapter)
        // This must run after the adapter is built; a null selectedDay leaves no row selected.
        installationDaysListAdapter.setSelectedDay(selectedDay)

        // The starting state depends on whether a value was saved, not on whether that value
        // matched a key. For example, a saved value missing from the current map still enables
        // Next.
        enableButton(!eoiViewModel.pendingEoiItem?.printerSurvey?.success.isNullOrBlank())
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // An online save reaches the same path as the offline branch, but with status
        // "save_online".
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) {
            it.consume {
                updateSuccess("save_online")
            }
        }
    }

    private fun enableButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    private fun getInstallationDays(): ArrayList<String> {
        // The list order follows the key iteration order of the chosen map; this choice must match
        // the one in getSelectedDayKey and getSelectedDayValue.
        val days = if(eoiViewModel.isCutterModel())  requireContext().getEoiInstallationDaysForCutter() else requireContext().getEoiInstallationDays()
        return ArrayList(days.keys)
    }

    /**
     * Both the offline branch and the LiveData observer call this, so the view model update and
     * the navigation happen exactly once per successful save.
     */
    fun updateSuccess(eoiStatus: String) {
        if (listener != null) {
            eoiViewModel.updateInstallationDays(getSelectedDayValue(), eoiStatus)
            listener?.onValueUpdated(1)

            navigateToFragment(
                if (eoiViewModel.pendingEoiItem?.isObstaclesSupported == true) {
                    R.id.eoiObstaclesFragment
                } else {
                    R.id.eoiFeedbackFragment
                }
            )
        }
    }

    private fun navigateToFragment(actionId: Int) {
        findNavController().navigate(actionId, Bundle().apply {
            putParcelable("progress_value", listener)
            putString("eoi_product_number", prodNumber)
            putInt("eoi_survey_id", surveyId!!)
        })
    }

    /**
     * A null receiver gives null without reading any map; a non-null value is looked up in the
     * same map that fills the list.
     */
    private fun String?.getSelectedDayKey() : String? {
        return if (this != null) {
            val days = if(eoiViewModel.isCutterModel())  requireContext().getEoiInstallationDaysForCutter() else requireContext().getEoiInstallationDays()
            getKeyFromValue(this, days)
        } else {
            null
        }
    }

    private fun getSelectedDayValue(): String? {
        val days = if(eoiViewModel.isCutterModel())  requireContext().getEoiInstallationDaysForCutter() else requireContext().getEoiInstallationDays()
        return getValueFromKey(selectedDay, days)
    }
}
