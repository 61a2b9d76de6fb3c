/*
 * A retry screen for getting the device location: the user can try again or, when the flow is not
 * mandatory, skip. Retry asks the view model to start location updates and, if GPS is on, shows a
 * progress dialog and starts a timer. Each fix arrives through onLocationChange; the first one
 * accurate enough stops the updates and is uploaded. The view model's locationAPIState drives the
 * screen: Initial wires the buttons, Progress shows the dialog, Success opens the next step, Error
 * opens an error screen, and FetchLocationTimeOut re-enables retry. A location fetch exception, or
 * GPS still off after visiting settings, shows an alert that leads to the location settings.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.content.Intent
import android.app.Dialog
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceNameWithModel
import com.bravirex.sdk_components.core.utils.LocationExtensions.getDeviceOSVersion
import com.bravirex.sdk_components.core.utils.LocationExtensions.getTimeInMillis
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.isGPSProviderEnabled
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.getEmptyMetaMapLocation
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class LocationFetchTimeOutErrorFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error), LocationServiceCallback {

    override val screenName: String = "locationFetchTimeOutErrorFragment"

    private val binding by viewBinding(MetamapFragmentLocationFetchTimeoutErrorBinding::bind)
    /**
     * Gets start, stop, timer and upload calls from this screen, and its locationAPIState flow
     * decides what the screen shows.
     */
    private val locationUploadViewModel: LocationViewModel by locationViewModel()
    /**
     * Set in onCreate from the arguments, so any read before onCreate throws.
     */
    private lateinit var lIFlowData: LocationIntelligenceFlowData
    /**
     * Written only when a fix passes the accuracy check in onLocationChange.
     */
    private var locationData: MetaMapLocationData? = null
    /**
     * Resolved on first use; it stays null if there was no context then. Every check uses `==
     * true`, so null counts as GPS off.
     */
    private val locationManager by lazy {
        context?.getSystemService<LocationManager>()
    }

    // Registered at construction; after returning from the location settings,
    // retries if GPS is on, otherwise asks again.
    private val resolutionForResult: ActivityResultLauncher<Intent> =
        handleGPSSettingOnActivityResultHandler(
            { handleRetryClick() },
            { showGPSSettingAlert() }
        )
    /**
     * Passed back into handleDialogState on each call and replaced by its result, so show and hide
     * calls act on the same tracked dialog.
     */
    private var locationFetchingDialog: Dialog? = null

    companion object {
        private const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"
        /**
         * Puts the flow data under ARG_LOC_INT_KEY, the same key onCreate reads back with
         * getParcelable.
         */
        fun destination(FDLocationIntelligenceIntelligence: LocationIntelligenceFlowData) =
            MetamapDestination(
                R.id.toLocationFetchTimeOutError,
                bundleOf(ARG_LOC_INT_KEY to FDLocationIntelligenceIntelligence)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the screen was opened without going through destination.
        lIFlowData = requireArguments().getParcelable(ARG_LOC_INT_KEY)!!
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Begins collecting API state only once the view exists, because the handlers touch the
        // binding.
        onApiStateChanged()
    }

    private fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        // Skip is shown only for a flow that is not mandatory.
        binding.utvSkip.isVisible = !lIFlowData.isMandatory
        binding.btnPrimaryAction.setOnClickListener { handleRetryClick() }
        setSkipBtnClickListener()
    }

    private fun handleRetryClick() {
        startLocationAndShowProgress()
    }

    private fun startLocationAndShowProgress() {
        locationUploadViewModel.startLocationUpdate()

        // Updates are requested even with GPS off, but the progress dialog and timeout timer only
        // start when GPS is on, so the button stays usable otherwise.
        if (locationManager?.isGPSProviderEnabled() == true) {
            showLoadingState(true)
            // Blocks a second start while fetching. Timeout, error and success each turn it back
            // on.
            binding.btnPrimaryAction.isEnabled = false

            locationUploadViewModel.createAndStartTimer()
        }
    }

    private fun stopLocationUpdate() {
        showLoadingState(false)
        locationUploadViewModel.stopLocationUpdate()
    }

    override fun onLocationChange(locationData: MetaMapLocationData) {
        // Fixes with no accuracy, or with accuracy above the flow threshold, are ignored and
        // updates keep running. For example, with a threshold of 50, a fix of 30 m is uploaded and
        // one of 80 m is dropped.
        locationData.accuracyInMeter?.takeIf { it <= lIFlowData.accuracy }?.apply {
            stopLocationUpdate()
            this@LocationFetchTimeOutErrorFragment.locationData = locationData
            locationUploadViewModel.uploadLocation(locationData, false)
        }
    }

    override fun onLocationFetchException(exception: Exception) {
        showGPSSettingAlert()
    }

    private fun onApiStateChanged() {
        // Tied to the view lifecycle, so collection ends when the view is destroyed. It also waits
        // while the screen is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.locationAPIState.collect {
                when (it) {
                    is LocationViewModel.State.Progress -> showLoadingState(true)
                    is LocationViewModel.State.Error -> handleApiError(it.error.type)
                    is LocationViewModel.State.Success -> handleApiSuccess()
                    is LocationViewModel.State.FetchLocationTimeOut -> handleLocationFetchTimeout()
                    is LocationViewModel.State.Initial -> updateLocationAvailableView()
                }
            }
        }
    }

    private fun handleLocationFetchTimeout() {
        // Ends the attempt without leaving the screen, so the user can press retry again.
        locationUploadViewModel.cancelAndReleaseTimer()
        showLoadingState(false)
        binding.btnPrimaryAction.isEnabled = true
    }

    private fun showLoadingState(shouldShowProgress: Boolean) {
        locationFetchingDialog =
            handleDialogState(locationFetchingDialog, shouldShowProgress, appearanceManager)
    }

    private fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        binding.btnPrimaryAction.isEnabled = true
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareBaseErrorScreenData(
                    iconId = error.iconId,
                    error = getString(error.title),
                    errorDescription = getString(error.subtitle),
                    primaryCTALabel = getString(error.primaryButtonLabel),
                    verificationError = error
                )
            )
        )
        // Puts the state back to Initial after navigating, so the stored state no longer holds
        // this Error.
        locationUploadViewModel.clearLocationApiStateToInitial()
    }

    private fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        binding.btnPrimaryAction.isEnabled = true
        // Reached once the upload reports success.
        navigation.openNextStep()
    }

    private fun setSkipBtnClickListener() {
        binding.utvSkip.setOnClickListener {
            // Skipping uploads an empty location stamped with the current time, device name and OS
            // version, passing true where a real fix passes false.
            locationUploadViewModel.skipUploadLocation(
                getEmptyMetaMapLocation(
                    locationUpdateTime = getTimeInMillis(),
                    deviceName = getDeviceNameWithModel(),
                    osVersion = getDeviceOSVersion()
                ),
                true
            )
        }
    }

    private fun showGPSSettingAlert(): AlertDialog {
        val builder = AlertDialog.Builder(requireContext())
            .apply {
                // Not cancelable, so the only way out is OK, which opens the location settings.
                setCancelable(false)
                setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
                setCancelable(false)
                setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
                    resolutionForResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        // Shown immediately. Callers ignore the returned dialog.
        return builder.create().apply { show() }
    }

    /**
     * Must run during construction, which the property initializer ensures, because
     * registerForActivityResult has to be called before the fragment is created.
     */
    private fun handleGPSSettingOnActivityResultHandler(
        onGPSSettingOnHandler: () -> Unit,
        onGPSSettingOFFHandler: () -> Unit
    ) = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Ignores the result code and checks the actual GPS provider state on return, since the
        // settings screen does not report a result.
        if (locationManager?.isGPSProviderEnabled() == true) onGPSSettingOnHandler() else onGPSSettingOFFHandler()
    }
}
