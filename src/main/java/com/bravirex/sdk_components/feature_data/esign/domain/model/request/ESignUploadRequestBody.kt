/*
 * A serializable request body that carries an optional ESignData payload, null by default.
 */
package com.bravirex.sdk_components.feature_data.esign.domain.model.request

import kotlinx.serialization.Serializable

@Serializable
internal class ESignUploadRequestBody(val data: ESignData? = null)
