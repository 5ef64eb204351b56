/*
 * A bottom sheet for editing the site-preparation language: it shows the current value in a
 * read-only field and returns the edited text through a BottomSheetEditListener. onCreate reads
 * the current language from the arguments and asks the view model for the language list.
 * startObservingLiveData turns that list into "language (code)" labels kept in mLanguageCountMap.
 * Tapping the field opens a single-selection BottomSheetFragment built from that map and the
 * applied set, whose filterApplied callback writes the choice into the field. Done hands the
 * field's text to the listener; Cancel only closes the sheet.
 */
package com.ralbevex.reseller.ui.home.siteprep.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.databinding.FragmentSitePrepLanguageBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class EditLanguageBottomSheet() : BaseBottomSheetFragment(),
    TextWatcher, BottomSheetFilterListener, BaseHandler<Boolean> {
    /**
     * Only the secondary constructor sets this, so an instance made through the no-argument
     * constructor has no listener and is dismissed in onCreate.
     */
    lateinit var listener: BottomSheetEditListener

    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    private val sitePrepViewModel: SitePreparationViewModel by viewModel()
    private lateinit var binding: FragmentSitePrepLanguageBinding
    /**
     * Read from the "site_prep_language" argument in onCreate, which runs before onViewCreated, so
     * it is ready for initViews and the applied set.
     */
    private var selectedLanguage: String? = null
    private var mAppliedLanguageFilters: LinkedHashSet<String> = linkedSetOf()
    /**
     * Maps each label to its position in the sorted list, e.g. the second sorted entry maps to 1;
     * it stays empty until the list arrives.
     */
    private var mLanguageCountMap: LinkedHashMap<String, Int> = linkedMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Seeds the applied set with the current language so the picker opens with it already
        // applied.
        if (selectedLanguage != null) {
            mAppliedLanguageFilters.add(selectedLanguage!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSitePrepLanguageBinding.inflate(inflater)
        binding.baseHandler = this

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no listener to report to.
        if (!::listener.isInitialized) dismiss()
        // Without arguments the list is never requested, so the map stays empty.
        arguments?.let {
            selectedLanguage = it.getString("site_prep_language")
            sitePrepViewModel.getLanguageList()
        }
    }

    private fun initViews() {
        binding.groupBottomSheet.visibility = View.VISIBLE
        binding.btnContainer.visibility = View.GONE
        binding.etLanguage.apply {
            setText(selectedLanguage.orEmpty())
            // Blocking touch focus stops the keyboard from opening, so a tap only runs the click
            // listener and the value can only come from the picker.
            isFocusableInTouchMode = false
            setOnClickListener {
                launchBottomSheet(mLanguageCountMap, mAppliedLanguageFilters, R.string.language)
            }
        }
    }


    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_done -> {
                // The field holds either the initial language or the last label written by
                // filterApplied.
                listener.editLanguageInfo(binding.etLanguage.text.toString())
                dismissAllowingStateLoss()
            }

            R.id.cancel -> dismissAllowingStateLoss()
        }
    }

    private fun launchBottomSheet(
        countingMap: LinkedHashMap<String, Int>,
        appliedFilters: LinkedHashSet<String>,
        title: Int
    ) {
        var bundle = Bundle()
        bundle.apply {
            putSerializable("items", countingMap)
            putString("title", getString(title))
            putSerializable("filter", appliedFilters)
            putString("type", "language")
            putString("selection", "single")
        }
        // Passing this makes the picker report back through filterApplied.
        var filterDialog = BottomSheetFragment(this)

        filterDialog.arguments = bundle
        filterDialog.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        sitePrepViewModel.languageListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Sorting in place before indexing makes the stored indices follow the sorted
                // order.
                Collections.sort(it, SortbyAscending())
                if (it.isNotEmpty()) {
                    for (i: IndexedValue<Language?> in it.withIndex()) {
                        // A null entry or field is formatted as the text "null" instead of being
                        // skipped.
                        val language = String.format(
                            getString(R.string.s_braces_s_braces),
                            i.value?.language,
                            i.value?.code
                        )
                        // If two entries give the same label, the later one overwrites the index
                        // but keeps the earlier insertion position.
                        mLanguageCountMap[language] = i.index
                    }
                }
                // Reset the list so it is not processed again
                sitePrepViewModel._languageListLiveData.postValue(null)
            }

        }
    }

    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "language" -> {
                mAppliedLanguageFilters.clear()
                // The old set is cleared and then replaced by the picker's set, so later launches
                // pass the new selection.
                mAppliedLanguageFilters = appliedSiteFilters
                // An empty selection leaves the field's current text unchanged.
                if (mAppliedLanguageFilters.isNotEmpty()) {
                    // With single selection only the first label in insertion order is used.
                    binding.etLanguage.setText(mAppliedLanguageFilters.iterator().next())
                }
            }

        }
    }
}
