// Stand-in for CameraX's VideoCapture (see androidx/camera/lifecycle/ProcessCameraProvider.kt): the
// use case that holds the recorder.
package androidx.camera.video

import androidx.camera.core.UseCase
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.OptionsBundle

class VideoCapture<T> private constructor(val output: T) : UseCase(ImageCaptureConfig(OptionsBundle.emptyBundle())) {

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: androidx.camera.core.impl.UseCaseConfigFactory) = null

    override fun getUseCaseConfigBuilder(config: androidx.camera.core.impl.Config) =
        throw UnsupportedOperationException("no camera device here")

    companion object {
        @JvmStatic
        fun <T> withOutput(output: T) = VideoCapture(output)
    }
}
