/*
 * Error callback for a session connection wait: it logs the failure and still completes the Single
 * with NOT_INITIALIZED instead of an error.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.ui.camera.videostreaming.OpenTokSessionWrapper
import io.reactivex.SingleEmitter
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import timber.log.Timber

/*
Error Handling
 */
internal class CameraXSessionInitWaiter(
    private val ref: Ref.ObjectRef<OpenTokSessionWrapper>,
    private val emitter: SingleEmitter<CameraXActivity.OpenTokSessionInitResult>,
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        // ref.element is read only when the error arrives, so it reflects whatever session was
        // stored last.
        Timber.e(error, "Error while waiting for session to connect for module: %s", ref.element.module)
        emitter.onSuccess(CameraXActivity.OpenTokSessionInitResult.NOT_INITIALIZED)
    }
}
