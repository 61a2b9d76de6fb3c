/*
 * Serializable value holder for consent text, a link, privacy-policy file URL and id, text id,
 * checkbox flag and button label.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that omits any of
 * these keys.
 */
@Serializable
data class ConsentDetailsResponse(
    val consentText : String? = null,
    val link : String? = null,
    val consentPrivacyPolicyFileUrl : String? = null,
    val consentPrivacyPolicyId : String? = null,
    val consentTextId : String? = null,
    val showCheckBox : Boolean?  = null,
    val buttonText : String? = null
)
