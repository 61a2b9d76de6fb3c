package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** The status a custom module reports (written from `ProcessCustomModuleRequest`, which sends it). */
@Keep
@Serializable
class CustomModuleStatus
