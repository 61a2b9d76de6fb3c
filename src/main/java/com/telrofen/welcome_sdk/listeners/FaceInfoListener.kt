/*
 * Receives either the fetched list of FaceInfo entries or an error.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.local.FaceInfo

interface FaceInfoListener {
    fun onGetFacesCompleted(faceInfoList: List<FaceInfo>)

    fun onError(error: Throwable)
}
