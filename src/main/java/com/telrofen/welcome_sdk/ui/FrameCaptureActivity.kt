package com.telrofen.welcome_sdk.ui

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.bravirex.metamap_sdk.databinding.OnboardSdkActivityFullscreenCameraBinding
import com.bravirex.metamap_sdk.databinding.OnboardSdkCameraFeedbackAndPhotoPreviewBinding
import com.telrofen.camera.CameraFrameSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The full-screen camera of the ID and selfie capture screens: the feedback over the preview, close
 * and back ending the screen as cancelled, the frame loop until a frame gives a candidate, and the
 * kept pictures written as JPEGs.
 */
internal abstract class FrameCaptureActivity : ComponentActivity() {

    protected lateinit var feedback: OnboardSdkCameraFeedbackAndPhotoPreviewBinding

    protected fun setUpCameraScreen(cancelled: () -> Unit): OnboardSdkActivityFullscreenCameraBinding {
        val binding = OnboardSdkActivityFullscreenCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        feedback = OnboardSdkCameraFeedbackAndPhotoPreviewBinding.inflate(layoutInflater, binding.cameraPreview)
        val cancel = {
            finish()
            cancelled()
        }
        binding.btnClose.setOnClickListener { cancel() }
        onBackPressedDispatcher.addCallback(this) { cancel() }
        return binding
    }

    /** Analyses camera frames until [candidate] keeps an event, showing [feedbackFor] the others. */
    protected suspend fun <E, C : Any> captureFrame(analyze: (Bitmap) -> E, candidate: (E) -> C?, feedbackFor: (E) -> Int): C {
        while (true) {
            val frame = withContext(Dispatchers.IO) { CameraFrameSource.nextFrame() }
            if (frame == null) {
                delay(FRAME_INTERVAL_MS)
                continue
            }
            val event = withContext(Dispatchers.Default) { analyze(frame) }
            candidate(event)?.let { return it }
            feedback.feedbackViewMessage.setText(feedbackFor(event))
        }
    }

    protected fun save(bitmap: Bitmap, name: String): String {
        val file = File(filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file.absolutePath
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 100L
        const val JPEG_QUALITY = 95
    }
}
