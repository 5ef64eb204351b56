/*
 * Shows a site-prep survey's checklist sections as a list, lets the user open one section's
 * questions, and confirms the whole checklist once every section is complete. onCreate reads the
 * survey, the site preparation and an optional edited section from the arguments, and
 * onViewCreated then builds the list from them. When the user returns from editing a section, that
 * section takes the edited answers and its filled count is worked out again. The Done button asks
 * the view model to mark the checklist filled, and a true result on its LiveData moves on to the
 * form screen with the same data.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.request.UpdatedCheckListRequest
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyChecklistBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.OperatorAdapter
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepSurveyChecklistFragment : BaseFragment(), View.OnClickListener {
    /**
     * Number of sections counted as complete in the last initViews run; Done is enabled only when
     * it equals the number of listed sections.
     */
    var mListCount = 0
    private var sitePreparation: SitePreparation? = null
    /**
     * Read lazily from the "progress_value" argument and null when absent; it is passed on
     * unchanged to the form screen.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        val parcelable = arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
        return@lazy if (parcelable is ProgressIndicatorValueListener) {
            parcelable
        } else {
            null
        }
    }
    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private lateinit var binding: FragmentSitePrepSurveyChecklistBinding
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private var checkList: Checklist? = null
    private lateinit var mAdapter: OperatorAdapter

    private fun initListener() {
        binding.btnBack.setOnClickListener(this@SitePrepSurveyChecklistFragment)
        binding.btnDone.setOnClickListener(this@SitePrepSurveyChecklistFragment)
    }

    private fun initViews() {
        // Adapter clicks go to onChecklistClick, which expects the clicked view's tag to hold its
        // Checklist.
        mAdapter = OperatorAdapter(onClickListener = { view -> onChecklistClick(view) })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

        // With no survey or no checklist, the adapter gets no items and the Done button's enabled
        // state is left unchanged.
        sitePrepSurveyResponse?.checklist?.let { it ->
            mListCount = 0
            val mList = ArrayList<Checklist>()
            it.forEach { it1 ->
                if (checkList != null) {
                    // The edited section comes back with its answers; recount its filled fields
                    if (it1.sectionKey == checkList?.sectionKey) {
                        it1.formData = checkList?.formData!!
                        // Counts questions, not options: a checkbox question with three selected
                        // options adds 1.
                        var totalFilled = 0
                        checkList?.formData!!.forEach {
                            when (it.type) {
                                "checkbox" -> {
                                    var totalOptionSelected = 0
                                    it.options.forEach {
                                        if (it.selected) {
                                            totalOptionSelected += 1
                                        }
                                    }
                                    if (totalOptionSelected > 0) {
                                        totalFilled += 1
                                    }
                                }
                                "checkbox_sub" -> {
                                    var totalOptionSelected = 0
                                    it.options.forEach { it1 ->
                                        it1.subOption.forEach {
                                            if (it.selected) {
                                                totalOptionSelected += 1
                                            }
                                        }
                                    }
                                    if (totalOptionSelected > 0) {
                                        totalFilled += 1
                                    }
                                }
                                "edit_text_sub" -> {
                                    var totalOptionSelected = 0
                                    it.subQuestions.forEach { it1 ->
                                            it1.questions.forEach {
                                                if (!TextUtils.isEmpty(it.answer)) {
                                                    totalOptionSelected += 1
                                                }
                                            }
                                    }
                                    if (totalOptionSelected > 0) {
                                        totalFilled += 1
                                    }
                                }
                                "edit_text" -> {
                                    if (!TextUtils.isEmpty(it.answer)) {
                                        totalFilled += 1
                                    }
                                }
                                "yes_no" -> {
                                    it.required
                                    // Filled when the yes/no result is non-empty; types other than
                                    // these five add nothing to totalFilled.
                                    if (!TextUtils.isEmpty(it.result)) {
                                        totalFilled += 1
                                    }
                                }
                            }
                        }
                        it1.filledFields = totalFilled
                        // For example, totalFields 5 and totalFilled 4 leaves the section
                        // unselected.
                        val isDone = it1.filledFields == it1.totalFields
                        it1.selected = isDone
                    }
                }
                // Sections not being edited keep their stored selected flag and filled count.
                if (it1.selected || it1.filledFields == it1.totalFields) {
                    ++mListCount
                }
                mList.add(it1)
            }
            mAdapter.setItems(mList)
            // For example, 3 complete sections out of 4 leave Done disabled; an empty checklist
            // gives 0 == 0 and enables it.
            binding.btnDone.isEnabled = (mListCount == mList.size)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                findNavController().navigateUp()
            }
            R.id.btn_done -> {
                // Nothing is sent when the site preparation or its id is null.
                sitePreparation?.sitePrepId?.let {
                    sitePreparationViewModel.updateCheckListFilledInfo(
                        it,
                        UpdatedCheckListRequest(isChecklistFilled = true)
                    )
                }
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Tied to viewLifecycleOwner, so results stop arriving once this fragment's view is
        // destroyed.
        sitePreparationViewModel.updateCheckListFilledLiveData.observe(viewLifecycleOwner, ::onUpdateCheckListFilled)
    }

    /**
     * A false result leaves the user on this screen.
     */
    private fun onUpdateCheckListFilled(result: Boolean) {
        if (result) {
            val bundle = Bundle()
            bundle.putParcelable("progress_value", listener)
            // The form screen receives the "checklist" flag, the listener and both data objects;
            // customer_id is copied only when this fragment was given one.
            bundle.putBoolean("checklist", true)
            bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
            bundle.putParcelable("site_prep_details", sitePreparation)
            if (arguments?.containsKey("customer_id") == true) {
                bundle.putString("customer_id", arguments?.getString("customer_id"))
            }
            findNavController().navigate(
                R.id.action_sitePrepSurveyChecklistFragment_to_sitePrepFormFragment,
                bundle
            )
        }
    }

    /**
     * Arguments are read here so the fields are set before initViews runs from onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<Checklist>("data")?.let {
            checkList = it
        }
        arguments?.getParcelable<SitePrepSurveyResponse>("site_prep_survey_details")?.let {
            sitePrepSurveyResponse = it
        }
        arguments?.getParcelable<SitePreparation>("site_prep_details")?.let {
            sitePreparation = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepSurveyChecklistBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun onChecklistClick(view: View) {
        (view.tag as Checklist).let {
            val bundle = Bundle()
            bundle.putParcelable("data", it)
            bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
            bundle.putParcelable("site_prep_details", sitePreparation)
            if (arguments?.containsKey("customer_id") == true) {
                bundle.putString("customer_id", arguments?.getString("customer_id"))
            }
            var dialogFragment: DialogFragment? = null
            // The questions screen opens only when formData is non-empty and every entry has one
            // of the five known types; all other cases show the invalid-form dialog.
            if (it.formData.isNotEmpty()) {
                // Every question must have a known type before the questions screen can open
                var totalFilled = 0
                for (formData in it.formData) {
                    // An empty type stops the count early, so it falls short of the size: with 4
                    // entries and "" at the third, totalFilled is 2. A null type is not counted
                    // either, which also prevents a match.
                    if (formData.type?.isEmpty() == true) {
                        break
                    }
                    if (formData.type == "yes_no" || formData.type == "edit_text_sub" || formData.type == "edit_text" || formData.type == "checkbox" || formData.type == "checkbox_sub") {
                        ++totalFilled
                    }
                }
                if (it.formData.size == totalFilled) {
                    findNavController().navigate(R.id.checkListQuestionsFragment, bundle)
                    // Returning here skips the dialog below.
                    return
                } else {
                    dialogFragment = CustomDialogFragment.newInstance(
                        null,
                        getString(R.string.invalid_site_prep_form),
                        positiveButtonLabel = R.string.ok,
                        negativeButtonLabel = null,
                        clickSubject = sitePreparationViewModel.dismiss(),
                        isCancelable = false
                    )
                }
            }
            // Reached with a null dialog when formData is empty, so that case shows the same
            // dialog.
            if (dialogFragment == null) {
                dialogFragment = CustomDialogFragment.newInstance(
                    null,
                    getString(R.string.invalid_site_prep_form),
                    positiveButtonLabel = R.string.ok,
                    negativeButtonLabel = null,
                    clickSubject = sitePreparationViewModel.dismiss(),
                    isCancelable = false
                )
            }
            dialogFragment.show(childFragmentManager, "")
        }
    }
}
