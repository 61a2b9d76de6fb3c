package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/** Face match module: which faces are compared. */
@Keep
class FaceMatch {

    @Keep
    enum class MatchType { ID_SELFIE }
}
