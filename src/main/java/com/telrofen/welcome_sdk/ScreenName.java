package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * The screen a module shows, as its events name it (written from its callers).
 */
@Keep
public enum ScreenName {
    ACCEPT_VIDEO_SELFIE,

    FAKE_PERMISSION,

    FRONT_ID_CAMERA_CAPTURE,

    ID_CAPTURE_TUTORIAL,

    ID_PROCESS,

    ID_TYPE_CHOOSER,

    PASSPORT_CAMERA_CAPTURE,

    PASSPORT_CAPTURE_TUTORIAL,

    QR_TUTORIAL,

    SELFIE,

    SELFIE_CAMERA_CAPTURE,

    SELFIE_CAPTURE_TUTORIAL,

    TAX_ID_VALIDATION,

    UNUSED
}
