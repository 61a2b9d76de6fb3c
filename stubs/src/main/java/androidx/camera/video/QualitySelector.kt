// Stand-in for CameraX's QualitySelector (see androidx/camera/lifecycle/ProcessCameraProvider.kt): the
// stand-in camera records in every quality; the recording keeps none of it.
package androidx.camera.video

import androidx.camera.core.CameraInfo

class QualitySelector private constructor(val quality: Quality) {
    companion object {
        @JvmStatic
        fun from(quality: Quality) = QualitySelector(quality)

        @JvmStatic
        fun getSupportedQualities(cameraInfo: CameraInfo): List<Quality> = listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)
    }
}
