package com.telrofen.camera.analysis

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference

/**
 * The analyzer an [com.telrofen.camera.IncodeCamera] binds (written from its callers): it hands the
 * next camera frame, as a bitmap, to whoever waits for one.
 */
class FrameAnalyzerWrapper : ImageAnalysis.Analyzer {

    private val nextCapture = AtomicReference<CompletableDeferred<Bitmap>?>()

    suspend fun singleNextCapture(): Bitmap {
        while (true) {
            nextCapture.get()?.let { return it.await() }
            val pending = CompletableDeferred<Bitmap>()
            if (nextCapture.compareAndSet(null, pending)) return pending.await()
        }
    }

    override fun analyze(image: ImageProxy) {
        image.use { frame -> nextCapture.getAndSet(null)?.complete(frame.toBitmap()) }
    }
}
