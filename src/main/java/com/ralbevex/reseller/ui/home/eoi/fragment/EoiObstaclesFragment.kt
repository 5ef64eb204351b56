/*
 * Runs the obstacle step of an end-of-installation survey. The user answers whether obstacles
 * exist and, if so, fills up to three rows, each with a category, a description and an optional
 * image or PDF attachment. Categories are read from Realm for the product number, sent through the
 * shared view model and copied into a local map that feeds a bottom-sheet picker, while the
 * adapter holds each row's category, description and attachment label. Attachments come from a
 * content picker (copied to a temp file on an IO thread) or from a camera capture into a file
 * reserved before launch, and land in the slot chosen by mCurrentFileNumber, which must be set
 * before either flow starts. On Next the rows and files are packed into an EoiSurveyDetailRequest
 * that is saved offline or sent through the view model, and updateSuccess then navigates to spare
 * parts or feedback.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants.FileUpload
import com.ralbevex.reseller.application.Constants.PermissionRequestCode
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiObstaclesBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiObstacleListAdapter
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.CameraUtils
import com.ralbevex.reseller.utils.FileUtils
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.File
import java.util.concurrent.Callable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Receives layout clicks through BaseHandler, since onCreateView registers this fragment as the
 * binding's handler, and receives the category chosen in the bottom sheet through
 * BottomSheetFilterListener.filterApplied.
 */
class EoiObstaclesFragment() : BaseFragment(), BaseHandler<Boolean>,
    BottomSheetFilterListener {
    // Files picked for the three obstacle slots
    private var mUploadFile1: File? = null
    private var mUploadFile2: File? = null
    private var mUploadFile3: File? = null

    /**
     * Slot that the current clear, pick or camera action targets. onUploadClicked sets it, and
     * onActivityResult, updateSelectedFile and updateFileName read it later. While it is still
     * null, the when blocks that use else fall through to the third slot.
     */
    private var mCurrentFileNumber: FileUpload? = null

    /**
     * Built fresh on each Next press and read by updateSuccess, so updateSuccess must not run
     * before Next has been pressed. Reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eoiSurveyDetailRequest: EoiSurveyDetailRequest

    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so the pending EOI item
     * and the live data are shared with the other fragments of that activity.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    /**
     * Read with the same keys that updateSuccess puts into the bundle for the next screen, so
     * these values are passed along unchanged.
     */
    private val prodNumber: String? by lazy { arguments?.getString("eoi_product_number") }
    /**
     * Null only when the fragment has no arguments. If arguments exist but lack the key, the
     * default gives 0.
     */
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }

    /**
     * Progress callback that is passed from screen to screen. It gets -1 on back and 1 on forward.
     * When it is null, updateSuccess neither saves nor navigates.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }


    private lateinit var binding: FragmentEoiObstaclesBinding

    /**
     * Number of obstacle rows the adapter should show. Yes raises it to at least 1, Add increments
     * it, and the Add button is hidden once it reaches 3.
     */
    private var totalObstacleCount: Int = 0

    private lateinit var obstacleListAdapter: EoiObstacleListAdapter

    /**
     * Category name to id, filled from Realm in onViewCreated. When two categories share a name,
     * the first id is kept. getObstaleFromId reads it to restore saved rows.
     */
    val obstacleLinkedHashMap = LinkedHashMap<String, Int>()
    /**
     * Copy of the category map received through live data. It stays empty until the observer
     * fires, and it feeds both the bottom sheet and the id lookup on Next.
     */
    private var obstacleCategoryHashMap = LinkedHashMap<String, Int>()

    /**
     * Selected category names passed to the bottom sheet as the preselection and replaced by the
     * set it returns.
     */
    private var mAppliedObstacleFilters = LinkedHashSet<String>()
    /**
     * Opened on first access, which only happens in onViewCreated when prodNumber is present.
     * onDestroy uses the same condition, so it never opens an instance just to close it.
     */
    private val mRealm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    /**
     * MIME types an uploaded file may have. processSelectedFile compares them ignoring case, and
     * any other type yields an empty placeholder file that is then rejected.
     */
    private val MIME_TYPES = arrayOf(
        "application/pdf",
        "image/jpg",
        "image/jpeg",
        "image/png"
    )

    /**
     * The yes/no answer. It decides whether obstacle fields go into the request and whether
     * updateSuccess moves to spare parts or to feedback.
     */
    private var isObstaclePresent: Boolean = false

    /**
     * Gives BaseFragment the shared survey view model as this screen's view model.
     */
    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiObstaclesBinding.inflate(inflater)
        // Routes the layout's click bindings to onClick.
        binding.setBaseHandler(this)
        return binding.root
    }

    /**
     * Request codes that let onActivityResult tell a file picker result (FILE) from a camera
     * result (CAMERA).
     */
    private val CAMERA: Int = 101
    private val FILE: Int = 102

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a local val because a lazy delegated property cannot be smart-cast after the
        // null check.
        val prod = prodNumber
        if (prod != null){
            // Collect the obstacle categories supported by this product model
            mRealm.executeTransaction { realm ->
                val categories = realm.where(ObstacleCategory::class.java).equalTo("supportedModels", prod).findAll()
                // A transaction's result may no longer be valid, so validity is checked before
                // iterating it.
                if (categories.isValid && !categories.isEmpty()) {
                    categories.forEachIndexed { _, category ->
                        val name = category.name
                        // Skips blank names and names already present, so the first id found for a
                        // name is the one kept.
                        if (!name.isNullOrBlank() && !obstacleLinkedHashMap.containsKey(name)) {
                            obstacleLinkedHashMap[name] = category.id
                        }
                    }
                    // postValue delivers the map to the observer in startObservingLiveData on the
                    // main thread later, which copies it into obstacleCategoryHashMap. prefillData
                    // reads obstacleLinkedHashMap directly, so restoring rows does not wait for
                    // that delivery.
                    eoiViewModel._obstacleCategoryListLiveData.postValue(obstacleLinkedHashMap)
                }
            }
        }

        // The adapter must exist before prefillData, because prefillData hands the restored rows
        // to it.
        setUpAdapter()
        prefillData()
    }

    override fun onDestroy() {
        // Closes only when prodNumber is present, matching the one condition under which
        // onViewCreated opened the lazy instance.
        if (prodNumber != null && !mRealm.isClosed) {
            mRealm.close()
        }
        super.onDestroy()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // After copying the map, posts null so a value that has already been handled is not
        // applied again when the observer is re-registered. The null check skips that cleared
        // value.
        eoiViewModel.obstacleCategoryListLiveData.observe(viewLifecycleOwner) { categoryMap ->
            if (categoryMap != null) {
                obstacleCategoryHashMap = categoryMap
                eoiViewModel._obstacleCategoryListLiveData.postValue(null)
            }
        }
        // Continues with the "save_online" state, which stores the obstacles in the view model and
        // navigates on.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
        // Redraws every row on any non-null connectivity value, then clears it so the same value
        // is not handled twice.
        eoiViewModel.internetConnection.observe(viewLifecycleOwner) { connected ->
            if (connected != null) {
                obstacleListAdapter.notifyDataSetChanged()
                eoiViewModel._internetConnection.postValue(null)
            }
        }
    }

    /**
     * Restores earlier answers from the pending EOI item. Three parallel lists, each of size 3,
     * are built so that index i is slot i, with missing values turned into "". A missing category
     * id becomes -1, which getObstaleFromId maps to "" unless some category has id -1.
     */
    private fun prefillData() {

        val printerSurvey = eoiViewModel.getPendingEoiItem()?.printerSurvey
        // Repaints the yes/no choice from the saved answer before deciding whether to rebuild the
        // rows.
        isObstaclePresent = eoiViewModel.isObstaclePresent()
        updateSelection(isObstaclePresent)
        if (isObstaclePresent) {
            enableNextButton(true)

            // Make the add obstacle button visible now
            binding.btnAddObstacle.visibility = View.VISIBLE
            binding.recyclerObstacleList.visibility = View.VISIBLE

            val imageList = mutableListOf(
                printerSurvey?.obstacleImageName1 ?: "",
                printerSurvey?.obstacleImageName2 ?: "",
                printerSurvey?.obstacleImageName3 ?: ""
            )
            val obstacleList = mutableListOf(
                getObstaleFromId(printerSurvey?.obstacleCategory1Id ?: -1),
                getObstaleFromId(printerSurvey?.obstacleCategory2Id ?: -1),
                getObstaleFromId(printerSurvey?.obstacleCategory3Id ?: -1)
            )
            val obstacleDescriptioList = mutableListOf(
                printerSurvey?.obstacleDescription1 ?: "",
                printerSurvey?.obstacleDescription2 ?: "",
                printerSurvey?.obstacleDescription3 ?: ""
            )
            // The row count is the number of non-empty categories. For example, saved categories
            // [A, "", B] give a count of 2, while the adapter still receives all three lists.
            val filteredObstacleList = obstacleList
                .filter { it.isNotEmpty() }
            totalObstacleCount = filteredObstacleList.size

            val filteredDescriptionList = obstacleDescriptioList.filter { it.isNotEmpty() }

            // Count of non-empty descriptions. If it differs from the category count, Next is
            // disabled below. For example, two categories with one description leave Next off.
            val allowDisableObstacleAdd = filteredDescriptionList.size
            obstacleListAdapter.setObstacleDetails(
                imageList,
                obstacleDescriptioList,
                obstacleList,
                totalObstacleCount
            )

            // Hide the Add obstacle button if all three are prefilled
            if (totalObstacleCount == 3) {
                binding.btnAddObstacle.visibility = View.GONE
            }
            // Disable next unless every obstacle has a description

            if (allowDisableObstacleAdd != totalObstacleCount) {
                enableNextButton(false)
            }
        }
    }

    /**
     * Reverse lookup by a linear scan for the first name whose id matches. It returns "" when
     * nothing matches, including for the -1 used by prefillData for missing ids.
     */
    private fun getObstaleFromId(id: Int): String {
        return obstacleLinkedHashMap.entries.find { it.value == id }?.key ?: ""
    }


    /**
     * Works as a toggle. A slot that already holds a file is cleared instead of opening the
     * chooser. The slot is recorded first so that the chooser, the camera and onActivityResult all
     * act on it.
     */
    private fun onUploadClicked(fileNumber: FileUpload) {
        //Choose action from Camera and File explorer
        mCurrentFileNumber = fileNumber
        when (fileNumber) {
            FileUpload.FILE_1 -> when (mUploadFile1 != null) {
                true -> {
                    mUploadFile1 = null
                    updateFileName()
                    return
                }
                false -> showFileChooserDialog()
            }
            FileUpload.FILE_2 -> when (mUploadFile2 != null) {
                true -> {
                    mUploadFile2 = null
                    updateFileName()
                    return
                }
                false -> showFileChooserDialog()
            }
            FileUpload.FILE_3 -> when (mUploadFile3 != null) {
                true -> {
                    mUploadFile3 = null
                    updateFileName()
                    return
                }
                false -> showFileChooserDialog()
            }
        }
    }

    /**
     * Wires three adapter callbacks. A category tap opens the bottom sheet. An upload tap maps row
     * 0 to FILE_1, row 1 to FILE_2 and any other row to FILE_3. The adapter's completeness flag
     * toggles Next.
     */
    private fun setUpAdapter() {
        binding.recyclerObstacleList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerObstacleList.itemAnimator = DefaultItemAnimator()
        obstacleListAdapter =
            EoiObstacleListAdapter(1,
                { name ->
                    onSelectObstacleClick(name)
                },{
                        position ->
                    when(position){
                        0 ->   onUploadClicked(FileUpload.FILE_1)
                        1 ->  onUploadClicked(FileUpload.FILE_2)
                        else -> onUploadClicked(FileUpload.FILE_3)
                    }
                }, { enableNext ->
                    enableNextButton(enableNext)
                })
        binding.recyclerObstacleList.adapter = obstacleListAdapter
    }

    /**
     * Single selection: the tapped row's current category becomes the only preselected value.
     */
    private fun onSelectObstacleClick(obstacleName: String) {
        mAppliedObstacleFilters.clear()
        mAppliedObstacleFilters.add(obstacleName)
        launchBottomSheet(obstacleCategoryHashMap, mAppliedObstacleFilters, R.string.obstacle_category)
    }

    /**
     * Back reports -1 and pops. Yes shows at least one row and keeps Next off until the adapter
     * reports the rows complete. No hides the rows, clears the adapter and all three files, and
     * resets the count to 1, so choosing Yes later starts with one row. Add grows the rows, for
     * example from 2 to 3, which also hides the button.
     */
    override fun onClick(v: View, fromUser: Boolean?) {
        when (v.id) {
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            R.id.btn_next -> updateEoiDetailsToRequest()
            R.id.btn_yes_checkbox -> {
                updateSelection(true)
                enableNextButton(false)
                // Enable add button
                if (totalObstacleCount < 1) {
                    totalObstacleCount = 1
                }
                binding.btnAddObstacle.visibility = if (totalObstacleCount < 3) View.VISIBLE else View.GONE
                binding.recyclerObstacleList.visibility = View.VISIBLE
            }
            R.id.btn_no_checkbox -> {
                updateSelection(false)
                enableNextButton(true)
                // Disable and hide add button
                binding.btnAddObstacle.visibility = View.GONE
                binding.recyclerObstacleList.visibility = View.GONE
                totalObstacleCount = 1
                obstacleListAdapter.updateItemCount(1)
                obstacleListAdapter.clearItems()
                mUploadFile1 = null
                mUploadFile2 = null
                mUploadFile3 = null
                binding.btnAddObstacle.visibility = View.GONE
            }
            R.id.btn_add_obstacle -> {
                totalObstacleCount += 1
                // Limit the number of obstacle
                if (totalObstacleCount <= 3) {
                    obstacleListAdapter.updateItemCount(totalObstacleCount)
                }
                // hide the button once max count reached
                if (totalObstacleCount == 3) {
                    binding.btnAddObstacle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the answer and swaps the radio icons and container backgrounds, so that the chosen
     * side shows the selected drawables.
     */
    private fun updateSelection(selection: Boolean) {
        isObstaclePresent = selection
        if (isObstaclePresent)
            updateDrawables(
                R.drawable.ic_radio_selected,
                R.drawable.ic_uncheck_circle,
                R.drawable.item_selected_bg,
                R.drawable.item_unselected_bg
            )
        else
            updateDrawables(
                R.drawable.ic_uncheck_circle,
                R.drawable.ic_radio_selected,
                R.drawable.item_unselected_bg,
                R.drawable.item_selected_bg
            )
    }

    private fun enableNextButton(enableNext: Boolean) {
        binding.btnNext.isEnabled = enableNext
    }

    /**
     * Applies the icons and backgrounds in this order: yes icon, no icon, yes container, no
     * container.
     */
    private fun updateDrawables(checkboxYes: Int, checkboxNo: Int, yesBg: Int, noBg: Int) {
        binding.layoutOption.btnYesCheckbox.background = ContextCompat.getDrawable(
            requireContext(),
            checkboxYes
        )
        binding.layoutOption.btnNoCheckbox.background = ContextCompat.getDrawable(
            requireContext(),
            checkboxNo
        )
        binding.layoutOption.btnYesContainer.background = ContextCompat.getDrawable(
            requireContext(),
            yesBg
        )
        binding.layoutOption.btnNoContainer.background = ContextCompat.getDrawable(
            requireContext(),
            noBg
        )
    }

    /**
     * Builds a new request each time, so values from an earlier press do not carry over. With Yes,
     * the adapter's categories, their ids looked up in obstacleCategoryHashMap, and the
     * descriptions are copied by index, and entries past index 2 are ignored. Each non-null file
     * adds its Base64 content, content type and name, and an empty slot leaves those fields unset.
     */
    private fun updateEoiDetailsToRequest() {

        eoiSurveyDetailRequest = EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "service",
            print_step_no = mutableListOf("7"),
            obstaclePresent = isObstaclePresent
        )

        if (isObstaclePresent) {
            obstacleListAdapter.getObstacleList().withIndex().forEach { (index, value) ->
                when (index) {
                    0 -> {
                        eoiSurveyDetailRequest.obstacleCategory1 = value
                        eoiSurveyDetailRequest.obstacleCategory1Id =
                            eoiViewModel.getObstacleId(value, obstacleCategoryHashMap)
                    }
                    1 -> {
                        eoiSurveyDetailRequest.obstacleCategory2 = value
                        eoiSurveyDetailRequest.obstacleCategory2Id =
                            eoiViewModel.getObstacleId(value, obstacleCategoryHashMap)
                    }
                    2 -> {
                        eoiSurveyDetailRequest.obstacleCategory3 = value
                        eoiSurveyDetailRequest.obstacleCategory3Id =
                            eoiViewModel.getObstacleId(value, obstacleCategoryHashMap)
                    }
                }
            }
            obstacleListAdapter.getObstacleDescriptionList().withIndex()
                .forEach { (index, value) ->
                    when (index) {
                        0 ->  eoiSurveyDetailRequest.obstacleDescription1 = value
                        1 ->  eoiSurveyDetailRequest.obstacleDescription2 = value
                        2 ->  eoiSurveyDetailRequest.obstacleDescription3 = value
                    }
                }

            mUploadFile1?.let {
                eoiSurveyDetailRequest.apply {
                    obstacleImage1 =
                        FileUtils.encodeToBase64(requireContext(), mUploadFile1)
                    contentType1 = FileUtils.getContentType(requireContext(), mUploadFile1)
                    originalFilename1 = mUploadFile1?.name
                }
            }
            mUploadFile2?.let {
                eoiSurveyDetailRequest.apply {
                    obstacleImage2 =
                        FileUtils.encodeToBase64(requireContext(), mUploadFile2)
                    contentType2 = FileUtils.getContentType(requireContext(), mUploadFile2)
                    originalFilename2 = mUploadFile2?.name
                }
            }
            mUploadFile3?.let {
                eoiSurveyDetailRequest.apply {
                    obstacleImage3 =
                        FileUtils.encodeToBase64(requireContext(), mUploadFile3)
                    contentType3 = FileUtils.getContentType(requireContext(), mUploadFile3)
                    originalFilename3 = mUploadFile3?.name
                }
            }


        }
        // When this returns false, the answers are saved with the "offline_save_partial" state
        // without calling updateEoiSurvey.
        if (!BaseActivity.isInternetPopupLaunch()) {
            updateSuccess("offline_save_partial")
        } else {
            // A pending item with initialOfflineSEStep 0 sends the request as is. Any other value,
            // or a missing pending item (null is not equal to 0), first merges it through
            // updateMultipleStepsEoiDetails.
            val pendingObject = eoiViewModel.getPendingEoiItem()
            eoiViewModel.updateEoiSurvey(
                if (pendingObject?.initialOfflineSEStep == 0) {
                    eoiSurveyDetailRequest
                } else {
                    eoiViewModel.updateMultipleStepsEoiDetails(
                        eoiSurveyDetailRequest,
                        eoiViewModel.getPendingEoiItem()
                    )
                }
            )
        }
    }



    private fun addItemToLocalList(
        file: File?,
        filename: String?,
        s: String?,
        filePath: String?,
        fileSizeString: String?,
        fileSize: String?
    ) {
        if (file != null) {
            val fileSizeInKb = file.length() / 1000
        }
    }

    /**
     * Does nothing unless the progress listener exists. It stores the answer with the given save
     * state and forwards the same arguments. Yes advances progress by one and opens spare parts.
     * No also advances progress by one, lowers the activity's total progress by one and goes
     * straight to feedback.
     */
    private fun updateSuccess(saveState: String) {
        listener?.let {
            eoiViewModel.updateObstacles(
                isObstaclePresent,
                eoiSurveyDetailRequest,
                saveState
            )
            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putString("eoi_product_number", prodNumber)
                surveyId?.let { putInt("eoi_survey_id", it) }
            }
            when (isObstaclePresent) {
                true -> {
                    it.onValueUpdated(1)
                    findNavController().navigate(
                        R.id.eoiSparePartsFragment,
                        bundle
                    )
                }
                else -> {
                    it.onValueUpdated(1)
                    (activity as? EoiSurveyActivity)?.let { activity ->
                        activity.updateTotalProgress(activity.getServiceEngineerTotalProgress() - 1)
                    }
                    findNavController().navigate(
                        R.id.eoiFeedbackFragment,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Handles only the "obstacles" type, the type that launchBottomSheet sets. The names are
     * joined with spaces, which with single selection is just the chosen name. An empty result
     * leaves the row unchanged.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "obstacles") {
            mAppliedObstacleFilters.clear()
            mAppliedObstacleFilters = appliedSiteFilters
            if (mAppliedObstacleFilters.isNotEmpty()) {
                val obstacleCategory = mAppliedObstacleFilters.joinToString(" ")
                obstacleListAdapter.setAppliedObstacleCategory(obstacleCategory)
            }
        }
    }

    /**
     * A cancel clears the current slot for both request codes, which also drops the file reserved
     * for a camera capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED){
            when (mCurrentFileNumber) {
                FileUpload.FILE_1 -> mUploadFile1 = null
                FileUpload.FILE_2 -> mUploadFile2 = null
                else -> mUploadFile3 = null
            }
            updateFileName()
        } else if (resultCode == Activity.RESULT_OK) {
            // Emits the intent on the calling thread, builds the temp file on an IO thread and
            // stores it on the main thread. If data is null, RxJava 2 rejects the null value from
            // fromCallable and the chain ends in onError.
            if (requestCode == FILE) {
                // Copy the picked file off the main thread, then store it on the main thread
                val selectedFileSource = Single.fromCallable(Callable { data })
                    .observeOn(Schedulers.io())
                    .flatMap { intent: Intent? -> createProcessedFileSingle(data, intent) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { selectedFile: File -> updateSelectedFile(selectedFile) }
                val fileObserver = object : DisposableSingleObserver<File>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Shows the error only while the fragment is still attached, since the
                        // result can arrive after it has been removed.
                        if (isAdded) {
                            showError(
                                getString(R.string.error),
                                getString(R.string.case_file_selection_invalid)
                            )
                        }
                    }

                    override fun onSuccess(file: File) {

                    }
                }
                selectedFileSource.subscribe(fileObserver)
                // Registers the observer with the view model's disposables so the subscription is
                // disposed together with them.
                eoiViewModel.addToDisposable(fileObserver)

            } else if (requestCode == CAMERA) {
                updateFileName()
            }
        }
    }

    /**
     * Asks for storage or media read permission first. On a denial where a rationale should be
     * shown, the snackbar's Allow button retries. Otherwise it offers app settings. Setting
     * duration to 5000 ms replaces LENGTH_INDEFINITE.
     */
    private fun launchFileChooser() {
        requestForAppPermission(AppUtils.getStorageMediaPermission(), PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
            override fun onPermissionDenied() {

                if (shouldShowPermissionRationale(AppUtils.getStorageMediaPermission())) {
                    Snackbar.make(
                        view!!,
                        R.string.storage_permission_required_to_choose_file, Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(R.string.allow) { launchFileChooser() }
                        .apply {
                            duration = 5000
                            show()
                        }
                } else {
                    val appContext = context?.applicationContext
                    Snackbar.make(
                        view!!,
                        R.string.storage_permission_required_to_choose_file, Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(R.string.go_to_settings) {
                            if (appContext != null) {
                                launchAppPermissionSettings(appContext)
                            }
                        }
                        .apply {
                            duration = 5000
                            show()
                        }
                }
            }

            override fun onPermissionGranted() {
                // Accepts every type here. Only the types in MIME_TYPES are kept later, in
                // processSelectedFile.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                try {
                    startActivityForResult(
                        intent,
                        FILE
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    showSnackBar(
                        getString(R.string.no_application_to_complete_action),
                        Snackbar.LENGTH_SHORT
                    )
                }
            }
        })
    }

    /**
     * Wraps processSelectedFile in a Single so it runs on the thread it is subscribed on, which is
     * the IO thread inside flatMap. Only data is used.
     */
    private fun createProcessedFileSingle(
        data: Intent?,
        i: Intent?
    ): SingleSource<File> {
        return Single.fromCallable(
            Callable {
                processSelectedFile(data)
            })
    }

    /**
     * Returns File(""), which has length 0, when there is no intent, no URI, an empty or unknown
     * MIME type or an unsupported type. Otherwise it returns a temp copy of the content. For
     * example, "image/PNG" matches "image/png", while "image/gif" yields the placeholder.
     */
    private fun processSelectedFile(data: Intent?): File {
        var mFile = File("")
        if (data != null) {
            val uri = data.data
            if (uri != null) {
                val context = requireContext().applicationContext
                val mediaType = CameraUtils.getMimeType(context, uri)
                val originalFilename = CameraUtils.getFileName(context, uri)
                if (mediaType != null && mediaType.isNotEmpty()) {
                    var isSupported = false
                    for (type in MIME_TYPES)
                        if (type.equals(mediaType, ignoreCase = true)
                        ) {
                            isSupported = true
                            break
                        }
                    if (isSupported) {
                        //Create temporary file for uri
                        mFile = CameraUtils.createTempFileForUpload(uri, context, originalFilename)
                    }
                }
            }
        }
        return mFile
    }

    /**
     * A zero-length file, which includes processSelectedFile's placeholder, is stored as null and
     * reported as invalid. With no slot set, nothing is stored, but the error and refresh still
     * run.
     */
    private fun updateSelectedFile(mFile: File) {
        var file: File? = mFile
        if (mFile.length() <= 0) file = null
        when (mCurrentFileNumber) {
            FileUpload.FILE_1 -> mUploadFile1 = file
            FileUpload.FILE_2 -> mUploadFile2 = file
            FileUpload.FILE_3 -> mUploadFile3 = file
            else -> {}
        }
        if (file == null) showError(
            getString(R.string.error),
            getString(R.string.case_file_selection_invalid)
        )
        updateFileName()
    }

    /**
     * Uses decimal units, and the integer division happens before the float conversion. For
     * example, 2,500,000 bytes gives 2500 KB and 2.5 MB, shown as "name - 2.50 MB". 10,500,000
     * bytes gives 10.5, which is over 10, so the slot is cleared. 800 bytes shows "800 bytes", and
     * 1,500 bytes shows "1.00 KB".
     */
    private fun updateFileName() {
        var fileSize: String
        val file: File? = when (mCurrentFileNumber) {
            FileUpload.FILE_1 -> mUploadFile1
            FileUpload.FILE_2 -> mUploadFile2
            else -> mUploadFile3
        }
        if (file != null) {
            val fileLength = file.length()
            val fileLengthInKb = (fileLength / 1000).toFloat()
            val fileLengthInM = fileLengthInKb / 1000
            if (fileLengthInM > 10) {
                when (mCurrentFileNumber) {
                    FileUpload.FILE_1 -> mUploadFile1 = null
                    FileUpload.FILE_2 -> mUploadFile2 = null
                    else -> mUploadFile3 = null
                }
                showError(getString(R.string.file_10mb_error_message), "")
            } else {
                fileSize = if (fileLengthInM >= 1) {
                    String.format(AppUtils.getDefaultLocale(), "%.2f MB", fileLengthInM)
                } else if (fileLengthInKb >= 1) {
                    String.format(AppUtils.getDefaultLocale(), "%.2f KB", fileLengthInKb)
                } else {
                    String.format(AppUtils.getDefaultLocale(), "%d bytes", fileLength)
                }
                fileSize = file.name + " - " + fileSize
                obstacleListAdapter.setAppliedObstacleImage(fileSize)
            }
        }
    }

    /**
     * Item 0 opens the file picker and item 1 opens the camera. Each choice dismisses the dialog
     * first.
     */
    private fun showFileChooserDialog() {
        val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.select_action)
        val items = arrayOf<CharSequence>(
            this.getString(R.string.select_a_file),
            this.getString(R.string.capture_photo)
        )
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            when (item) {
                0 -> {
                    dialog.dismiss()
                    launchFileChooser()
                }
                1 -> {
                    dialog.dismiss()
                    takePhotoFromCamera()
                }
            }
        })
        builder.show()
    }

    /**
     * Requires camera permission, then storage or media permission, both asked in nested
     * callbacks. Every denial branch shows the same message, with a retry or a settings action.
     */
    private fun takePhotoFromCamera() {
        requestForAppPermission(Manifest.permission.CAMERA, PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
            override fun onPermissionDenied() {

                if (shouldShowPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar.make(
                        view!!,
                        R.string.camera_and_storage_permission_required_to_capture_a_photo,
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(R.string.allow) { takePhotoFromCamera() }
                        .apply {
                            duration = 5000
                            show()
                        }
                } else {
                    val appContext = context?.applicationContext
                    Snackbar.make(
                        view!!,
                        R.string.camera_and_storage_permission_required_to_capture_a_photo,
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(R.string.go_to_settings) {
                            if (appContext != null) {
                                launchAppPermissionSettings(appContext)
                            }
                        }
                        .apply {
                            duration = 5000
                            show()
                        }
                }
            }

            override fun onPermissionGranted() {
                requestForAppPermission(AppUtils.getStorageMediaPermission(), PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
                    override fun onPermissionDenied() {

                        if (shouldShowPermissionRationale(AppUtils.getStorageMediaPermission())) {
                            Snackbar.make(
                                view!!,
                                R.string.camera_and_storage_permission_required_to_capture_a_photo,
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setAction(R.string.allow) { takePhotoFromCamera() }
                                .apply {
                                    duration = 5000
                                    show()
                                }
                        } else {
                            val appContext = context?.applicationContext
                            Snackbar.make(
                                view!!,
                                R.string.camera_and_storage_permission_required_to_capture_a_photo,
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setAction(R.string.go_to_settings) {
                                    if (appContext != null) {
                                        launchAppPermissionSettings(appContext)
                                    }
                                }
                                .apply {
                                    duration = 5000
                                    show()
                                }
                        }
                    }
                    override fun onPermissionGranted() {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val file = CameraUtils.getCameraCaptureFile(requireContext())
                        var photoURI: Uri? = null
                        if (file != null) {
                            // The authority must match the FileProvider declared for the package
                            // plus ".provider", or getUriForFile throws.
                            photoURI = FileProvider.getUriForFile(
                                requireActivity(),
                                requireActivity().applicationContext.packageName + ".provider", file
                            )
                        }
                        // Assigns the reserved file to the slot before launching, so a successful
                        // CAMERA result only needs updateFileName, and a cancel clears it. If no
                        // file could be reserved, the slot is left unchanged and EXTRA_OUTPUT is
                        // null.
                        if(file != null) {
                            when(mCurrentFileNumber){
                                FileUpload.FILE_1 -> mUploadFile1 = file
                                FileUpload.FILE_2 -> mUploadFile2 = file
                                else -> mUploadFile3 = file
                            }
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(
                            intent,
                            CAMERA
                        )
                    }
                })
            }
        })
    }

    /**
     * Passes the standard Snackbar durations through and turns anything else into LENGTH_SHORT. It
     * shows nothing once the view is gone.
     */
    private fun showSnackBar(s: String, duration: Int) {
        val mDuration = when (duration) {
            Snackbar.LENGTH_LONG, Snackbar.LENGTH_SHORT, Snackbar.LENGTH_INDEFINITE, Snackbar.LENGTH_SHORT, Snackbar.LENGTH_LONG -> duration
            else -> Snackbar.LENGTH_SHORT
        }
        if (view != null) {
            Snackbar.make(requireView(), s, mDuration).show()
        }

    }

    /**
     * Opens this package's app details settings. FLAG_ACTIVITY_NEW_TASK is needed because the
     * intent starts from an application context rather than an activity.
     */
    private fun launchAppPermissionSettings(context: Context) {
        val mIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.ralbevex.reseller"))
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mIntent)
    }

    /**
     * The "obstacles" type is what filterApplied checks when the result comes back, and
     * "selection" asks the sheet for a single choice. This fragment is the listener that receives
     * the result.
     */
    private fun launchBottomSheet(filterItems: LinkedHashMap<String, Int>, filter: LinkedHashSet<String>, title: Int) {
        val titleString = getString(title)
        val bundle = Bundle().apply {
            putSerializable("items", filterItems)
            putString("title", titleString)
            putSerializable("filter", filter)
            putString("type", "obstacles")
            putString("selection", "single")
        }

        val bottomSheetDialog = BottomSheetFragment(this)
        bottomSheetDialog.arguments = bundle
        bottomSheetDialog.show(
            requireActivity().supportFragmentManager,
            "BottomSheetDialog"
        )
    }

}
