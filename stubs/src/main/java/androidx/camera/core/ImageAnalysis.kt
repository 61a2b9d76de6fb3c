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
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        private const val FRAME_INTERVAL_MS = 50L
    }
}

/** A picture as the camera's YUV_420_888 frame: its luminance, and neutral chroma. */
private class FrameProxy(bitmap: Bitmap, private val onClose: () -> Unit) : ImageProxy {
    private val w = bitmap.width
    private val h = bitmap.height
    private var crop = Rect(0, 0, w, h)
    private val luma = ByteBuffer.allocateDirect(w * h).apply {
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        pixels.forEach { put(((Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000).toByte()) }
        rewind()
    }
    private val chroma = ByteBuffer.allocateDirect((w / 2) * (h / 2)).apply {
        while (hasRemaining()) put(128.toByte())
        rewind()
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
        override fun getPlanes(): Array<Image.Plane> = arrayOf(BufferPlane(luma, w), BufferPlane(chroma, w / 2), BufferPlane(chroma, w / 2))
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
