/*
 * Runs the obstacles step of a ramp-up survey: the user answers whether obstacles exist and, if
 * so, fills up to three rows of category, description and case details. On view creation it loads
 * the obstacle categories for the pending item's product number from Realm, posts them through the
 * shared view model and gets them back through an observer as the bottom sheet's choices. Saved
 * answers are then prefilled into the adapter. Next builds an EORUDetailRequest from the adapter's
 * lists and sends it to the view model, and the update event that comes back leads to navigation
 * to the feedback step.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoruObstaclesBinding
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eorampup.adapter.EORampUpObstacleListAdapter
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import io.realm.Realm

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Clicks from the layout arrive through BaseHandler.onClick, and the category picked in the bottom
 * sheet comes back through BottomSheetFilterListener.filterApplied.
 */
class EORampUpObstaclesFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetFilterListener,
    TextWatcher {

    /**
     * Category name to id map received from obstacleCategoryListLiveData; it feeds the bottom
     * sheet and getObstacleId, and stays empty until that observer fires.
     */
    private var obstacleCategoryHashMap: LinkedHashMap<String, Int?> = linkedMapOf()
    /**
     * Holds the preselected category passed to the bottom sheet; filterApplied replaces it with
     * the sheet's result set.
     */
    private var mAppliedObstacleFilters: LinkedHashSet<String> = linkedSetOf()
    private lateinit var binding: FragmentEoruObstaclesBinding
    /**
     * Number of obstacle rows shown, kept between 1 and 3 by the add button; reaching 3 hides that
     * button.
     */
    private var totalObstacleCount: Int = 0
    /**
     * Count of non-empty case descriptions restored by prefillData.
     */
    private var totalCaseOpenedCount: Int = 0
    /**
     * Request built by the last Next press; updateSuccess reads it after the view model reports
     * the save.
     */
    private var eoruSurveyDetails: EORUDetailRequest? = null
    /**
     * Koin's sharedViewModel scopes this to the activity, so its state is shared with the other
     * ramp-up fragments.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
    private val mRealm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Read lazily from the "progress_value" argument; when it is absent, updateSuccess does
     * nothing and Back skips the progress update.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    private lateinit var obstacleListAdapter: EORampUpObstacleListAdapter

    /**
     * Filled synchronously from Realm in onViewCreated; getObstacleFromId uses it to turn stored
     * ids back into names during prefill.
     */
    val obstacleLinkedHashMap = linkedMapOf<String, Int?>()

    /**
     * The Realm query runs before prefillData so obstacleLinkedHashMap is already filled when
     * saved ids are resolved to names; use closes the Realm instance after the transaction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a pending item or product number no query runs, the map stays empty and every
        // prefilled name becomes an empty string.
        val productNumber = eoruViewModel.getPendingEORUItem()?.productNumber
        productNumber?.let { model ->
            Realm.getDefaultInstance().use { it.executeTransaction { realm ->
                realm.queryObstacleCategoriesForModel(
                    model
                )
            } }
        }

        // The adapter must exist before prefillData calls setObstacleDetails on it.
        setUpAdapter()
        prefillData()
    }

    /**
     * Returns the id for an exact name match and -1 otherwise, including when the map is not
     * filled yet or the mapped id is null; for example, with {"Power" to 5}, "Power" gives 5 and
     * "Other" gives -1.
     */
    private fun getObstacleId(obstacle: String): Int {
        return obstacleCategoryHashMap.keys
            .find { it == obstacle }
            ?.takeIf { it.isNotEmpty() }
            ?.let { obstacleCategoryHashMap[obstacle] }
            ?: -1
    }

    /**
     * Reverse lookup that returns the first name whose id equals the given one, or an empty string
     * when no entry matches.
     */
    private fun getObstacleFromId(id: Int?): String {
        return obstacleLinkedHashMap.entries.find { it.value == id }?.key.orEmpty()
    }

    private fun prefillData() {
        val eoruSurveyDetails = eoruViewModel.getPendingEORUItem()?.rampUpSurvey
        // The yes/no state comes from the view model rather than from the stored survey, and
        // updateSelection applies it to both the flag and the radio visuals.
        isObstaclePresent = eoruViewModel.isObstaclePresent()
        updateSelection(isObstaclePresent)
        if (isObstaclePresent) {
            enableNextButton(true)
            binding.btnAddObstacle.visibility = View.VISIBLE
            binding.recyclerEoruObstacleList.visibility = View.VISIBLE

            val obstacleNameList = ArrayList<String>()
            val obstacleDesList = ArrayList<String>()
            val caseOpenedFlagList = ArrayList<Boolean>()
            val caseDescriptionList = ArrayList<String>()
            // Always builds three slots, padding missing entries with empty strings or false, so
            // the adapter receives lists of length three.
            for (i in 0..2) {
                obstacleNameList.add(
                    getObstacleFromId(
                        eoruSurveyDetails?.obstacles?.getOrNull(
                            i
                        )?.id
                    )
                )
                obstacleDesList.add(
                    eoruSurveyDetails?.rampUpSurveyObstacles?.getOrNull(i)?.obstacleDescription
                        ?: ""
                )
                caseOpenedFlagList.add(
                    eoruSurveyDetails?.rampUpSurveyObstacles?.getOrNull(
                        i
                    )?.caseOpenedForObstacle ?: false
                )
                caseDescriptionList.add(
                    eoruSurveyDetails?.rampUpSurveyObstacles?.getOrNull(i)?.caseDescription ?: ""
                )
            }
            // Only names that resolved to a known category count; for example, two stored ids with
            // one unknown to the map give 1.
            totalObstacleCount = obstacleNameList.filterNot { it == "" || it.isEmpty() }.size
            totalCaseOpenedCount =
                caseDescriptionList.filterNot { it == "" || it.isEmpty() }.size
            val totalObstacleDesCount = obstacleDesList.filterNot { it == "" || it.isEmpty() }.size

            obstacleListAdapter.setObstacleDetails(
                obstacleNameList,
                obstacleDesList,
                caseOpenedFlagList,
                caseDescriptionList,
                totalObstacleCount
            )
            if (totalObstacleCount == 3) {
                binding.btnAddObstacle.visibility = View.GONE
            }
            // Every listed obstacle needs a description before moving on
            if (totalObstacleCount != totalObstacleDesCount) {
                enableNextButton(false)
            }
        }
    }

    private fun setUpAdapter() {
        binding.recyclerEoruObstacleList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerEoruObstacleList.itemAnimator = DefaultItemAnimator()
        // The adapter calls onSelectObstacleClick to open the category picker, and it can toggle
        // the Next button itself through enableNextButton.
        obstacleListAdapter = EORampUpObstacleListAdapter(1,
            ::onSelectObstacleClick,
            ::enableNextButton)
        binding.recyclerEoruObstacleList.adapter = obstacleListAdapter
    }

    private fun enableNextButton(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    /**
     * A new request is built on every Next press with fixed step group "3" and form type
     * "service"; when no obstacles are reported, only these base fields and anyObstacles are sent.
     */
    private fun updateEoiDetailsToRequest() {
        val pendingEORUItem = eoruViewModel.getPendingEORUItem()
        val groupList = arrayOf("3")
        eoruSurveyDetails =
            EORUDetailRequest(
                checklistId = pendingEORUItem?.rampupChecklistId,
                serviceEngineerSteps = arrayListOf(*groupList),
                surveyFormType = "service",
                anyObstacles = isObstaclePresent,
            )
        if (isObstaclePresent) {
            // Only positions 0 to 2 map to the numbered fields, and any further entries are
            // ignored.
            for ((index, obstacle) in obstacleListAdapter.getObstacleList().withIndex()) {
                when (index) {
                    0 -> {
                        // The id is -1 when the row's name is not in obstacleCategoryHashMap.
                        eoruSurveyDetails?.obstacleCategoryId1 = getObstacleId((obstacle))
                        eoruSurveyDetails?.obstacleCategoryName1 = (obstacle)
                    }
                    1 -> {
                        eoruSurveyDetails?.obstacleCategoryId2 = getObstacleId((obstacle))
                        eoruSurveyDetails?.obstacleCategoryName2 = (obstacle)
                    }
                    2 -> {
                        eoruSurveyDetails?.obstacleCategoryId3 = getObstacleId((obstacle))
                        eoruSurveyDetails?.obstacleCategoryName3 = (obstacle)
                    }
                }
            }

            for ((index, obstacle) in obstacleListAdapter.getObstacleDescriptionList().withIndex()) {
                when (index) {
                    0 -> {
                        eoruSurveyDetails?.obstacleDescription1 = (obstacle)
                    }
                    1 -> {
                        eoruSurveyDetails?.obstacleDescription2 = (obstacle)
                    }
                    2 -> {
                        eoruSurveyDetails?.obstacleDescription3 = (obstacle)
                    }
                }
            }
            // The list keeps empty strings so each case description stays aligned with its
            // obstacle's position.
            for ((index, obstacle) in obstacleListAdapter.getCaseDescriptionListWithEmptyStrings()
                .withIndex()) {
                when (index) {
                    0 -> {
                        eoruSurveyDetails?.caseDescription1 = (obstacle)
                    }
                    1 -> {
                        eoruSurveyDetails?.caseDescription2 = (obstacle)
                    }
                    2 -> {
                        eoruSurveyDetails?.caseDescription3 = (obstacle)
                    }
                }
            }
            // This loop must follow the case description loop because it reads those fields back.
            // A non-blank description such as "Ticket raised" gives true whatever the flag; a
            // blank one with the flag false gives false; a blank one with the flag true sets both
            // the flag and the description to null. In every blank case the description becomes
            // null.
            for ((index, obstacle) in obstacleListAdapter.getCaseOpenedFlags().withIndex()) {
                when (index) {
                    0 -> {
                        if (!eoruSurveyDetails?.caseDescription1.isNullOrBlank()) {
                            eoruSurveyDetails?.caseOpenedForObstacle1 = true
                        } else if (eoruSurveyDetails?.caseDescription1.isNullOrBlank() && !obstacle) {
                            eoruSurveyDetails?.caseOpenedForObstacle1 = false
                            eoruSurveyDetails?.caseDescription1 = (null)
                        } else {
                            eoruSurveyDetails?.caseOpenedForObstacle1 = null
                            eoruSurveyDetails?.caseDescription1 = (null)
                        }
                    }
                    1 -> {
                        if (!eoruSurveyDetails?.caseDescription2.isNullOrBlank()) {
                            eoruSurveyDetails?.caseOpenedForObstacle2 = true
                        } else if (eoruSurveyDetails?.caseDescription2.isNullOrBlank() && !obstacle) {
                            eoruSurveyDetails?.caseOpenedForObstacle2 = false
                            eoruSurveyDetails?.caseDescription2 = (null)
                        } else {
                            eoruSurveyDetails?.caseOpenedForObstacle2 = null
                            eoruSurveyDetails?.caseDescription2 = (null)
                        }
                    }
                    2 -> {
                        if (!eoruSurveyDetails?.caseDescription3.isNullOrBlank()) {
                            eoruSurveyDetails?.caseOpenedForObstacle3 = true
                        } else if (eoruSurveyDetails?.caseDescription3.isNullOrBlank() && !obstacle) {
                            eoruSurveyDetails?.caseOpenedForObstacle3 = false
                            eoruSurveyDetails?.caseDescription3 = (null)
                        } else {
                            eoruSurveyDetails?.caseOpenedForObstacle3 = null
                            eoruSurveyDetails?.caseDescription3 = (null)
                        }
                    }
                }
            }
        }
        // The request was just assigned, so this always runs; the view model answers through
        // eoiSurveyDetailsUpdatedLiveData, which consumeEvent turns into updateSuccess.
        eoruSurveyDetails?.let {
            eoruViewModel.updateEORUSurvey(it)
        }
    }

    /**
     * Set only through updateSelection, which keeps it matched with the yes/no visuals.
     */
    private var isObstaclePresent = false

    override val viewModel: BaseViewModel?
        get() = eoruViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoruObstaclesBinding.inflate(inflater)
        // Routes the layout's click bindings to onClick.
        binding.baseHandler = this

        return binding.root
    }

    private fun updateSelection(isPresent: Boolean) {
        isObstaclePresent = isPresent
        binding.layoutOption.textYes.isSelected = isPresent
        binding.layoutOption.textNo.isSelected = !isPresent
        if (isPresent)
            updateDrawables(
                R.drawable.ic_radio_selected, R.drawable.ic_uncheck_circle,
                R.drawable.item_selected_bg, R.drawable.item_unselected_bg
            )
        else updateDrawables(
            R.drawable.ic_uncheck_circle, R.drawable.ic_radio_selected,
            R.drawable.item_unselected_bg, R.drawable.item_selected_bg
        )
    }

    /**
     * Arguments run in order: yes icon, no icon, yes container and no container drawable
     * resources.
     */
    private fun updateDrawables(
        yesDrawable: Int, noDrawable: Int, yesCont: Int, noCont: Int
    ) {
        binding.layoutOption.btnYesCheckbox.background = ContextCompat.getDrawable(
            requireContext(), yesDrawable
        )
        binding.layoutOption.btnNoCheckbox.background = ContextCompat.getDrawable(
            requireContext(), noDrawable
        )
        binding.layoutOption.btnYesContainer.background = ContextCompat.getDrawable(
            requireContext(), yesCont
        )
        binding.layoutOption.btnNoContainer.background = ContextCompat.getDrawable(
            requireContext(), noCont
        )
    }

    /**
     * Preselects the tapped row's current name so the single-selection sheet opens with it
     * highlighted.
     */
    private fun onSelectObstacleClick(obstacleName: String) {
        mAppliedObstacleFilters.clear()
        mAppliedObstacleFilters.add(obstacleName)
        launchBottomSheet(
            obstacleCategoryHashMap, mAppliedObstacleFilters, R.string.obstacle_category
        )
    }

    /**
     * The "items", "title", "filter", "type" and "selection" keys are the bundle that
     * BottomSheetFragment receives; "obstacles" is the same type string that filterApplied checks.
     */
    private fun launchBottomSheet(
        data: LinkedHashMap<String, Int?>, filter: LinkedHashSet<String>, title: Int
    ) {
        val sheetTitle = getString(title)
        val args = Bundle()
        args.putSerializable("items", data)
        args.putString("title", sheetTitle)
        args.putSerializable("filter", filter)
        args.putString("type", "obstacles")
        args.putString("selection", "single")
        val bottomSheetErrorsListing = BottomSheetFragment(this)
        bottomSheetErrorsListing.arguments = args
        bottomSheetErrorsListing.show(requireActivity().supportFragmentManager, "BottomSheetDialog")
    }

    /**
     * With single selection the set holds one name, so joinToString gives, for example, "Power";
     * an empty set leaves the adapter unchanged.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "obstacles") {
            mAppliedObstacleFilters.clear()
            mAppliedObstacleFilters = appliedSiteFilters
            if (appliedSiteFilters.size > 0)
                obstacleListAdapter.setAppliedObstacleCategory(appliedSiteFilters.joinToString(" "))
        }
    }

    /**
     * Written as an expression, so each branch ends in Unit.
     */
    override fun onClick(view: View, t: Boolean?) = when (view.id) {
        R.id.btn_yes_checkbox -> {
            // A repeated Yes tap changes nothing, so rows already entered are kept.
            if (!isObstaclePresent) {
                // Starts with one row, and Next stays disabled until the adapter enables it
                // through its callback.
                totalObstacleCount = 1
                updateSelection(true)
                enableNextButton(false)
                binding.btnAddObstacle.visibility = View.VISIBLE
                binding.recyclerEoruObstacleList.visibility = View.VISIBLE
            }
            Unit
        }
        R.id.btn_no_checkbox -> {
            updateSelection(false)
            enableNextButton(true)
            binding.btnAddObstacle.visibility = View.GONE
            binding.recyclerEoruObstacleList.visibility = View.GONE
            // Recreating the adapter drops any rows already entered, and the rows then reset to
            // one.
            setUpAdapter()
            totalObstacleCount = 1
            obstacleListAdapter.updateItemCount(1)
            binding.btnAddObstacle.visibility = View.GONE
        }
        R.id.btn_add_obstacle -> {
            // The count grows before the check, but the add button is hidden at 3, so the adapter
            // only ever receives 2 or 3 here.
            totalObstacleCount += 1
            if (totalObstacleCount <= 3) {
                obstacleListAdapter.updateItemCount(totalObstacleCount)
                if (totalObstacleCount == 3) binding.btnAddObstacle.visibility = View.GONE
            }
            Unit
        }
        R.id.btn_next -> {
            // Navigation waits for the view model's update event rather than happening here.
            updateEoiDetailsToRequest()
        }
        R.id.btn_back -> {
            listener?.apply {
                // Steps the progress indicator back one step before leaving.
                onValueUpdated(-1)
            }
            findNavController().navigateUp()
            Unit
        }
        else -> {
        }
    }

    /**
     * Records the obstacles from the last built request in the view model, then opens the feedback
     * step and passes the same listener on. The also block runs while the arguments are built, so
     * the progress advances by one before navigate is called.
     */
    fun updateSuccess(type: String) {
        listener?.let {
            eoruSurveyDetails?.let { it1 -> eoruViewModel.updateObstacles(isObstaclePresent, it1, type) }

            findNavController().navigate(R.id.EORampUpFeedbackFragment, Bundle().apply {
                putParcelable("progress_value", listener)
            }.also {
                listener?.apply {
                    onValueUpdated(1)
                }
            }, null)
        }
    }

    /**
     * All three observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoruViewModel.obstacleCategoryListLiveData.observe(
            viewLifecycleOwner, ::onObstacleCategoryMapChanged
        )
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(
            viewLifecycleOwner
        ) { consumeEvent(it) }
        eoruViewModel.internetConnection.observe(
            viewLifecycleOwner, ::onInternetConnectionChanged
        )
    }

    /**
     * Null values are ignored because the handlers post null to clear the live data after using
     * it.
     */
    private fun onObstacleCategoryMapChanged(it: LinkedHashMap<String, Int?>?) {
        if (it != null) {
            updateObstacleCategoryMap(it)
        }
    }

    private fun onInternetConnectionChanged(it: Boolean?) {
        if (it != null) {
            refreshOnInternetChange()
        }
    }

    private fun consumeEvent(event: Event<*>) {
        // The block passed to consume leads to updateSuccess with "save_online".
        event.consume { updateSuccess("save_online") }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Collects the named obstacle categories supported by the given model and publishes them
    private fun Realm.queryObstacleCategoriesForModel(modelCode: String) {
        // Blank names are skipped and the first id seen for a name is kept. The map is posted only
        // when results exist, and postValue hands it to the observer later on the main thread.
        this.where(ObstacleCategory::class.java)
            .equalTo("supportedModels", modelCode).findAll().let { results ->
                if (results.isValid && results.isNotEmpty()) {
                    for (category in results) {
                        if (!category.name.isNullOrBlank()) {
                            if (!obstacleLinkedHashMap.containsKey(category.name)) {
                                obstacleLinkedHashMap[category.name] = category.id
                            }
                        }
                    }
                    eoruViewModel._obstacleCategoryListLiveData
                        .postValue(obstacleLinkedHashMap)
                }
            }
    }

    private fun refreshOnInternetChange() {
        // Redraws every row, then clears the live data so the same change is not handled again.
        obstacleListAdapter.notifyDataSetChanged()
        eoruViewModel._internetConnection.postValue(null)
    }

    private fun updateObstacleCategoryMap(it: LinkedHashMap<String, Int?>) {
        // The map posted by queryObstacleCategoriesForModel is obstacleLinkedHashMap itself, so
        // both fields then share one object; posting null stops the value from being handled
        // again.
        obstacleCategoryHashMap = it
        eoruViewModel._obstacleCategoryListLiveData.postValue(null)
    }

    private fun addItemToLocalList(
        lastModifiedDate: File?,
        fileName: String?,
        fileType: String?,
        encodedBytes: String?,
        name: String?,
        path: String?
    ) {
        lastModifiedDate?.let { it.length() / 1000 }
    }
}
