// Stand-in for CameraX's ImageCapture (see androidx/camera/lifecycle/ProcessCameraProvider.kt): a
// photo is the picture the camera stand-in sees (com.telrofen.camera.CameraFrameSource), saved as
// a JPEG, mirrored when the metadata asks for it.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.OptionsBundle
import com.telrofen.camera.CameraFrameSource
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase(ImageCaptureConfig(OptionsBundle.emptyBundle())) {

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: androidx.camera.core.impl.UseCaseConfigFactory) = null

    override fun getUseCaseConfigBuilder(config: androidx.camera.core.impl.Config) =
        throw UnsupportedOperationException("no camera device here")

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        Thread {
            val frame = CameraFrameSource.currentFrame()
            if (frame == null) {
                executor.execute { callback.onError(ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera sees nothing", null)) }
                return@Thread
            }
            val picture = if (options.metadata.isReversedHorizontal) {
                Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, Matrix().apply { preScale(-1f, 1f) }, false)
            } else frame
            options.file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
        }.start()
    }

    class Builder {
        fun setCaptureMode(captureMode: Int) = this
        fun build() = ImageCapture()
    }

    class Metadata {
        var isReversedHorizontal = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()
            fun setMetadata(metadata: Metadata) = apply { this.metadata = metadata }
            fun build() = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_INVALID_CAMERA = 4
    }
}
