package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import androidx.core.util.Consumer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards a minimum face width value to the presenter.
 * Equal to any other adapter wrapping the same presenter's `setMinFaceWidth`.
 */
internal class MinFaceWidthListener(
    private val presenter: VideoRecordingPresenter,
) : androidx.core.util.Consumer<Float>, FunctionAdapter {
    override fun accept(minFaceWidth: Float) {
        presenter.setMinFaceWidth(minFaceWidth)
    }

    /**
     * "setMinFaceWidth(F)V" is the JVM descriptor for a float parameter and void return.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, presenter, VideoRecordingPresenter::class.java, "setMinFaceWidth", "setMinFaceWidth(F)V", 0)

    /**
     * Equality rests only on the delegate reference, so adapters over the same presenter match
     * each other in sets and maps.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
