// Stand-in for CameraX's ImageAnalysis (see androidx/camera/lifecycle/ProcessCameraProvider.kt): while
// bound, the analyzer gets the picture the camera stand-in sees (com.telrofen.camera.CameraFrameSource)
// as a YUV_420_888 frame every 50 ms, the next one only once it has closed the last.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.telrofen.camera.CameraFrameSource
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore

class ImageAnalysis private constructor() : UseCase(ImageAnalysisConfig(OptionsBundle.emptyBundle())) {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    @Volatile private var target: Pair<Executor, Analyzer>? = null
    @Volatile private var frames: Thread? = null

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: androidx.camera.core.impl.UseCaseConfigFactory) = null

    /**
     * Throws in this stub, where CameraX returns a builder for the given config.
     */
    override fun getUseCaseConfigBuilder(config: androidx.camera.core.impl.Config) =
        throw UnsupportedOperationException("no camera device here")

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        target = executor to analyzer
    }

    fun clearAnalyzer() {
        target = null
    }

    internal fun startFrames() {
        frames = Thread {
            val free = Semaphore(1)
            while (frames === Thread.currentThread()) {
                Thread.sleep(FRAME_INTERVAL_MS)
                val (executor, analyzer) = target ?: continue
                val frame = CameraFrameSource.currentFrame() ?: continue
                if (!free.tryAcquire()) continue
                val proxy = FrameProxy(frame) { free.release() }
                runCatching { executor.execute { analyzer.analyze(proxy) } }.onFailure { free.release() }
            }
        }.apply { isDaemon = true; start() }
    }

    internal fun stopFrames() {
        frames = null
    }

    class Builder {
        /**
         * The strategy is ignored in this stub, unlike CameraX, whose builder stores it in the use
         * case's config. Here a frame is simply skipped while the analyzer still holds the last
         * one.
         */
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        private const val FRAME_INTERVAL_MS = 50L
    }
}

/** A picture as the camera's YUV_420_888 frame. */
private class FrameProxy(bitmap: Bitmap, private val onClose: () -> Unit) : ImageProxy {
    private val w = bitmap.width
    private val h = bitmap.height
    private var crop = Rect(0, 0, w, h)
    private val luma = ByteBuffer.allocateDirect(w * h)
    private val u = ByteBuffer.allocateDirect((w / 2) * (h / 2))
    private val v = ByteBuffer.allocateDirect((w / 2) * (h / 2))

    init {
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        for (y in 0 until h) for (x in 0 until w) {
            val c = pixels[y * w + x]
            val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
            luma.put(((r * 299 + g * 587 + b * 114) / 1000).toByte())
            if (y % 2 == 0 && x % 2 == 0 && x / 2 < w / 2 && y / 2 < h / 2) {
                u.put((128 + (-169 * r - 331 * g + 500 * b) / 1000).coerceIn(0, 255).toByte())
                v.put((128 + (500 * r - 419 * g - 81 * b) / 1000).coerceIn(0, 255).toByte())
            }
        }
        luma.rewind(); u.rewind(); v.rewind()
    }
    private val stamp = System.nanoTime()

    private class BufferPlane(private val buffer: ByteBuffer, private val rowStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = buffer.duplicate()
    }

    private val image = object : Image() {
        override fun getFormat(): Int = ImageFormat.YUV_420_888
        override fun getWidth(): Int = w
        override fun getHeight(): Int = h
        override fun getTimestamp(): Long = stamp
        override fun getPlanes(): Array<Image.Plane> = arrayOf(BufferPlane(luma, w), BufferPlane(u, w / 2), BufferPlane(v, w / 2))
        override fun getTransform(): Int = 0
        override fun getScalingMode(): Int = 0
        override fun close() {}
    }

    override fun close() = onClose()
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
    override fun getFormat(): Int = ImageFormat.YUV_420_888
    override fun getHeight(): Int = h
    override fun getWidth(): Int = w
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = image.planes.map { plane ->
        object : ImageProxy.PlaneProxy {
            override fun getRowStride() = plane.rowStride
            override fun getPixelStride() = plane.pixelStride
            override fun getBuffer() = plane.buffer
        }
    }.toTypedArray()
    override fun getImage(): Image = image
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp(): Long = stamp
        override fun getRotationDegrees() = 0
        override fun getSensorToBufferTransformMatrix() = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }
}
