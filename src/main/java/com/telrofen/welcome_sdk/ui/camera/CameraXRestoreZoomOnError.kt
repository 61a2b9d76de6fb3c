/*
 * Rx error handler that always restores the camera zoom first, then either recovers from the error
 * or passes it on.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.functions.Function1

internal class CameraXRestoreZoomOnError(
    private val activity: CameraXActivity,
    private val result: IdealEnvironmentTestResult,
) : Function1<Throwable, SingleSource<out Int>> {

    override fun invoke(error: Throwable): SingleSource<out Int> =
        activity.restoreCameraZoomCompletable()
            .andThen(
                if (error is NoConnectivityException) {
                    // A NoConnectivityException becomes a success carrying the earlier test
                    // result's value; any other error is re-emitted after the zoom restore
                    // completes.
                    Single.just(result.result)
                } else {
                    Single.error(error)
                }
            )
}
