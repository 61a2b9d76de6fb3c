/*
 * Collects device location fixes through a location service, keeps the most accurate one, and
 * uploads a fix once it meets the configured accuracy or when a countdown timer finishes.
 * Permission state and upload API state are exposed as StateFlows, while fetch failures go out as
 * one-off events through a single-slot channel. Flow settings are read lazily from the saved state
 * handle, with defaults when absent. Callers start location updates and the timer separately; then
 * either the accuracy check in onLocationChange or onCountDownFinished stops both and calls
 * uploadLocation, whose outcome lands in locationAPIState and, on success, in the runtime repo's
 * uploaded flag.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.LocationExtensions.toMilliSecond
import com.bravirex.sdk_components.core.utils.LocationExtensions.updateIfDifferent
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapCountDownTimer
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTicker
import com.bravirex.sdk_components.core.utils.metamaptimer.MetaMapTimerMetadata
import com.bravirex.sdk_components.core.utils.metamaptimer.TimerCallback
import com.bravirex.sdk_components.feature.location.MetaMapLocationData
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceCallback
import com.bravirex.sdk_components.feature.location.locationservice.LocationServiceProvider
import com.bravirex.sdk_components.feature_data.location.domain.model.toLocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocationViewModel(private val savedStateHandle: SavedStateHandle,
                        private val locationUploadRepository: LocationUploadRepository,
                        private val dispatcher: CoroutineDispatcherProvider,
                        private val locationRuntimeRepo: LocationUpdateRuntimeRepo,
                        private val locationService: LocationServiceProvider
) : ViewModel(), TimerCallback {

    //Handle PermissionState
    private val _permissionState: MutableStateFlow<PermissionState> = MutableStateFlow(PermissionState.Initial)
    val permissionState: StateFlow<PermissionState> get() = _permissionState
    private val _locationAPIState: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val locationAPIState: StateFlow<State> get() = _locationAPIState

    /**
     * Capacity 1 buffers one event while nobody is collecting; a second send suspends until the
     * first is received.
     */
    private val _events = Channel<Event>(capacity = 1)
    val events: ReceiveChannel<Event> = _events

    /**
     * Held so the timer can be cancelled later; null before createAndStartTimer and after
     * cancelAndReleaseTimer.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private var countDownTimer: MetaMapTicker? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var desiredAccuracy: Float = 0f

    // Flow settings passed in as an argument, or defaults when absent
    private val locationIntelligenceFlowMetadata: LocationIntelligenceFlowData by lazy {
        // Because of lazy, the handle is read once on first access, so later changes to this key
        // are not seen.
        savedStateHandle.get<LocationIntelligenceFlowData>("argLocationIntelligenceKey")
            ?: defaultLocationIntelligenceData()
    }

    // Most accurate location received so far
    private var globalLocationData: MetaMapLocationData? = null

    fun isMandatory(): Boolean = locationIntelligenceFlowMetadata.isMandatory


    fun updatePermissionState(newState: PermissionState) {
        _permissionState.updateIfDifferent(newState)
    }

    /**
     * Progress is set on the calling thread before the coroutine starts, so observers see it at
     * once; the repository call and the final Success or Error update run on the IO dispatcher.
     */
    fun uploadLocation(locationData: MetaMapLocationData, isSkipStep: Boolean = false) {
        updateLocationAPIState(State.Progress)
        viewModelScope.launch(dispatcher.IO) {
            val body = locationData.toLocationIntelligenceRequestBody()
            val result: StepVerificationResult<String> =
                (locationUploadRepository.uploadLocation(body, isSkipStep))
            // An error in the returned result is reported as Error; otherwise the flag is set and
            // Success is reported.
            result.error?.let {
                updateLocationAPIState(State.Error(it))
            } ?: run {
                // The uploaded flag is written before Success is published, so code reacting to
                // Success can read it as true.
                setPermissionUploadStatus(true)
                updateLocationAPIState(State.Success)
            }
        }
    }

    /**
     * Same path as uploadLocation; only the default of isSkipStep differs, passing true to the
     * repository.
     */
    fun skipUploadLocation(locationData: MetaMapLocationData, isSkipStep: Boolean = true) {
        uploadLocation(locationData, isSkipStep)
    }

    private val locationServiceCallback =
        object : LocationServiceCallback {
            // Updates are stopped first; the send runs in a coroutine because Channel.send is a
            // suspending call.
            override fun onLocationFetchException(exception: Exception) {
                stopLocationUpdate()
                viewModelScope.launch {
                    _events.send(Event.OnFetchFail)
                }
            }

            override fun onLocationChange(locationData: MetaMapLocationData) {
                // The first fix is always stored; a later one replaces it when its accuracy radius
                // is smaller or equal, so ties go to the newer fix. With 30 m stored, a 25 m fix
                // replaces it and a 40 m fix does not.
                globalLocationData = if (globalLocationData == null) locationData
                else if (locationData.accuracyInMeter <= globalLocationData!!.accuracyInMeter) locationData
                else globalLocationData
                // The incoming fix is checked, not the stored best; with accuracy 20, a 15 m fix
                // stops updates and the timer and is uploaded at once. Under the default settings
                // the threshold is Float.MIN_VALUE, so only a fix reporting about zero meters
                // passes and the timer decides instead.
                if (locationData.accuracyInMeter <= locationIntelligenceFlowMetadata.accuracy) {
                    stopLocationUpdateAndTimer()
                    uploadLocation(locationData)
                }
            }
        }


    /**
     * Resets the API state to Initial so a previous Success, Error or timeout does not linger
     * while a new fetch starts; the timer is not started here.
     */
    fun startLocationUpdate() {
        updateLocationAPIState(State.Initial)
        desiredAccuracy = locationIntelligenceFlowMetadata.accuracy
        locationService.startLocationUpdates(locationServiceCallback)
    }

    fun stopLocationUpdate() {
        locationService.stopLocationUpdates()
    }

    /**
     * Stays true until updatePermissionState sets any other state.
     */
    fun isInitial(): Boolean = permissionState.value == PermissionState.Initial

    //Sealed class for representing the result of location API operation
    sealed class State {
        object Progress : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
        object Initial : State()
        /**
         * Set only when the timer ends without any fix having been received.
         */
        object FetchLocationTimeOut : State()
    }

    sealed class Event {
        object OnFetchFail : Event()
    }

    //Handle Location APi State
    fun updateLocationAPIState(state: State) {
        this._locationAPIState.updateIfDifferent(state)
    }

    fun clearLocationApiStateToInitial() {
        updateLocationAPIState(state = State.Initial)
    }

    // Sealed class hierarchy for representing a runtime permission states
    sealed class PermissionState {
        object Initial : PermissionState()
        data class Granted(val permission: String? = null) : PermissionState()
        data class Deny(val permission: String? = null) : PermissionState()
        data class NeverAskAgain(val permission: String? = null) : PermissionState()
    }

    fun getPermissionUploadStatus(): Boolean {
        return locationRuntimeRepo.isLocationUploaded()
    }

    fun setPermissionUploadStatus(status: Boolean) {
        locationRuntimeRepo.setLocationUploaded(status)
    }

    /**
     * Not mandatory, with Float.MIN_VALUE and Int.MIN_VALUE for the remaining two settings.
     */
    fun defaultLocationIntelligenceData(): LocationIntelligenceFlowData =
        LocationIntelligenceFlowData(false, Float.MIN_VALUE, Int.MIN_VALUE)

    /**
     * The timeout from the flow settings is wrapped in MetaMapTimerMetadata, and both its timeout
     * and tick are converted with toMilliSecond before building the timer, with this ViewModel as
     * its callback.
     */
    fun createAndStartTimer() {
        val timerMetadata =
            MetaMapTimerMetadata(locationIntelligenceFlowMetadata.locationTimeOut)
        val totalTime: Long = timerMetadata.timeoutInSec.toMilliSecond().toLong()
        val tickTime: Long = timerMetadata.tickInSecond.toMilliSecond().toLong()
        countDownTimer = getNewCounterObject(totalTime, tickTime, this)
        countDownTimer?.start()
    }

    /**
     * Kept as a separate method so a different MetaMapTicker can be supplied in place of
     * MetaMapCountDownTimer.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getNewCounterObject(totalTime: Long, tickTime: Long, callback: TimerCallback): MetaMapTicker =
        MetaMapCountDownTimer(totalTime, tickTime, callback)


    /**
     * If timer is occurred before receiving accuracy of minAccuracy
     * we will upload location which is best accurate from all previous location received
     * */
    override fun onCountDownFinished() {
        // When a fix exists, the stored best is uploaded without checking it against the
        // threshold; for fixes of 50 m, 35 m and 40 m with a 20 m threshold, the 35 m fix is
        // uploaded.
        if (globalLocationData != null)
            uploadLocationIfDesiredAccuracy(globalLocationData!!, globalLocationData!!.accuracyInMeter)
        else {
            // The timeout state is published before updates and the timer are stopped.
            updateLocationAPIState(State.FetchLocationTimeOut)
            stopLocationUpdateAndTimer()
        }
    }

    /**
     * Clearing the reference makes repeated calls do nothing.
     */
    fun cancelAndReleaseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onTick(secondsRemaining: Long) {

    }


    /**
     * Stops location updates, then cancels and releases the timer
     * */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun stopLocationUpdateAndTimer() {
        stopLocationUpdate()
        cancelAndReleaseTimer()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun uploadLocationIfDesiredAccuracy(
        locationDataFromGPS: MetaMapLocationData,
        desiredAccuracy: Float
    ) {
        // Stops updates and the timer before uploading, so no further fix or timer finish can
        // start a second upload for this fetch.
        stopLocationUpdateAndTimer()
        uploadLocation(locationDataFromGPS)
    }

    /**
     * True when the fix's accuracy radius is at or below the limit; with a limit of 15, a 12 m fix
     * passes and an 18 m fix fails.
     */
    fun isReceivedAccuracyMeetsCriteria(
        locationDataFromGPS: MetaMapLocationData,
        desiredAccuracy: Float
    ) =
        locationDataFromGPS.accuracyInMeter <= desiredAccuracy
}
