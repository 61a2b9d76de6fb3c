/*
 * Suspends until the activity reports whether its preview use case got bound.
 */
package com.telrofen.welcome_sdk.ui.camera

internal class CameraXAwaitPreviewBinding(
    private val activity: CameraXActivity,
) {

    suspend fun await(): Boolean =
        activity.awaitPreviewUseCaseBinding()
}
