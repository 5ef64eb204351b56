/*
 * Shows an About screen with the installed app version, a service center version delivered by
 * AboutViewModel, and two links whose taps pass a title and URL resource to
 * ResellerUtils.lanuchWebview. The binding is created in onCreateView and must exist before
 * onViewCreated runs. onViewCreated fills in the app version, wires a gesture detector onto the
 * version text, sets the click listeners, and then asks the view model to fetch the service center
 * version. That value arrives through LiveData observed in startObservingLiveData. Of the gesture
 * callbacks, only onDoubleTap acts.
 */
package com.ralbevex.reseller.ui.home.about

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.BuildConfig
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentAboutBinding
import com.ralbevex.reseller.presentation.viewmodel.AboutViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.utils.ResellerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : BaseFragment(), View.OnClickListener, GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    private val aboutViewModel: AboutViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutBinding

    /**
     * Produces "<app_version> : <versionName>", e.g. "Version : 2.1" when the resource reads
     * "Version" and the package reports 2.1; if the lookup fails, the text keeps its layout value.
     */
    private fun displayAppVersion(textView: TextView) {
        val stringBuilder = StringBuilder(getString(R.string.app_version))
        try {
            val versionName =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            textView.text = stringBuilder.append(" : " + versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initListeners() {
        binding.textPrivacyStatement.setOnClickListener(this)
        binding.textTermsOfService.setOnClickListener(this)
    }

    private fun initViews() {
        val gestureDetectorCompat = GestureDetectorCompat(requireContext(), this)
        gestureDetectorCompat.setOnDoubleTapListener(this)
        // Every touch is consumed so the detector receives the full down/up sequence needed to
        // recognise a double tap, and the text view's own click handling never runs.
        binding.textMobileVersion.setOnTouchListener { _, event ->
            gestureDetectorCompat.onTouchEvent(event)
            true
        }
    }

    override val viewModel: BaseViewModel
        get() = aboutViewModel

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_privacy_statement -> {
                ResellerUtils.lanuchWebview(
                    requireContext(),
                    getString(R.string.privacy),
                    getString(R.string.hp_privacy_url)
                )
            }
            R.id.text_terms_of_service -> {
                ResellerUtils.lanuchWebview(
                    requireContext(),
                    getString(R.string.terms_of_service),
                    getString(R.string.hp_terms_url)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentAboutBinding.inflate(inflater)
        return this.binding.root
    }

    // Double tap on the app version shows the build number
    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        // The build number is appended right after the label with no separator.
        Snackbar.make(binding.textServiceCenterVersion, getString(R.string.build_number) + BuildConfig.VERSION_CODE, Snackbar.LENGTH_LONG)
            .show()
        return true
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {
    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayAppVersion(this.binding.textMobileVersion)
        initViews()
        initListeners()
        // Runs after the views are set up; its result reaches the screen only through the LiveData
        // observed in startObservingLiveData.
        aboutViewModel.fetchServiceCenterVersion()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null value or
        // null version leaves the current text unchanged.
        this.aboutViewModel.getServiceCenterVersion().observe(viewLifecycleOwner) { serviceCenterVersion ->
            serviceCenterVersion?.version?.let {
                binding.textServiceCenterVersion.text = String.format(
                    getString(R.string.s_colon_s),
                    getString(R.string.service_center_version),
                    it
                )
            }
        }
    }
}
