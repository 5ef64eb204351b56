/*
 * Collects a customer's satisfaction level, confidence level and free-text feedback for the
 * pending ramp-up item held in the shared view model. Saved survey values are filled in first. The
 * two level fields then open single-select bottom sheets, and the chosen value comes back through
 * filterApplied. Next is enabled only while both level fields hold text, and pressing it sends an
 * EORUDetailRequest. The screen only moves on to the signature screen once the view model's
 * survey-updated live data emits, after which it bumps the progress listener.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoruOperationCheckListBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpOperationCheckListFragment : BaseFragment(), BottomSheetFilterListener, BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoruOperationCheckListBinding
    /**
     * Obtained through Koin's sharedViewModel, so it is the activity-scoped instance, and
     * pendingEORUItem is the same item the other screens of the flow work on.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()

    /**
     * Each set holds the chosen level as text, and only its first element is ever read. It is
     * seeded by prefillData and replaced by filterApplied.
     */
    private var mAppliedSatisfactionLevel: LinkedHashSet<String> = LinkedHashSet()
    private var mAppliedConfidentLevel: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Read from the "progress_value" argument. When it is absent, Back skips the progress step,
     * and updateSuccess neither saves nor navigates.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    override val viewModel: BaseViewModel
        get() = eoruViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoruOperationCheckListBinding.inflate(layoutInflater)
        // Routes button clicks from the layout to onClick below.
        binding.baseHandler = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Prefill runs before checkInputField so that saved levels enable Next straight away.
        prefillData()
        initListeners()
        checkInputField()
    }

    private fun checkInputField() {
        binding.btnNext.isEnabled =
            binding.textInputSatisfactionLevel.editText.text.toString().length > 0 && binding.textInputConfidentLevel.editText.text.toString().length > 0
    }

    private fun initViews() {

    }

    private fun prefillData() {
        val eoiSurvey = eoruViewModel.pendingEORUItem?.rampUpSurvey

        binding.apply {
            eoiSurvey?.confidenceLevel?.let {
                textInputConfidentLevel.editText?.setText("$it")
                // Seeding the set lets the sheet open with the saved level preselected, and lets
                // onClick send it even if the user never reopens the sheet.
                mAppliedConfidentLevel.add("$it")
            }
            eoiSurvey?.satisfactionLevel?.let {
                textInputSatisfactionLevel.editText?.setText("$it")
                mAppliedSatisfactionLevel.add("$it")
            }
            // A null or blank saved feedback is shown as an empty field.
            textInputComment.editText?.setText(if (eoiSurvey?.customerFeedback.isNullOrBlank()) "" else eoiSurvey?.customerFeedback)
        }
    }

    private fun initListeners() {
        // Both sheets are built from this same satisfaction_level array.
        val level = resources.getStringArray(R.array.satisfaction_level).toList()
        binding.apply {
            textInputConfidentLevel.editText?.apply {
                // Turning off touch focus makes a tap fire the click listener instead of opening
                // the keyboard, so these fields change only through the sheet.
                isFocusableInTouchMode = false
                setOnClickListener {
                    showConfidentLevelSheet(level)
                }
            }
            textInputSatisfactionLevel.editText?.apply {
                isFocusableInTouchMode = false
                setOnClickListener {
                    showSatisfactionLevelSheet(level)
                }
            }
        }
    }

    private fun showSatisfactionLevelSheet(location: List<String>) {
        launchBottomSheet(
            location.getHashMapOfItem(),
            mAppliedSatisfactionLevel,
            R.string.satisfaction_level,
            "satisfaction level",
            getString(R.string.please_select_level_1_satisfaction)
        )
    }

    private fun showConfidentLevelSheet(location: List<String>) {
        launchBottomSheet(
            location.getHashMapOfItem(),
            mAppliedConfidentLevel,
            R.string.confident_level,
            "confidence level",
            getString(R.string.please_select_level_1_confident)
        )
    }

    /**
     * Extension function to get HashMap of List<String>
     */
    private fun List<String>.getHashMapOfItem(): LinkedHashMap<String, Int> {
        // Maps each non-blank item to its position in the list, in list order. For example, ["1",
        // "", "3"] gives {"1"=0, "3"=2}.
        val hashmap = LinkedHashMap<String, Int>()
        this.forEachIndexed { index, item ->
            if (!item.isNullOrBlank()) {
                hashmap[item] = index
            }
        }
        return hashmap
    }

    private fun launchBottomSheet(
        items: LinkedHashMap<String, Int>,
        filters: LinkedHashSet<String>,
        @StringRes title: Int,
        type: String?,
        subTitle: String?
    ) {
        val bundle = Bundle()
        // The "type" string is handed back to filterApplied, so it must match the strings in that
        // method's when branches exactly.
        bundle.putSerializable("items", items)
        bundle.putString("sub_title", subTitle)
        bundle.putString("title", getString(title))
        bundle.putSerializable("filter", filters)
        bundle.putString("type", type)
        // Asks the sheet to allow only one selection, which is why only the first element of the
        // returned set is used.
        bundle.putString("selection", "single")
        // This fragment is passed as the BottomSheetFilterListener that receives the selection.
        val bottomSheetFragment = BottomSheetFragment(
            this
        )
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            "BottomSheetDialog"
        )
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // The level strings are converted with toInt, so they must be integer text. An
                // empty set sends null for that level.
                val request = EORUDetailRequest(
                    checklistId = eoruViewModel.pendingEORUItem?.rampupChecklistId,
                    customerSteps = arrayListOf("3"),
                    confidenceLevel = mAppliedConfidentLevel.firstOrNull()?.toInt(),
                    satisfactionLevel = mAppliedSatisfactionLevel.firstOrNull()?.toInt(),
                    customerFeedback = binding.textInputComment.editText.text.toString(),
                    surveyFormType = "customer"
                )
                // No navigation happens here. The result arrives through
                // eoiSurveyDetailsUpdatedLiveData, which is observed in startObservingLiveData.
                eoruViewModel.updateEORUSurvey(request)
            }
            R.id.btn_back -> {
                // Passing -1 tells the progress indicator to step back before the fragment leaves.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "satisfaction level" -> {
                mAppliedSatisfactionLevel.clear()
                // The field now points to the set the sheet returned.
                mAppliedSatisfactionLevel = appliedSiteFilters
                // An empty selection leaves the old text in the field untouched.
                if (mAppliedSatisfactionLevel.size > 0) {
                    binding.textInputSatisfactionLevel.editText?.setText(
                        mAppliedSatisfactionLevel.firstOrNull())
                }
            }
            "confidence level" -> {
                mAppliedConfidentLevel.clear()
                mAppliedConfidentLevel = appliedSiteFilters
                if (mAppliedConfidentLevel.size > 0) {
                    binding.textInputConfidentLevel.editText?.setText(
                        mAppliedConfidentLevel.firstOrNull())
                }
            }
            else -> return
        }
        // Re-evaluated after every selection so that Next turns on once both levels are set.
        checkInputField()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // Handling the save inside consume ties the save-and-navigate step to the event
                // being consumed.
                updateSuccess("save_online")
            }
        }
    }

    private fun updateSuccess(viewTag: String) {

        // The levels are re-read from the text fields rather than from the sets and parsed with
        // toInt, so both fields must hold integer text at this point.
        listener?.let { listener ->
            eoruViewModel.updateOperatorCheckList(
                binding.textInputSatisfactionLevel.editText.text.toString().toInt(),
                binding.textInputConfidentLevel.editText.text.toString().toInt(),
                binding.textInputComment.editText.text.toString(),
                viewTag
            )
            // Passing 1 moves the progress indicator forward before the listener is handed to the
            // next screen.
            listener.onValueUpdated(1)
            val bundle = Bundle()
            // The same listener goes to the signature screen under the same key, so that screen
            // can keep updating the shared progress.
            bundle.putParcelable("progress_value", listener)
            findNavController().navigate(
                R.id.EORampUpCustomerSurveySignatureFragment,
                bundle
            )
        }
    }
}
