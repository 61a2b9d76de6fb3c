// Stand-in for CameraX's Recorder, PendingRecording and Recording (see
// androidx/camera/lifecycle/ProcessCameraProvider.kt). A recording keeps, every 100 ms, the picture the
// camera stand-in sees (com.telrofen.camera.CameraFrameSource) as a JPEG; stopped, it writes them
// to its file as an ISO base-media file: an "ftyp" box, then an "mdat" box of the JPEG frames one
// after another (no "moov" index, no sound: nothing here plays it back), and sends Start then
// Finalize to its listener.
package androidx.camera.video

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.util.Consumer
import com.telrofen.camera.CameraFrameSource
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.concurrent.Executor

class Recorder private constructor() {

    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(options)

    class Builder {
        fun setQualitySelector(qualitySelector: QualitySelector) = this
        fun build() = Recorder()
    }
}

class PendingRecording internal constructor(private val options: FileOutputOptions) {

    fun withAudioEnabled() = this

    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>) = Recording(options, executor, listener)
}

class Recording internal constructor(
    private val options: FileOutputOptions,
    private val executor: Executor,
    private val listener: Consumer<VideoRecordEvent>,
) : AutoCloseable {

    private val started = System.nanoTime()
    private val frames = mutableListOf<ByteArray>()
    @Volatile private var recording = true

    init {
        executor.execute { listener.accept(VideoRecordEvent.start(options, stats(0))) }
        Thread {
            while (recording) {
                CameraFrameSource.currentFrame()?.let { frame ->
                    val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
                    synchronized(frames) { frames.add(jpeg) }
                }
                Thread.sleep(FRAME_INTERVAL_MS)
            }
        }.apply { isDaemon = true; start() }
    }

    fun stop() {
        if (!recording) return
        recording = false
        val data = synchronized(frames) { frames.toList() }
        DataOutputStream(options.file.outputStream().buffered()).use { out ->
            out.writeInt(16); out.writeBytes("ftyp"); out.writeBytes("isom"); out.writeInt(0)
            out.writeInt(8 + data.sumOf { it.size }); out.writeBytes("mdat")
            data.forEach { out.write(it) }
        }
        val result = VideoRecordEvent.finalize(options, stats(options.file.length()), OutputResults.of(Uri.fromFile(options.file)))
        executor.execute { listener.accept(result) }
    }

    override fun close() = stop()

    private fun stats(bytes: Long) =
        RecordingStats.of(System.nanoTime() - started, bytes, AudioStats.of(AudioStats.AUDIO_STATE_DISABLED, null, AudioStats.AUDIO_AMPLITUDE_NONE, 0))

    private companion object {
        const val FRAME_INTERVAL_MS = 100L
    }
}
