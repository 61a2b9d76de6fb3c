/*
 * Immutable value holder whose five properties are all required and non-null.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.TemplateModel
import kotlin.jvm.JvmField

@Keep
data class ResponseInitFaceAuth(
    @JvmField val token: String,
    @JvmField val enrolled: Boolean,
    @JvmField val name: String,
    @JvmField val template: TemplateModel,
    @JvmField val uuid: String
)
