/*
 * Loads the session token and requests session documents from the remote API, passing the token in
 * a one-element array along with four keys and two computed numbers.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.local.SessionPrefs
import com.telrofen.welcome_sdk.data.remote.ApiResult
import com.telrofen.welcome_sdk.data.remote.RemoteApi
import com.telrofen.welcome_sdk.data.remote.beans.DocumentsResponse
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.RecordingPermissionIntroAction
import kotlinx.coroutines.flow.Flow

class QesSessionFetchLambda {
    /**
     * The cast is unchecked: at runtime only the Flow type is checked, so a wrong element type
     * fails later, when items are used.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSessionFlow(): Flow<ApiResult<DocumentsResponse>> {
        val token = SessionPrefs.loadToken()
        val x: Int = -1031310237
        val y: Int = -40530598
        // The keys are fetched in this order; the fourth one is fetched while the arguments are built.
        val firstKey = RecordingPermissionIntroAction.callKey()
        val secondKey = RecordingPermissionIntroAction.callKey()
        val thirdKey = RecordingPermissionIntroAction.callKey()
        // The keys go in as first, second, fourth, then third fetched; the products use Int
        // arithmetic, which wraps on overflow.
        return RemoteApi.fetchSessionDocuments(
            firstKey, x * y, secondKey, 1031310237 * -1043931121,
            RecordingPermissionIntroAction.callKey(), arrayOf<Any?>(token), thirdKey
        ) as Flow<ApiResult<DocumentsResponse>>
    }
}
