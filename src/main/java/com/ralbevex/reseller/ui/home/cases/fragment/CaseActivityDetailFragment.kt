/*
 * Shows the details of one case activity taken from the activity-scoped AssignedCasesViewModel:
 * its date, duration, note, author, a type-dependent info field and who can see it. onViewCreated
 * passes the view model's current caseActivity to initData, which fills the bound views and, for
 * types other than return parts and parts orders, builds an attachment list. Tapping an attachment
 * row either shows an error popup or starts a download that carries the session token. onResume
 * and onPause bracket screen-time tracking under the same screen key.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.data.model.cases.FileAttachment
import com.ralbevex.reseller.databinding.FragmentCaseActivityDetailBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.adapter.AttachmentsListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import com.ralbevex.reseller.utils.capitalizeString

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CaseActivityDetailFragment : BaseFragment() {
    /**
     * BaseFragment works through this property, so it gets the same shared case view model this
     * screen reads.
     */
    override val viewModel: BaseViewModel
        get() = caseViewModel

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the caseActivity chosen
     * on another screen is readable here.
     */
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()

    private val sharedPreference: SharedPreferenceManager by inject()

    private lateinit var binding: FragmentCaseActivityDetailBinding
    /**
     * Resolved on first access, and null when the argument is absent or is not a
     * ProgressIndicatorValueListener.
     */
    private val listener by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Assigned only when the activity has attachments, and stays null otherwise.
     */
    private var caseFileAdapter: AttachmentsListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because initData writes to it straight
        // away.
        binding = FragmentCaseActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Uses the same key string as startTimeTracking in onResume, so each start is matched by a
        // stop.
        stopTimeTrackingAndLog("CASE_ACTIVITY_DETAIL_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CASE_ACTIVITY_DETAIL_SCREEN")
        startTimeTracking("CASE_ACTIVITY_DETAIL_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no activity is selected, every field keeps its layout default.
        caseViewModel.caseActivity?.let { caseActivity -> initData(caseActivity) }
        // The modification notice is shown only for closed cases.
        binding.textCaseModificationInfo.visibility =
            if (caseViewModel.isCaseClosed()) View.VISIBLE else View.GONE

    }

    private fun initData(caseActivity: CaseActivity?) {
        caseActivity?.let {
            // Converts the UTC ISO-8601 timestamp with milliseconds into the region's date format,
            // and shows a hyphen when the date is missing.
            binding.textDate.text =
                caseActivity.activityDate?.let { activityDate ->
                    DateUtils.stringToDate(
                        activityDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateUtils.getFormatBasedOnRegion(),
                        false
                    )
                }
                    ?: getString(R.string.hiphen)

            binding.textDuration.text =
                caseActivity.duration?.let { duration ->
                    val one = getString(R.string.one)
                    // The singular string is used only when the duration starts with the "one"
                    // string and the next character is not a digit (or there is none). A duration
                    // such as the one string followed by a zero therefore stays plural.
                    if (duration.startsWith(one, ignoreCase = true) &&
                        duration.getOrNull(one.length)?.isDigit() != true
                    ) {
                        getString(R.string.duration_hour, duration)
                    } else {
                        getString(R.string.duration_hours, duration)
                    }
                } ?: getString(R.string.hiphen)

            binding.textDetail.text = caseActivity.note ?: getString(R.string.hiphen)

            binding.textLoggedBy.text = caseActivity.userName ?: getString(R.string.hiphen)

            // Defaults to the plain text view, and the attachment branch may swap this for the
            // list.
            binding.listActivityInfo.visibility = View.GONE
            binding.textActivityInfo.visibility = View.VISIBLE
            // The capitalised type is matched against exact strings, so any other spelling falls
            // through to the attachment branch.
            when (val activityType = caseActivity.activityType.capitalizeString()) {
                "Return parts" -> {
                    binding.textActivityInfoLabel.text = getString(R.string.tracking_id)
                    binding.textActivityInfo.text = caseActivity.description
                }
                "Parts order" -> {
                    binding.textActivityInfoLabel.text = getString(R.string.gcsn_no_)
                    binding.textActivityInfo.text = caseActivity.description
                }

                else -> {
                    // Onsite visits differ only in their label, because they still list
                    // attachments like every other unmatched type.
                    binding.textActivityInfoLabel.text = if (activityType == "Onsite visit") {
                        getString(R.string.field_service)
                    } else {
                        getString(R.string.attachment)
                    }
                    setUpFileAttachmentList(caseActivity = caseActivity)
                }
            }

            // When both share flags are set, the combined audience is shown; otherwise the single
            // audience that is set; when neither is set, a hyphen.
            binding.textVisibleBy.text =
                when {
                    caseActivity.updateSharedWithPsp && caseActivity.updateSharedWithCdax -> {
                        getString(R.string.customer_hp_agent)
                    }
                    caseActivity.updateSharedWithCdax -> {
                        getString(R.string.hp_agent)
                    }
                    caseActivity.updateSharedWithPsp -> {
                        getString(R.string.customer)
                    }
                    else -> {
                        getString(R.string.hiphen)
                    }
                }
        }
    }

    private fun setUpFileAttachmentList(caseActivity: CaseActivity) {
        // With no attachments, the text view stays visible and shows a hyphen instead of an empty
        // list.
        if (caseActivity.hpCaseAttachment.isNotEmpty()) {
            binding.listActivityInfo.visibility = View.VISIBLE
            binding.textActivityInfo.visibility = View.GONE
            binding.listActivityInfo.layoutManager = LinearLayoutManager(context)
            caseFileAdapter = AttachmentsListAdapter(
                caseViewModel.mapCaseFileToFileAttachments(caseActivity.hpCaseAttachment) as ArrayList<FileAttachment>,
                onItemClick = { view ->
                    // The clicked attachment is stored in the row's tag
                    val attachment = view.tag as? FileAttachment
                    if (attachment != null) {
                        // Any status other than these three is ignored, and the tap does nothing.
                        when (attachment.status) {
                            "unsafe" -> {
                                showErrorPopup(getString(R.string.file_corrupted))
                            }
                            "safe" -> {
                                // Only attachments with the "safe" status are downloaded.
                                onFileNameClicked(
                                    url = attachment.url,
                                    fileName = attachment.name
                                )
                            }
                            "processing" -> {
                                showErrorPopup(getString(R.string.file_under_process))
                            }
                        }
                    }
                }
            )
            binding.listActivityInfo.adapter = caseFileAdapter
        } else {
            binding.listActivityInfo.visibility = View.GONE
            binding.textActivityInfo.visibility = View.VISIBLE
            binding.textActivityInfo.text = getString(R.string.hiphen)
        }
    }

    private fun onFileNameClicked(url: String?, fileName: String?) {
        // The download starts only when both the URL and the file name are present.
        url?.let {
            fileName?.let {
                // The session token is sent as the authorization so that the file request is
                // authenticated.
                DownloadManagerHelper.startDownload(
                    context = requireContext(),
                    url = url,
                    authorization = sharedPreference.getSessionToken(),
                    title = fileName,
                    view = binding.listActivityInfo
                )
            }
        }
    }
}
