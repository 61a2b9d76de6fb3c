/*
 * Maps a successful response to the activity's zoom-restore Completable, ignoring the response
 * itself, so the chain continues once zoom is restored.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

class CameraXRestoreZoomOnSuccess(
    private val activity: CameraXActivity,
) : Function1<ResponseSuccess, CompletableSource> {

    override fun invoke(success: ResponseSuccess): CompletableSource =
        activity.restoreCameraZoomCompletable()
}
