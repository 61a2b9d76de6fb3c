/*
 * Drives a CameraX video capture screen: it checks and requests camera (and optionally audio)
 * permissions, binds preview, video capture and any extra use cases to the chosen lens, and
 * records to an mp4 file in the app data directory. Every step reports through the `state` flow,
 * which moves roughly Initial, Preview, Recording, then Recorded or MaxDurationReached, or
 * CameraIsAbsent when no matching lens exists. onResume starts the permission check and binding,
 * and onPause unbinds everything. Subclasses supply the layout, preview view, lens, audio flag and
 * duration limit, then call startRec, stopRec and handleFullDiskSpaceOrElse from their UI.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasAudioPermission
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses observe `state` to update their UI, and call startRec or stopRec only after it
 * reaches Preview, because `videoCapture` is assigned only once binding succeeds.
 */
abstract class VideoCameraFragment(
    @LayoutRes layoutId: Int
) : BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Mutable so that flipCamera can swap it between front and back before rebinding.
     */
    protected abstract var lensFacing: Int
    protected abstract val audioEnabled: Boolean
    /**
     * Passed to coroutine delay, so it is in milliseconds; once it elapses after a start, the
     * state becomes MaxDurationReached.
     */
    protected abstract val maxDuration: Long

    protected abstract val previewView: PreviewView

    /**
     * Assigned on every successful bind; a call to startRecording before the first bind throws
     * because it is still uninitialized.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * Handle of the active recording; stopRec and startRecording stop it, and stopRec also clears
     * it.
     */
    private var currentRecording: Recording? = null
    /**
     * Last non-Status event from the recorder; null or Finalize means no recording is running,
     * which startRec and stopRec both check.
     */
    private var recordingState: VideoRecordEvent? = null
    private var enumerationDeferred: Deferred<Unit>? = null
    private var timerJob: Job? = null
    /**
     * Limits binding failures to one automatic retry; it is reset after a successful bind and on
     * every resume.
     */
    private var bindRetried = false
    /**
     * Set on the first resume so that later resumes reopen the camera only if permissions are
     * granted by then.
     */
    private var permissionRequested = false

    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Starts at Initial; only this class writes it, and subclasses get the read-only view below.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    protected val state: StateFlow<State> = _state

    // QUALITY_UHD(3840x2160)
    // QUALITY_FHD(1920x1080).
    // QUALITY_HD(1280x720)
    // QUALITY_SD(720x480)
    private val qualitiesAscending = listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)

    /**
     * LOW_TO_HIGH tries SD first and falls back to Quality.LOWEST; HIGH_TO_LOW tries UHD first and
     * falls back to Quality.HIGHEST.
     */
    protected open val videoQualityPreference = VideoQualityPreference.LOW_TO_HIGH

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is started.
     */
    private val cameraPermissionResult: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val missingPermissions = ArrayList<String>()
            // Collects every permission the user did not grant in this request.
            permissions.entries.forEach {
                if (!it.value) {
                    missingPermissions.add(it.key)
                }
            }
            // Even when nothing was refused, camera and audio are checked again, because the
            // request may not have covered both; if audio is needed and still missing, nothing is
            // bound.
            if (missingPermissions.isEmpty()) {
                if (requireContext().hasCameraPermission()) {
                    if (audioEnabled && !requireContext().hasAudioPermission()) {
                        return@registerForActivityResult
                    }
                    bindCaptureUsecase()
                }
            } else {
                // a denied permission without rationale means it was denied permanently
                for (i in missingPermissions.indices) {
                    val permission = missingPermissions[i]
                    // Only the first permanently denied entry is reported, and then the handler
                    // returns, so onPermissionDenied is not also called.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                        onPermissionPermanentlyDenied(permission)
                        return@registerForActivityResult
                    }
                }
                // Reached only when every refused permission can still show a rationale; all of
                // them are passed together.
                onPermissionDenied(*missingPermissions.toTypedArray())
            }
        }

    /**
     * Returns the screen to Preview, for example after a recorded result has been handled; the
     * camera stays bound.
     */
    protected fun dropState() {
        _state.value = State.Preview
    }

    /**
     * Setting Initial before rebinding lets observers treat the flip as a fresh camera open until
     * binding sets Preview again.
     */
    protected fun flipCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT)
            CameraSelector.LENS_FACING_BACK
        else
            CameraSelector.LENS_FACING_FRONT
        // drop state to initiate reopen camera
        _state.value = State.Initial
        checkPermissionAndOpenCamera()
    }

    /**
     * Builds the list of missing permissions; RECORD_AUDIO is requested only when audioEnabled is
     * true.
     */
    override fun checkPermissionAndOpenCamera() {
        val requiredPermissions = mutableListOf<String>()
        if (!requireContext().hasCameraPermission()) {
            requiredPermissions.add(Manifest.permission.CAMERA)
        }
        if (audioEnabled && !requireContext().hasAudioPermission()) {
            requiredPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        // With every permission present, it binds at once and skips the system dialog.
        if (requiredPermissions.isEmpty()) {
            bindCaptureUsecase()
        } else {
            cameraPermissionResult.launch(requiredPermissions.toTypedArray())
        }
    }

    override fun onPermissionRationaleShown() {
        super<CameraPermissionFragment>.onPermissionRationaleShown()
    }

    /**
     * Hook for subclasses to bind more use cases, such as image analysis, together with preview
     * and video capture.
     */
    protected open fun extraUseCases(): List<UseCase> {
        return listOf()
    }

    /**
     * Binds in two passes: first the camera alone, to read which qualities it supports, then again
     * with preview, recorder and extra use cases at the chosen quality.
     */
    private fun bindCaptureUsecase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // getInstance returns a future, and get() blocks, so it runs on the IO dispatcher
            // instead of the main thread.
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }

            // defineLens returns either null or -1 when no camera exists for the requested facing.
            val lens = cameraProvider?.defineLens(lensFacing)

            // No camera with the requested lens
            if (lens == null || lens == -1) {
                _state.value = State.CameraIsAbsent
                cameraProvider?.unbindAll()
                return@launch
            }

            // Select camera by lens
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lens).build()
            // Fallback used when no quality from the preference list is supported or the list loop
            // never matches.
            var quality = getDefaultCameraQuality()

            try {
                // not every quality is supported, pick the first supported one in preference order
                cameraProvider?.unbindAll()
                // This probe bind exists only to obtain cameraInfo for the quality query; the next
                // step unbinds it again.
                val camera = cameraProvider?.bindToLifecycle(requireActivity(), cameraSelector)
                    ?: throw IllegalStateException("Camera provider must not be null")
                val supportedQualities =
                    QualitySelector.getSupportedQualities(camera.cameraInfo)

                // Example: with LOW_TO_HIGH and a camera that supports HD and FHD, SD is skipped
                // and HD is chosen.
                for (preferredQuality in getSupportedCameraResolutionList()) {
                    if (supportedQualities.contains(preferredQuality)) {
                        quality = preferredQuality
                        break
                    }
                }
            } catch (exc: Exception) {
                LoggerFactory.logError("Use case binding failed: ${exc.message}")
                // To try once again we need to reinitialize state
                _state.value = State.Initial
                // After a failure the method calls itself once through the permission check; a
                // second failure leaves the state at Initial.
                if (!bindRetried) {
                    bindRetried = true
                    checkPermissionAndOpenCamera()
                }
                return@launch
            }

            // A selector with a single quality, so the recorder uses exactly the resolved quality
            // or its fallback.
            val qualitySelector = QualitySelector.from(quality)
            // Preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(getAspectRatio(quality))
                .build()
                .also { it.setSurfaceProvider(previewView.surfaceProvider) }

            val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()

            // A new VideoCapture is made on every bind, so earlier recorders are not reused after
            // a flip or a resume.
            videoCapture = VideoCapture.withOutput(recorder)

            try {
                // Must unbind the use-cases before rebinding them
                cameraProvider?.unbindAll()

                // Video capture comes first, then preview, then the subclass's extra use cases.
                val useCases = mutableListOf<UseCase>(videoCapture).also {
                    it.add(preview)
                    it.addAll(extraUseCases())
                }

                // The use cases follow the parent fragment's lifecycle, so the parent must exist
                // when this runs.
                cameraProvider?.bindToLifecycle(
                    requireParentFragment(),
                    cameraSelector,
                    *useCases.toTypedArray()
                ) ?: throw IllegalStateException("Camera provider must not be null")
                _state.value = State.Preview
                // A successful bind clears the retry flag, so a later failure gets its own retry.
                bindRetried = false
            } catch (exc: Exception) {
                LoggerFactory.logError("Use case binding failed: ${exc.message}")
                // To try once again we need to reinitialize state
                _state.value = State.Initial
                if (!bindRetried) {
                    bindRetried = true
                    checkPermissionAndOpenCamera()
                }
            }
        }
    }

    /**
     * Only the fallback; the loop in bindCaptureUsecase overrides it whenever a listed quality is
     * supported.
     */
    private fun getDefaultCameraQuality(): Quality {
        val preference = videoQualityPreference
        return if (preference == VideoQualityPreference.LOW_TO_HIGH) {
            Quality.LOWEST
        } else {
            Quality.HIGHEST
        }
    }

    /**
     * The `when` is exhaustive over both enum values, so adding a preference requires a new branch
     * here.
     */
    private fun getSupportedCameraResolutionList() = when (videoQualityPreference) {
        VideoQualityPreference.LOW_TO_HIGH -> qualitiesAscending
        VideoQualityPreference.HIGH_TO_LOW -> qualitiesAscending.reversed()
    }

    /**
     * The lint suppression is backed by the permission checks, which must pass before binding, and
     * a recording cannot start without a binding.
     */
    @SuppressLint("MissingPermission")
    private fun startRecording(baseFileName: String) {
        val videoPath =
            "${AppFileManager.getDataDir(requireContext())}/$baseFileName.mp4"

        val fileOutput = FileOutputOptions.Builder(File(videoPath)).build()

        // Stops any earlier recording before the new one, so only one handle is ever kept.
        currentRecording?.stop()
        currentRecording = videoCapture.output
            .prepareRecording(requireActivity(), fileOutput)
            .apply { if (audioEnabled) withAudioEnabled() }
            .start(mainThreadExecutor, captureListener)
        // Starts the max-duration countdown; the Finalize event cancels it.
        setUpTimer()
        _state.value = State.Recording
        LoggerFactory.logInfo("Recording started")
    }

    /**
     * Receives recorder events on the main executor; Status events are frequent progress updates,
     * so they are not cached as the state.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        // cache the recording state
        if (event !is VideoRecordEvent.Status) recordingState = event

        if (event is VideoRecordEvent.Finalize) {
            // A Finalize with error code 8 does not publish Recorded, but the timer is still
            // cancelled.
            if (event.error != 8) {
                _state.value = State.Recorded(event)
            }
            cancelTimer()
        }
    }

    /**
     * Ignored while a recording is running; the file name is used without an extension, and ".mp4"
     * is added.
     */
    fun startRec(fileName: String) {
        if (recordingState == null || recordingState is VideoRecordEvent.Finalize) {
            startRecording(fileName)
        }
    }

    /**
     * Stopping leads to a Finalize event in captureListener, which publishes Recorded and cancels
     * the timer.
     */
    protected fun stopRec() {
        // nothing to stop unless a recording is in progress
        if (currentRecording == null || recordingState == null || recordingState is VideoRecordEvent.Finalize) {
            return
        }

        // Cleared at once, so a repeated call returns early even before Finalize arrives.
        currentRecording?.stop()
        currentRecording = null
    }

    /**
     * Checks free space off the main thread, then runs `action` on the main thread or opens the
     * out-of-space error screen with a retry label.
     */
    protected fun handleFullDiskSpaceOrElse(
        requiredBytes: Long = MIN_REQUIRED_BYTES_FOR_VIDEO,
        action: () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val enoughDiskSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                // On API 26 and above StorageManager can report allocatable bytes and free cached
                // data on demand, while older versions only read the filesystem statistics.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageManager = ContextCompat.getSystemService(
                        context.applicationContext,
                        StorageManager::class.java
                    )!!
                    val appSpecificInternalDirUuid =
                        storageManager.getUuidForPath(context.cacheDir)
                    // The check uses the volume that holds the cache directory, which is the
                    // volume the app writes to.
                    if (storageManager.getAllocatableBytes(
                            appSpecificInternalDirUuid
                        ) >= requiredBytes
                    ) {
                        // You can write data
                        true
                    } else {
                        // allocateBytes may free cached files from other apps to make room, and it
                        // throws IOException when it cannot reach requiredBytes.
                        try {
                            storageManager.allocateBytes(
                                appSpecificInternalDirUuid,
                                requiredBytes
                            )
                            // You can write data
                            true
                        } catch (e: IOException) {
                            // You don't have enough disk space
                            false
                        }
                    }
                } else {
                    // With the default of 150 MB, the file system needs at least 157286400
                    // available bytes.
                    val stats = StatFs(context.cacheDir.path)
                    stats.availableBytes >= requiredBytes
                }
            }

            // Back on the lifecycle scope's main dispatcher, so `action` may touch views.
            if (enoughDiskSpace) {
                action()
            } else {
                // The action is not run, so the caller does not learn whether space was short.
                navigation.navigateTo(
                    BaseErrorFragment.destination(
                        prepareMediaErrorScreenData(
                            R.drawable.metamap_ic_disk_space,
                            getString(R.string.metamap_label_out_of_space_error_title),
                            getString(R.string.metamap_label_out_of_space_error_description),
                            getString(R.string.metamap_label_retry),
                        )
                    )
                )
            }
        }
    }

    /**
     * Every resume resets to Initial and allows one new bind retry, because onPause has unbound
     * the camera.
     */
    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Wait for pending camera enumeration, if any
            enumerationDeferred?.let {
                it.await()
                enumerationDeferred = null
            }
            _state.value = State.Initial
            bindRetried = false
            // True only when the camera permission, and the audio permission if it is needed, are
            // both held.
            val granted = requireContext().hasCameraPermission() &&
                (!audioEnabled || requireContext().hasAudioPermission())
            // The first resume always checks, which can show the system dialog; later resumes,
            // including the one after that dialog closes, rebind only when permissions are
            // granted, so a denial does not reopen the request each time.
            if (!permissionRequested || granted) {
                permissionRequested = true
                checkPermissionAndOpenCamera()
            }
        }
    }

    /**
     * Releases the camera while the fragment is in the background; onResume gets the provider and
     * binds again.
     */
    override fun onPause() {
        super.onPause()
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /**
     * launchWhenStarted pauses the countdown while the view is below STARTED, so time in the
     * background does not count toward maxDuration.
     */
    private fun setUpTimer() {
        timerJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(maxDuration)
            _state.value = State.MaxDurationReached
        }
    }

    /**
     * Called on every Finalize, so a recording that ends early does not later report
     * MaxDurationReached.
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Recorded carries the Finalize event, so observers can read the output file and error code
     * from it.
     */
    sealed class State {
        object Initial : State()
        object Preview : State()
        object Recording : State()
        data class Recorded(val event: VideoRecordEvent.Finalize) : State()
        object CameraIsAbsent : State()
        object MaxDurationReached : State()
    }

    /**
     * Sets the order in which qualities are tried against what the camera supports.
     */
    enum class VideoQualityPreference { LOW_TO_HIGH, HIGH_TO_LOW }

    companion object {
        /**
         * Default free space needed before a video action runs: 150 × 1024 × 1024 = 157286400
         * bytes.
         */
        private const val MIN_REQUIRED_BYTES_FOR_VIDEO =
            150L * 1024 * 1024 // 150 megabytes
    }
}
