/*
 * Base class for camera screens that show a preview and take a still photo. onResume calls
 * checkPermissionAndOpenCamera, which either binds at once or asks for the camera permission; a
 * grant binds, and a refusal goes to the denial callbacks. bindCaptureUsecase fetches the camera
 * provider, picks a lens and binds preview and capture to the fragment's lifecycle, storing the
 * capture use case that takePhoto needs. onPause unbinds and clears that state, so a photo can
 * only be taken between a successful bind and the next pause.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A screen that shows the camera preview and takes a still photo into the SDK's data folder.
 */
abstract class PhotoCameraFragment(
    @LayoutRes layoutId: Int
) : BaseVerificationFragment(layoutId), CameraPermissionFragment {

    /**
     * Holds the requested lens. After a bind it holds the lens actually opened, which may be the
     * other camera when the requested one is missing.
     */
    protected abstract var lensFacing: Int

    protected abstract val viewFinder: PreviewView

    /**
     * Whether the saved photo is mirrored, as the front camera's preview is.
     */
    protected abstract val flipHorizontally: Boolean

    /**
     * Set as soon as the provider is fetched, even if binding then fails, so onPause can still
     * unbind.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Non-null only from a successful bind until onPause. While it is null, takePhoto reports an
     * error.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Lets onResume ask for the permission only on its first run. Later resumes retry only if the
     * permission has been granted since, for example in the app settings, so a refusal does not
     * reopen the dialog each time the screen comes back.
     */
    private var permissionRequested = false

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires this before
     * the fragment is created.
     */
    private val cameraPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> bindCaptureUsecase()
                // a denied permission without rationale means it was denied permanently
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) ->
                    onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
                else -> onPermissionDenied(Manifest.permission.CAMERA)
            }
        }

    /**
     * Runs on the main thread with the file the photo was written to.
     */
    abstract fun onImageSaved(file: File)

    abstract fun onImageCaptureException(exc: ImageCaptureException)

    /**
     * Called after all use cases are unbound, when the device has neither a front nor a back
     * camera.
     */
    abstract fun onFrontBackCamerasNotFound()

    /**
     * Hooks for subclasses. The defaults do nothing.
     */
    protected open fun onUseCaseBindingFailed(exc: Exception) {}

    protected open fun onUseCaseBindingSuccess(cameraSelector: CameraSelector) {}

    override fun checkPermissionAndOpenCamera() {
        if (requireContext().hasCameraPermission()) {
            bindCaptureUsecase()
        } else {
            cameraPermissionResult.launch(Manifest.permission.CAMERA)
        }
    }

    private fun bindCaptureUsecase() {
        // Tied to the view lifecycle, so the bind is cancelled if the view is destroyed while the
        // provider is still being fetched.
        viewLifecycleOwner.lifecycleScope.launch {
            // getInstance(...).get() blocks until the provider is ready, so it runs on the IO
            // dispatcher.
            val provider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }
            cameraProvider = provider

            // Falls back to the other lens when the requested one is missing. For example,
            // LENS_FACING_FRONT on a device with only a back camera gives LENS_FACING_BACK.
            val lens = provider.defineLens(lensFacing)
            if (lens == -1) {
                provider.unbindAll()
                onFrontBackCamerasNotFound()
                return@launch
            }
            // Storing the lens actually found makes the next bind start from it.
            lensFacing = lens

            val cameraSelector = CameraSelector.Builder().requireLensFacing(lens).build()
            val preview = Preview.Builder()
                .build()
                .also { it.setSurfaceProvider(viewFinder.surfaceProvider) }
            // Minimize-latency mode favours capture speed over image quality.
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

            try {
                // Must unbind the use-cases before rebinding them
                provider.unbindAll()
                provider.bindToLifecycle(this@PhotoCameraFragment, cameraSelector, preview, capture)
                // Stored only after bindToLifecycle returns, so a failed bind leaves takePhoto
                // with no use case.
                imageCapture = capture
            } catch (exc: Exception) {
                LoggerFactory.logError("Use case binding failed: ${exc.message}")
                imageCapture = null
                onUseCaseBindingFailed(exc)
                return@launch
            }
            onUseCaseBindingSuccess(cameraSelector)
        }
    }

    protected fun takePhoto() {
        // Read once into a local, so the value checked for null is the same one used for the
        // capture.
        val capture = imageCapture
        if (capture == null) {
            onImageCaptureException(
                ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "The camera is not open", null)
            )
            return
        }
        // The millisecond timestamp in the name keeps photos taken one after another from
        // overwriting each other.
        val file = File(AppFileManager.getDataDir(requireContext()), "${System.currentTimeMillis()}_photo.jpg")
        // Asks CameraX to mirror the saved image when flipHorizontally is set, so the photo
        // matches the mirrored preview.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(ImageCapture.Metadata().apply { isReversedHorizontal = flipHorizontally })
            .build()
        // Both callbacks run on the main thread, so subclass handlers may touch views.
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    this@PhotoCameraFragment.onImageSaved(file)
                }

                override fun onError(exception: ImageCaptureException) {
                    LoggerFactory.logError("Photo capture failed: ${exception.message}")
                    onImageCaptureException(exception)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested || requireContext().hasCameraPermission()) {
            permissionRequested = true
            checkPermissionAndOpenCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // This releases the camera while paused. Nulling the provider makes the next bind fetch
        // the instance again.
        cameraProvider?.unbindAll()
        cameraProvider = null
        // Clearing the capture makes takePhoto report an error until the next bind.
        imageCapture = null
    }
}
