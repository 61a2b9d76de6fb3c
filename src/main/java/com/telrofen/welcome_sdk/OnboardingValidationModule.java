/*
 * Names the validation modules that an onboarding check can cover. @Keep stops the shrinker from
 * renaming the constants, so name() returns these exact spellings at runtime.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum OnboardingValidationModule {
    id,
    secondId,
    liveness,
    faceRecognition,
    faceRecognitionSecondId,
    addressFieldPoAValidation,
    dateFieldPoAValidation,
    governmentValidation,
    governmentFaceValidation,
    governmentOcrValidation,
    videoSelfie,
    faceMask,
    incodeWatchlist,
    videoSelfieLiveness,
    videoSelfieOcr,
    videoSelfieIdType,
    videoSelfieSpeech,
    videoSelfieBackIdType,
    videoSelfieBackIdOcr
}
