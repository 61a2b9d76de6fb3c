/*
 * Runs the location step of the verification flow. It asks for fine-location permission, reacts to
 * the user's answer, and then has LocationViewModel fetch and upload the device location.
 * Permission callbacks only record a PermissionState in the view model. A collector started in
 * onViewCreated reads that state back and redraws the screen, so the view follows the view model
 * rather than the callbacks directly. A second pair of collectors turns the upload API state and
 * one-shot events into a loading dialog, the next step, error screens or a GPS-settings alert.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifyLocationBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.LocationExtensions.askForLocation
import com.bravirex.sdk_components.core.utils.LocationExtensions.handleDialogState
import com.bravirex.sdk_components.core.utils.LocationExtensions.hasLocationPermission
import com.bravirex.sdk_components.core.utils.LocationExtensions.openDeviceSettingForThisApplication
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.location.getEmptyMetaMapLocation
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareBaseErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.receiveAsFlow

class VerifyLocationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_verify_location) {

    override val screenName = "LocationFragment"

    /**
     * Bound from requireView, so it is only usable while the fragment has a view; every use here
     * runs from view-lifecycle collectors, click listeners or the settings result callback.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVerifyLocationBinding.bind(fragment.requireView())
    }
    internal val locationUploadViewModel: LocationViewModel by locationViewModel()

    /**
     * Set up once, at construction. Each of the three outcome callbacks only writes a
     * PermissionState into the view model, and updatePreviousPermissionState later renders that
     * state.
     */
    private val permissionManager = askForLocation(
        locationPermission,
        { permission -> updatePermissionGranted(permission) },
        { permission -> updatePermissionDeny(permission) },
        { permission -> updateNeverAskAgain(permission) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the view model reports true here, the screen forwards to the next step before any
        // view is built.
        if (locationUploadViewModel.getPermissionUploadStatus()) {
            navigation.openNextStep()
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    /**
     * Holds the loading dialog between calls to showLoadingState, and is null until the first
     * call.
     */
    private var locationFetchingDialog: Dialog? = null

    override fun onStart() {
        super.onStart()
        val hasLocationPermission =
            requireContext().hasLocationPermission()
        // On the first start the state is still Initial, so the user is not prompted until they
        // tap the button set in initView. After any earlier answer, coming back without the
        // permission prompts again. If the permission is already present, for example after
        // enabling it in system settings, Granted is written, and the collector then continues the
        // flow.
        if (!hasLocationPermission) {
            if (!locationUploadViewModel.isInitial()) {
                permissionManager.launch(locationPermission)
            }
        } else {
            // if permission was granted previously but not present in viewModel.state (like from settings)
            locationUploadViewModel.updatePermissionState(
                LocationViewModel.PermissionState.Granted(locationPermission)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are tied to viewLifecycleOwner, so they stop with the view and start
        // again when the view is recreated.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    internal fun handleLocationPermissionGranted() {
        // A mandatory step skips the "thank you" screen and starts fetching immediately. An
        // optional step shows a Continue button and a Skip link instead.
        if (isStepMandatory()) {
            handleContinueClick()
        } else {
            updateLocationAvailableView()
        }
    }

    internal fun handleLocationPermissionDenied() {
        // Any fetch already running is stopped when permission is refused, so no further location
        // work happens while the denied view is shown.
        stopLocationUpdate()
        updateLocationUnavailableView()
    }

    internal fun handleLocationPermissionNeverAskAgainSelected() {
        stopLocationUpdate()
        updateLocationPermissionNeverAskAgainSelectedView()
    }

    private fun isStepMandatory() =
        locationUploadViewModel.isMandatory()

    private fun updateLocationUnavailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        // Skip is offered only when the step is optional; the same rule is applied in all three
        // result views.
        binding.utvSkip.isVisible = !isStepMandatory()
        binding.btnPrimaryAction.text = this.getString(R.string.metamap_grant_location_access)
        binding.tvSubtitle.text = this.getString(R.string.metamap_location_disabled_desc)
        binding.btnPrimaryAction.setOnClickListener {
            // This only launches the request when the permission is still missing; if it is
            // already granted, the tap does nothing here, and the next onStart records Granted.
            checkLocationPermissionStatus()
        }
        setSkipBtnClickListener(binding)
    }

    private fun setSkipBtnClickListener(binding: MetamapFragmentVerifyLocationBinding) {
        binding.utvSkip.setOnClickListener {
            // Skipping uploads an empty location that carries only the device model name, the OS
            // version and the value returned by getTimeInMillis, flagged with isSkipStep = true.
            val utcOffset = LocationExtensions.getTimeInMillis()
            val deviceWithModelName = LocationExtensions.getDeviceNameWithModel()
            val deviceOsVersion = LocationExtensions.getDeviceOSVersion()
            locationUploadViewModel.skipUploadLocation(
                getEmptyMetaMapLocation(
                    deviceWithModelName,
                    deviceOsVersion,
                    utcOffset
                ),
                isSkipStep = true
            )
        }
    }

    private fun updateLocationPermissionNeverAskAgainSelectedView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.utvSkip.isVisible = !isStepMandatory()
        binding.tvTitle.text = this.getString(R.string.metamap_could_not_access_location)
        binding.tvSubtitle.text = this.getString(R.string.metamap_location_disabled_desc_never_ask_again)
        binding.btnPrimaryAction.text = this.getString(R.string.metamap_open_location_settings)
        binding.btnPrimaryAction.setOnClickListener {
            // Opens this app's system settings page; when the user returns, onStart checks the
            // permission again.
            openDeviceSettingForThisApplication()
        }
        setSkipBtnClickListener(binding)
    }

    private fun updateLocationAvailableView() {
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
        binding.utvSkip.isVisible = !isStepMandatory()
        binding.tvTitle.text = this.getString(R.string.metamap_thankyou_providing_location)
        binding.tvSubtitle.text = this.getString(R.string.metamap_can_proceed_verification)
        binding.btnPrimaryAction.text = this.getString(R.string.metamap_label_continue)
        binding.btnPrimaryAction.setOnClickListener {
            handleContinueClick()
        }
        setSkipBtnClickListener(binding)
    }

    /**
     * Starts a fetch: location updates begin, the button is disabled against repeated taps, the
     * loading dialog appears, and the view model's timer starts. The outcome arrives through the
     * API state or events collectors.
     */
    private fun handleContinueClick() {
        startLocationUpdate()
        binding.btnPrimaryAction.isEnabled = false
        showLoadingState(true)
        startTimerWith1SecTick()
    }

    private fun startLocationUpdate() {
        locationUploadViewModel.startLocationUpdate()
    }

    private fun stopLocationUpdate() {
        locationUploadViewModel.stopLocationUpdate()
    }

    private fun startTimerWith1SecTick() {
        // The timer is released by cancelAndReleaseTimer on the success, API error, timeout and
        // fetch-fail paths.
        locationUploadViewModel.createAndStartTimer()
    }

    private fun checkLocationPermissionStatus() {
        val hasLocationPermission =
            requireContext().hasLocationPermission()
        if (!hasLocationPermission) {
            permissionManager.launch(locationPermission)
        }
    }

    internal fun updatePermissionGranted(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.Granted(permission)
        )
    }

    internal fun updatePermissionDeny(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.Deny(permission)
        )
    }

    internal fun updateNeverAskAgain(permission: String) {
        locationUploadViewModel.updatePermissionState(
            LocationViewModel.PermissionState.NeverAskAgain(permission)
        )
    }

    private fun updatePreviousPermissionState() {
        // launchWhenResumed suspends collection while the fragment is paused. So a state written
        // while the system permission dialog is on top is rendered once the screen resumes.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            locationUploadViewModel.permissionState.collect { state ->
                when (state) {
                    is LocationViewModel.PermissionState.Initial -> {
                        initView()
                    }

                    is LocationViewModel.PermissionState.Granted -> {
                        handleLocationPermissionGranted()
                    }

                    is LocationViewModel.PermissionState.Deny -> {
                        handleLocationPermissionDenied()
                    }

                    is LocationViewModel.PermissionState.NeverAskAgain -> {
                        handleLocationPermissionNeverAskAgainSelected()
                    }
                }
            }
        }
    }

    private fun onApiStateChanged() {
        // register for change in the api state
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Progress shows the loader. Error and timeout go to error screens, and Success moves
            // on. Any other state, including the initial one, is ignored.
            locationUploadViewModel.locationAPIState.collect { state ->
                when (state) {
                    is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }

                    is LocationViewModel.State.Error -> {
                        handleApiError(state.error.type)
                        // The API state is returned to its initial value after an error, which the
                        // else branch ignores, so the same error is not acted on again.
                        locationUploadViewModel.clearLocationApiStateToInitial()
                    }

                    is LocationViewModel.State.Success -> {
                        handleApiSuccess()
                    }

                    is LocationViewModel.State.FetchLocationTimeOut -> {
                        handleFetchLocationTimeout()
                    }

                    else -> {
                        /*NO-Op*/
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // receiveAsFlow leaves the events channel open when this collection is cancelled, so a
            // recreated view can collect it again; each event still goes to a single collector.
            locationUploadViewModel.events.receiveAsFlow().collect { event ->
                if (event is LocationViewModel.Event.OnFetchFail) {
                    showLoadingState(false)
                    locationUploadViewModel.cancelAndReleaseTimer()
                    showGPSSettingAlert()
                }
            }
        }
    }

    internal fun handleFetchLocationTimeout() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        val title =
            this.getString(R.string.metamap_location_fetch_timeout_error_screen_heading)
        val subtitle = this.getString(R.string.metamap_lable_stable_GP_signal)
        val primaryButtonTitle = this.getString(R.string.metamap_label_retry)
        // The timeout screen uses fixed location strings and prepareMediaErrorScreenData, unlike
        // API errors, whose text comes from the MediaVerificationError itself.
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    icon = R.drawable.metamap_ic_location_disabled,
                    title = title,
                    subHeading = subtitle,
                    primaryCTALabel = primaryButtonTitle
                )
            )
        )
        // Clearing the state and re-enabling the button lets the user start another fetch after
        // coming back from the error screen.
        locationUploadViewModel.clearLocationApiStateToInitial()
        binding.btnPrimaryAction.isEnabled = true
    }

    internal fun initView() {
        with(binding) {
            ivMain.setImageResource(R.drawable.metamap_ic_location_verification_step)
            tvTitle.text = this@VerifyLocationFragment.getString(R.string.metamap_please_allow_location_access)
            tvSubtitle.text = this@VerifyLocationFragment.getString(R.string.metamap_enable_location_desc)
            btnPrimaryAction.text =
                this@VerifyLocationFragment.getString(R.string.metamap_allow_locaiton_access)
            btnPrimaryAction.setOnClickListener {
                // This is the only place that starts the first permission request, since onStart
                // does not prompt while the state is Initial.
                permissionManager.launch(locationPermission)
            }
        }
    }

    internal fun showLoadingState(shouldShowProgress: Boolean) {
        // The current dialog is passed in and the returned one is stored, so successive show and
        // hide calls keep working on one tracked reference.
        locationFetchingDialog =
            handleDialogState(
                locationFetchingDialog,
                shouldShowProgress,
                appearanceManager
            )
    }

    @VisibleForTesting
    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        // The icon and string resource ids come from the error object, so each
        // MediaVerificationError type decides its own error screen text.
        val icon = error.iconId
        val title = this.getString(error.title)
        val subtitle = this.getString(error.subtitle)
        val primaryButtonTitle = this.getString(error.primaryButtonLabel)
        navigation.navigateTo(
            BaseErrorFragment.destination(
                fragmentArgument =
                prepareBaseErrorScreenData(
                    iconId = icon,
                    error = title,
                    errorDescription = subtitle,
                    primaryCTALabel = primaryButtonTitle,
                    verificationError = error
                )
            )
        )
        // The button is re-enabled because handleContinueClick disabled it, and the user may come
        // back from the error screen to retry.
        binding.btnPrimaryAction.isEnabled = true
    }

    @VisibleForTesting
    fun handleApiSuccess() {
        showLoadingState(false)
        locationUploadViewModel.cancelAndReleaseTimer()
        // The timer is cancelled before leaving, so it cannot keep running after the step is
        // complete.
        navigation.openNextStep()
    }

    internal fun showGPSSettingAlert() {
        // The dialog is not cancelable, so its button is the only way to dismiss it.
        val dialogBuilder =
            AlertDialog.Builder(requireContext()).setCancelable(false)
        val dialogLayout = layoutInflater.inflate(R.layout.metamap_alert_dialog_gps_needed, null)
        appearanceManager.setUpAppearance(dialogLayout)
        with(dialogBuilder) {
            setView(dialogLayout)
        }
        val alert = dialogBuilder.create()
        val btnAction = dialogLayout.findViewById<MetamapIconButton>(R.id.btnActionPrimary)
        btnAction.setOnClickListener {
            // The alert is closed first, and then the system location-source settings are opened
            // for the user to enable GPS.
            alert.cancel()
            val action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            resolutionForGPSSettingResult.launch(Intent(action))
        }
        alert.show()
    }

    /**
     * Registered as a property initializer, since activity-result launchers must be registered
     * before the fragment is created. The result code is ignored: on any return from settings, a
     * new fetch starts.
     */
    private val resolutionForGPSSettingResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // handle Initiate continue action
            handleContinueClick()
        }

    companion object {
        const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"
        /**
         * Only fine location is requested, and this one constant is used for both the permission
         * check requests and the PermissionState values.
         */
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        fun destination(FDLocationIntelligenceIntelligence: LocationIntelligenceFlowData): MetamapDestination {
            val bundle = Bundle().apply {
                // The flow data is stored under ARG_LOC_INT_KEY; locationViewModel turns these
                // arguments into the view model's SavedStateHandle.
                putParcelable(ARG_LOC_INT_KEY, FDLocationIntelligenceIntelligence)
            }
            return MetamapDestination(R.id.toVerifyLocation, bundle)
        }
    }
}

/** The location screens' view model, made from the fragment's arguments and the SDK's repositories. */
internal fun Fragment.locationViewModel(): Lazy<LocationViewModel> = viewModels {
    viewModelFactory {
        initializer {
            // SavedStateHandle.createHandle(null, requireArguments()) exposes the fragment's
            // arguments, including the bundle from destination, to the view model. The other
            // dependencies come from the shared DependencyProvider modules.
            LocationViewModel(
                SavedStateHandle.createHandle(null, requireArguments()),
                DependencyProvider.repoModule.locationUploadRepository,
                DependencyProvider.appModule.coroutineDispatcherProvider,
                DependencyProvider.repoModule.locationUpdateRuntimeRepo,
                DependencyProvider.appModule.locationServiceProvider
            )
        }
    }
}
