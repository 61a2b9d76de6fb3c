package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import androidx.core.util.Consumer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards a minimum face width value to the presenter.
 * Equal to any other adapter wrapping the same presenter's `setMinFaceWidth`.
 */
internal class MinFaceWidthCallback(
    private val presenter: VideoRecordingPresenter,
) : Consumer<Float>, FunctionAdapter {
    override fun accept(minFaceWidth: Float) { presenter.setMinFaceWidth(minFaceWidth) }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, presenter, VideoRecordingPresenter::class.java, "setMinFaceWidth", "setMinFaceWidth(F)V", 0)

    /**
     * Two callbacks wrapping the same presenter compare equal, regardless of which adapter class
     * created them.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hash is built from the delegate, keeping it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
