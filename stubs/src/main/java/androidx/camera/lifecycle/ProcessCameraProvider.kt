// Stand-in for CameraX's ProcessCameraProvider (CameraX needs a device; under Robolectric it finds no
// camera implementation): one front and one back camera that see the pictures of
// com.telrofen.camera.CameraFrameSource. A bound ImageAnalysis gets those pictures as frames and a
// bound ImageCapture saves the picture in view, a bound VideoCapture records them; a preview shows
// nothing.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Proxy

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    fun hasCamera(cameraSelector: CameraSelector): Boolean = true

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        useCases.filter { it !in bound }.forEach {
            bound.add(it)
            (it as? ImageAnalysis)?.startFrames()
        }
        return object : Camera {
            override fun getCameraControl() = throw UnsupportedOperationException("no camera device here")
            // read by the stand-in QualitySelector only, which asks it nothing
            override fun getCameraInfo() = Proxy.newProxyInstance(CameraInfo::class.java.classLoader, arrayOf(CameraInfo::class.java)) { _, _, _ ->
                throw UnsupportedOperationException("no camera device here")
            } as CameraInfo
            override fun getExtendedConfig() = throw UnsupportedOperationException("no camera device here")
        }
    }

    fun unbindAll() {
        bound.forEach { (it as? ImageAnalysis)?.stopFrames() }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}
