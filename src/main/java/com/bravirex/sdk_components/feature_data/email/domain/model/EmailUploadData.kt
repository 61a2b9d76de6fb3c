/*
 * Serializable email address, locale and confirmation code, each optional and null by default.
 */
package com.bravirex.sdk_components.feature_data.email.domain.model

import kotlinx.serialization.Serializable

@Serializable
class EmailUploadData (
    val emailAddress: String? = null,
    val locale: String? = null,
    val confirmationCode: String? = null
)
