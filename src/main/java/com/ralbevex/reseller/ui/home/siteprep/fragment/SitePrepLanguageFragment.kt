/*
 * Lets the user choose a language for an AddCustomerPrinterRequest inside a multi-step site prep
 * wizard. Tapping the non-editable language field raises a flag and asks the view model for the
 * language list. The observer sorts the list, builds a map from formatted label to index, opens a
 * single-selection bottom sheet and then resets the LiveData to null. The sheet reports back
 * through filterApplied, which fills in the field and rechecks the Next button. Next takes the
 * code out of the parentheses, stores the name and code on the request and navigates to the
 * company info step, passing the progress listener and the request along.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.databinding.FragmentSitePrepLanguageBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class SitePrepLanguageFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetFilterListener,
    TextWatcher {
    /**
     * Variables
     */

    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * Set only by a tap on the field and cleared once the sheet opens, so list emissions that no
     * tap asked for refresh mLanguageList without opening the sheet.
     */
    private var isLanguageEditTextCLicked = false

    private var mLanguageList = arrayListOf<Language?>()
    /**
     * Labels are added on every tap and the map is never cleared, so a label already present keeps
     * its place in the map and takes its newest index.
     */
    private var mLanguageCountMap: LinkedHashMap<String, Int> = linkedMapOf()
    /**
     * Holds the selection returned by the sheet and is passed in again on each launch, so the
     * sheet can show the current choice.
     */
    private var mAppliedLanguageFilters = linkedSetOf<String>()


    private val isSitePrepFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }

    /**
     * Null when the argument is absent or has another type; Back then skips the progress update
     * and Next does nothing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }


    /**
     * View Models
     */
    private val sitePrepViewModel: SitePreparationViewModel by viewModel()

    /**
     * layout binding
     */
    private lateinit var binding: FragmentSitePrepLanguageBinding


    /**
     * override methods
     */

    override val viewModel: BaseViewModel get() = sitePrepViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        sitePrepViewModel.languageListLiveData.observe(this) { languageList ->
            languageList.let {
                if (it != null) {
                    // The list is sorted in place before it is copied, so mLanguageList and the
                    // map indices follow the sorted order.
                    Collections.sort(it, SortbyAscending())

                    // An empty list leaves the previously loaded mLanguageList as it was.
                    if (it.isNotEmpty()) {
                        mLanguageList.clear()
                        mLanguageList.addAll(it)
                    }

                    if (it.isNotEmpty() && isLanguageEditTextCLicked) {
                        isLanguageEditTextCLicked = false
                        it.forEachIndexed { index, language ->
                            mLanguageCountMap.put(
                                String.format(
                                    getString(R.string.s_braces_s_braces), language?.language,
                                    language?.code
                                ), index
                            )
                        }
                        launchBottomSheet(
                            mLanguageCountMap, mAppliedLanguageFilters, R.string.language
                        )
                    }
                    // Resetting to null stops a later re-subscription from replaying the same list
                    // and reopening the sheet; the null check above ignores this reset.
                    sitePrepViewModel._languageListLiveData.postValue(null)
                }
            }
        }
    }

    /**
     * Next is enabled by text in the field or by a language already on the incoming request; for
     * example, a request that arrives with its language set enables Next even while the field is
     * empty.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled =
            binding.etLanguage.text.toString().length > 0 || !addCustomerPrinterRequest?.language.isNullOrEmpty()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.groupBottomSheet.visibility = View.GONE

        binding.etLanguage.setOnKeyListener(null)
        // With touch focus off, the first tap fires the click listener instead of focusing the
        // field for typing.
        binding.etLanguage.isFocusableInTouchMode = false

        binding.etLanguage.setOnClickListener {
            isLanguageEditTextCLicked = true
            sitePrepViewModel.getLanguageList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepLanguageBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    /**
     * override methods <BottomSheetFilterListener> implementation
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "language" -> {
                mAppliedLanguageFilters.clear()
                mAppliedLanguageFilters = appliedSiteFilters

                // Selection is single, so the first element is the chosen label; first() needs the
                // set to be non-empty.
                binding.etLanguage.setText(appliedSiteFilters.first())
                checkInputField()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        checkInputField()
    }


    private fun launchBottomSheet(
        list: LinkedHashMap<String, Int>?, appliedFilters: LinkedHashSet<String>?, title: Int
    ) {
        val titleS = getString(title)
        val bundle = Bundle()
        bundle.putSerializable("items", list)
        bundle.putString("title", titleS)
        bundle.putString("sub_title", getString(R.string.please_select))
        bundle.putSerializable("filter", appliedFilters)
        // The "language" type routes the sheet's result to the matching branch of filterApplied.
        bundle.putString("type", "language")
        bundle.putString("selection", "single")

        // This fragment is its own BottomSheetFilterListener, so the result comes back to
        // filterApplied.
        val bottomSheetFragment = BottomSheetFragment(this)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * override methods <BaseHandler> implementation
     */

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Back moves the wizard's progress one step down before popping this screen.
                listener?.onValueUpdated(-1)

                findNavController().popBackStack()
            }
            R.id.btn_next -> {
                if (listener != null) {
                    listener?.onValueUpdated(1)

                    var code = "";
                    // Example: "English (en)" splits into "English " and "en)", giving "en". Text
                    // without "(" leaves the code empty, and a "(" guarantees that the split
                    // yields a second part.
                    if (binding.etLanguage.text.toString().contains("(")) {
                        val parts = binding.etLanguage.text.toString().split("(")
                        if (parts.isNotEmpty()) {
                            code = parts[1].replace(")", "").trim();
                        }
                    }

                    // With a null request nothing is stored, but navigation still goes ahead with
                    // null data.
                    addCustomerPrinterRequest?.language = binding.etLanguage.text.toString()
                    addCustomerPrinterRequest?.languageCode = code
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putBoolean("site_prep_flow", isSitePrepFlow)
                    bundle.putParcelable("data", addCustomerPrinterRequest);
                    findNavController().navigate(
                        R.id.sitePrepEditCompanyInfoFragment2, bundle, null
                    )
                }

            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Reading the request in onCreate, before the view exists, lets the first
            // checkInputField in onViewCreated see a language that is already set.
            addCustomerPrinterRequest =
                getParcelable("data")
        }
    }
}
