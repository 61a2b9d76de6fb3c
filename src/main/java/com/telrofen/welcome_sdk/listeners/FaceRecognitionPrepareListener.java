/*
 * Deprecated callback contract for reporting progress, readiness, or a LibraryDownloadError while
 * face recognition is being prepared.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

@Keep
@Deprecated
public interface FaceRecognitionPrepareListener {

    @Deprecated
    void onPrepareProgressUpdate(int percentage);

    @Deprecated
    void onFaceRecognitionReady();

    @Deprecated
    void onPrepareError(LibraryDownloadError ex);
}
