/*
 * Walks the user through a site-preparation checklist one question at a time and hands the updated
 * checklist back through the view model. onCreate reads the checklist, survey response and site
 * preparation from the arguments, and initViews sizes the progress bar from the checklist's form
 * data and shows the first question. Next recounts the answered questions, then either moves on
 * or, on the last question, passes the checklist to updateSitePrepSurveyDetail; going back from
 * the first question does the same. Each value emitted on updateSitePrepSurvey navigates to the
 * checklist screen. currentProgress is a 1-based step that both click paths move and that showItem
 * turns into a list index.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.data.model.siteprep.survey.FormData
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentCheckListQuestionsBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.SitePrepSurveyChecklistAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckListQuestionsFragment : BaseFragment(), View.OnClickListener {
    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private lateinit var binding: FragmentCheckListQuestionsBinding
    /**
     * The 1-based number of the question on screen; showItem always receives currentProgress - 1.
     */
    private var currentProgress = INITIAL_PROGRESS
    private lateinit var mAdapter: SitePrepSurveyChecklistAdapter
    private var checkList: Checklist? = null
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private var sitePreparation: SitePreparation? = null


    companion object {
        const val INITIAL_PROGRESS = 1
        /**
         * This is a mutable companion value, so every instance of the fragment shares it; it keeps
         * the default of 5 only until some instance has a checklist in initViews.
         */
        var TOTAL_PROGRESS = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same three keys are written into the bundle built in startObservingLiveData.
        checkList = arguments?.getParcelable("data")
        sitePrepSurveyResponse = arguments?.getParcelable("site_prep_survey_details")
        sitePreparation  = arguments?.getParcelable("site_prep_details")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckListQuestionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    private fun initViews() {
        if (checkList != null) {
            // For example, a checklist with three form entries gives a progress bar of three
            // steps.
            TOTAL_PROGRESS = checkList!!.formData.size
        }

        binding.progressView.apply {
            // This is reset each time the view is created, so a rebuilt view always starts at the
            // first question.
            currentProgress = INITIAL_PROGRESS
            bindData(TOTAL_PROGRESS)
            updateProgress(currentProgress)
        }

        // Item clicks need no handling on this screen
        mAdapter = SitePrepSurveyChecklistAdapter { }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        showItem(currentProgress - 1)
    }

    /**
     * The adapter gets a one-item list, so the list shows only the current question; with empty
     * form data the adapter is left unchanged.
     */
    private fun showItem(position: Int) {
        checkList?.apply {
            binding.textChecklistTitle.text = title
            if (formData.size > 0) {
                val itemList = ArrayList<FormData>()
                itemList.add(formData[position])
                mAdapter.setItems(itemList)
            }
        }
    }

    /**
     * On the first question this saves the checklist instead of stepping back, and the result then
     * arrives through the updateSitePrepSurvey observer, which leaves the screen.
     */
    fun backClicked() {
        if (currentProgress == 1) {
            sitePreparationViewModel.updateSitePrepSurveyDetail(sitePreparation?.sitePrepId,checkList)
        } else {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
            showItem(currentProgress - 1)
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The fragment itself is the lifecycle owner, so emissions are delivered only while it is
        // active.
        sitePreparationViewModel.updateSitePrepSurvey.observe(this) { checklist ->
            val bundle = Bundle().apply {
                putParcelable("data", checklist)
                putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                putParcelable("site_prep_details", sitePreparation)

                // customer_id is forwarded only when the incoming arguments carry it.
                if (arguments?.containsKey("customer_id") == true) {
                    putString("customer_id", arguments?.getString("customer_id"))
                }
            }
            findNavController()
                .navigate(
                    R.id.action_checkListQuestionsFragment_to_sitePrepSurveyChecklistFragment,
                    bundle,
                    null
                )
        }
    }

    /**
     * Gives the base class the same view model instance that this fragment observes.
     */
    override val viewModel: BaseViewModel? get() = sitePreparationViewModel

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_next -> {
                val checklist = checkList
                // This counts answered questions over the whole checklist, not just the one on
                // screen, and it is recomputed from zero on every Next.
                var filledFields = 0
                checklist?.apply {
                    for (data in formData) {
                        when (data.type) {
                            "checkbox" -> {
                                var selectCount = 0
                                for (option in data.options) {
                                    if (option.selected) {
                                        selectCount++
                                    }
                                }
                                if (selectCount > 0) {
                                    filledFields++
                                }
                            }

                            "checkbox_sub" -> {
                                var selectCount = 0
                                for (option in data.options) {
                                    for (subOption in option.subOption) {
                                        if (subOption.selected) {
                                            selectCount++
                                        }
                                    }
                                }
                                if (selectCount > 0) {
                                    filledFields++
                                }
                            }

                            "edit_text" -> {
                                if (!TextUtils.isEmpty(data.answer))
                                    filledFields++
                            }

                            "yes_no" -> {
                                // A non-empty result counts as filled whether or not the question
                                // is required.
                                if (data.required) {
                                    if (!TextUtils.isEmpty(data.result)) {
                                        filledFields++
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(data.result)) {
                                        filledFields++
                                    }
                                }
                            }

                            "edit_text_sub" -> {
                                // One non-empty answer anywhere among the sub-questions is enough
                                // to count the whole question as filled; a type matching no branch
                                // adds nothing.
                                var selectCount = 0
                                for (subQuestion in data.subQuestions) {
                                    for (questions in subQuestion.questions) {
                                        if (!TextUtils.isEmpty(questions.answer)) {
                                            selectCount++
                                        }
                                    }
                                }
                                if (selectCount > 0) {
                                    filledFields++
                                }
                            }
                        }
                    }

                    // For example, four questions of which two have answers store filledFields =
                    // 2.
                    checkList?.filledFields = filledFields
                    // For example, with three questions, pressing Next at step 3 saves, while at
                    // step 2 it moves to step 3 and shows formData[2].
                    if (currentProgress >= this.formData.size) {
                        sitePreparationViewModel.updateSitePrepSurveyDetail(sitePreparation?.sitePrepId,checkList)
                    } else {
                        currentProgress++
                        binding.progressView.updateProgress(currentProgress)
                        showItem(currentProgress - 1)
                    }
                }
            }

            // A click from the view with id btn_reset follows the back path.
            R.id.btn_reset -> {
                backClicked()
            }
        }
    }

}
