/*
 * Serializable payload with an optional email address, locale and confirmation code, each null
 * unless given.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class EmailUploadData(
    val emailAddress: String? = null,
    val locale: String? = null,
    val confirmationCode: String? = null
)
