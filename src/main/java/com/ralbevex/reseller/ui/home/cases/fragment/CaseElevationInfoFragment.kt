/*
 * Shows a case's elevation to HP, or an elevate button when the case is not elevated. It also lets
 * the user collapse the info and history sections and open a note bottom sheet. onViewCreated
 * copies the navigation arguments into caseId and caseDetail, and initViews then draws the screen
 * through updatedElevationInfoView. Tapping elevate launches ElevateCaseActivity through
 * startForResult. handleActivityResult then sets refreshData and asks the view model to fetch the
 * case again. The LiveData observer ignores every emission until refreshData is true; after that
 * it replaces caseDetail and redraws the same views.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.ElevatedInfo
import com.ralbevex.reseller.databinding.FragmentCaseElevationInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.adapter.ElevationHistoryListAdapter
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet
import com.ralbevex.reseller.ui.home.cases.elevatecase.activity.ElevateCaseActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.capitalizeString
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaseElevationInfoFragment : BaseFragment(), BaseHandler<Boolean> {

    private val args: CaseElevationInfoFragmentArgs by navArgs()
    private lateinit var binding: FragmentCaseElevationInfoBinding
    private val caseViewModel: AssignedCasesViewModel by viewModel()
    /**
     * Set only in handleActivityResult and never cleared, so after the first refresh every later
     * emission redraws the screen.
     */
    private var refreshData: Boolean = false
    /**
     * Created as a property initializer so that registration happens while the fragment is being
     * created; every result is routed to handleActivityResult.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    /**
     * Starts as the navigation argument and is replaced by the observer after a refresh; when it
     * is null, the status checks compare null and come out false.
     */
    private var caseDetail: CaseDetail? = null
    private lateinit var historyListAdapter: ElevationHistoryListAdapter
    private var caseId: String? = null
    /**
     * Both flags start true, so the first tap on each arrow collapses its section.
     */
    private var isElevationInfoVisible: Boolean = true
    private var isHistoryInfoVisible: Boolean = true
    private var isCaseElevated: Boolean = false

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_elevate_to_hp -> {
                // Checks run in priority order: closed, then cancelled, then not the owner. The
                // first match picks the error text; for example, a status of "Closed" matches the
                // closed string because case is ignored.
                val msg = when {
                    // Kotlin's nullable equals returns false when caseDetail is null, so a missing
                    // detail falls through to the ownership check.
                    caseDetail?.caseStatus.equals(
                        getString(R.string.closed),
                        ignoreCase = true
                    ) -> {
                        R.string.closed_case_cannot_be_elevated
                    }

                    caseDetail?.caseStatus.equals(
                        getString(R.string.cancel),
                        ignoreCase = true
                    ) -> {
                        R.string.cancelled_case_cannot_be_elevated
                    }

                    caseViewModel.isCaseAssignedToCurrentUser(caseDetail).not() -> {
                        R.string.only_owner_has_permission_to_elevate
                    }

                    else -> {
                        // Passing CaseDetail as an extra requires it to be Parcelable or
                        // Serializable.
                        startForResult.launch(
                            Intent(
                                requireContext(),
                                ElevateCaseActivity::class.java
                            ).putExtra("case_detail", caseDetail)
                        )
                        // Returns from onClick so the error popup below is not shown after a
                        // successful launch.
                        return
                    }
                }
                showErrorPopup(msg)
            }

            R.id.container_note_hp_agent -> {
                // The sheet opens only once an elevationId exists; otherwise the tap does nothing,
                // and the row has already been greyed by disableChatWithHPAgent.
                if (isCaseIdEmpty().not()) {
                    val chatSheet = CaseChatWithCustomerBottomSheet().apply {
                        arguments = Bundle().also { bundle ->
                            bundle.putString("caseId", caseId)
                            bundle.putString(
                                "customer_name",
                                caseDetail?.pspName
                            )
                            bundle.putString(
                                "owner_name",
                                caseDetail?.ownerName
                            )
                            bundle.putString(
                                "case_status",
                                caseDetail?.caseStatus
                            )
                            bundle.putBoolean(
                                "case_chat",
                                false
                            )
                        }
                    }
                    chatSheet.show(childFragmentManager, "BottomSheetDialog")
                }
            }

            R.id.image_elevation_info_drop_down -> {
                // When the section is open, the arrow turns down and the section hides; otherwise
                // it reopens with an up arrow. The flag is flipped afterwards to match.
                val visibility =
                    if (isElevationInfoVisible) {
                        updateDropDownButtonIcon(binding.imageElevationInfoDropDown, R.drawable.ic_arrow_down)
                        View.GONE
                    } else {
                        updateDropDownButtonIcon(binding.imageElevationInfoDropDown, R.drawable.ic_arrow_up)
                        View.VISIBLE
                    }
                binding.subContainerCaseInfoItems.visibility = visibility
                isElevationInfoVisible = isElevationInfoVisible.not()
            }

            R.id.image_elevation_histroy_dropdown -> {
                val visibility = if (isHistoryInfoVisible) {
                    updateDropDownButtonIcon(binding.imageElevationHistroyDropdown, R.drawable.ic_arrow_down)
                    View.GONE
                } else {
                    updateDropDownButtonIcon(binding.imageElevationHistroyDropdown, R.drawable.ic_arrow_up)
                    View.VISIBLE
                }
                binding.recyclerElevationHistory.visibility = visibility
                isHistoryInfoVisible = isHistoryInfoVisible.not()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the container parameter
        // is not used.
        binding = FragmentCaseElevationInfoBinding.inflate(layoutInflater)
        // Click bindings in the layout call back into onClick through this handler.
        binding.baseHandler = this
        return binding.root
    }

    /**
     * Hands the case view model to BaseFragment through the base viewModel property.
     */
    override val viewModel: BaseViewModel? get() = caseViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        caseViewModel.caseDetailAndUserListLiveData.observe(viewLifecycleOwner) {
            // Only reload after returning from the elevation screen
            if (refreshData) {
                caseDetail = it.first.caseDetail
                updatedElevationInfoView()
                CaseDetailActivity.refreshCustomerData = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        caseId = args.caseId
        caseDetail = args.caseDetail
        initViews()
    }

    private fun initViews() {
        binding.recyclerElevationHistory.layoutManager = LinearLayoutManager(context)
        historyListAdapter = ElevationHistoryListAdapter()
        binding.recyclerElevationHistory.adapter = historyListAdapter

        updatedElevationInfoView()
    }

    /**
     * Either an "elevated" status, ignoring case, or a non-null elevation date is enough to show
     * the elevation details.
     */
    private fun updatedElevationInfoView() {
        if (caseDetail?.caseStatus.equals(getString(R.string.elevated), true)
            || caseDetail?.elevatedInfo?.date != null
        ) {
            binding.groupNotElevatedToHp.visibility = View.GONE
            binding.svElevationInfo.visibility = View.VISIBLE
            initData(caseDetail?.elevatedInfo)
            val statusHistoriesList = caseDetail?.elevatedInfo?.statusHistoriesList
            // With no history entries, only the arrow is hidden, so that section cannot be
            // toggled.
            if (!statusHistoriesList.isNullOrEmpty()) {
                historyListAdapter.setItems(statusHistoriesList)
            } else {
                binding.imageElevationHistroyDropdown.visibility = View.GONE
            }

            // A missing elevationId greys the note row, matching the check that blocks it in
            // onClick.
            if (isCaseIdEmpty())
                disableChatWithHPAgent()
        } else {
            binding.groupNotElevatedToHp.visibility = View.VISIBLE
            binding.svElevationInfo.visibility = View.GONE
            // Disabled only when the status equals the "new" string. A null caseDetail makes
            // equals false, so the button stays enabled.
            binding.btnElevateToHp.isEnabled =
                caseDetail?.caseStatus.equals(getString(R.string.new_), true).not()
        }
    }

    /**
     * Changes colours only; onClick still blocks the chat through isCaseIdEmpty.
     */
    private fun disableChatWithHPAgent() {
        binding.textNoteWithHpAgent.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_gray_4
            )
        )
        binding.btnNoteCount.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.color_gray_4
        )

        binding.btnNoteArrow.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
    }

    private fun initData(elevatedInfo: ElevatedInfo?) {
        // A null elevatedInfo leaves every field as the layout drew it.
        elevatedInfo?.let { info ->
            binding.textElevationId.text = when {
                // Chooses the text from caseDetail.elevationId, not info.id: a blank elevationId
                // shows the processing message in gray_5, otherwise info.id or a hyphen shows in
                // black.
                isCaseIdEmpty() -> getString(R.string.processing_may_take_upto_10)
                else -> info.id ?: getString(R.string.hiphen)
            }
            val elevationIdColor =
                if (isCaseIdEmpty()) ContextCompat.getColor(requireContext(), R.color.color_gray_5)
                else ContextCompat.getColor(requireContext(), R.color.black)
            binding.textElevationId.setTextColor(elevationIdColor)
            // The date is read as UTC text with a literal Z, such as 2020-01-02T03:04:05.000Z, and
            // shown in the region's format. The !! follows the blank check.
            binding.textElevated.text = if (info.date.isNullOrBlank()) getString(R.string.hiphen)
            else {
                DateUtils.stringToDate(
                    info.date!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DateUtils.getFormatBasedOnRegion(),
                    false
                )
            }
            // Falls back to a hyphen when capitalizeString returns null.
            binding.textStatus.text = info.status.capitalizeString() ?: getString(R.string.hiphen)
            binding.btnNoteCount.text = info.cdaxChatCount.toString()
            // A count of 0 hides the badge; a count of 3 shows "3".
            binding.btnNoteCount.visibility = if (info.cdaxChatCount < 1) View.GONE else View.VISIBLE
        }
    }

    private fun showErrorPopup(msg: Int) {
        // Shown on the activity's fragment manager with an empty tag.
        CustomDialogFragment.newInstance(
            title = getString(R.string.error),
            description = getString(msg),
            positiveButtonLabel = R.string.ok,
        ).show(requireActivity().supportFragmentManager, "")
    }

    private fun updateDropDownButtonIcon(button: AppCompatImageView, icon: Int) {
        button.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
    }

    override fun onPause() {
        super.onPause()
        // Ends the timer that onResume starts under the same screen name.
        stopTimeTrackingAndLog("CASE_ELEVATION_INFO_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CASE_ELEVATION_INFO_SCREEN")
        startTimeTracking("CASE_ELEVATION_INFO_SCREEN")
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A result with no Intent is ignored, as is one without refresh_case_details set to true.
        result.data?.run {
            if (getBooleanExtra("refresh_case_details", false)) {
                refreshData = true
                // The toast appears only when the elevation screen reports case_elevated as true.
                if (result.data?.getBooleanExtra("case_elevated", false) == true) {
                    CustomToast(
                        requireContext(),
                        getString(R.string.case_elevated_to_hp),
                        textSize = resources.getDimension(R.dimen.text_14)
                    ).showPopUp()
                }
                // The id arrives as an int and is stored as a string. A missing extra becomes "0",
                // which is still passed to fetchCaseDetails, because caseId is never null here.
                caseId = (result.data?.getIntExtra("caseId", 0) ?: 0).toString()
                caseId?.let {
                    caseViewModel.fetchCaseDetails(
                        id = it
                    )
                }
            }
        }

    }
    /**
     * True for a null caseDetail and for a null, empty or whitespace-only elevationId.
     */
    private fun isCaseIdEmpty(): Boolean {
        return caseDetail?.elevationId == null || caseDetail?.elevationId?.isBlank() == true
    }
}
