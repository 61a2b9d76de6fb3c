/*
 * Turns request failures into MediaVerificationError values, and turns those values into the input
 * for an error screen. toMediaVerificationError fills in the error fields, and toErrorScreenData
 * then resolves them through Android string resources.
 */
package com.bravirex.sdk_components.common.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import com.bravirex.sdk_components.featue_common.ui.error.getBaseErrorScreenAnalytics

/**
 * Title, subtitle and button label are string resource ids resolved through the given context. The
 * error itself travels along as verificationError, with base analytics attached.
 */
internal fun MediaVerificationError.toErrorScreenData(context: Context): ErrorScreenInputData =
	ErrorScreenInputData(
		mediaVerificationId = this.id,
		drawableResource = this.iconId,
		heading = context.getString(this.title),
		subHeading = context.getString(this.subtitle),
		primaryButtonName = context.getString(this.primaryButtonLabel),
		analytics = getBaseErrorScreenAnalytics(),
		verificationError = this
	)

internal fun RequestErrorType.toMediaVerificationError(): MediaVerificationError {

	// Types not listed fall back to OTHER without a response code. The trailing apply sets
	// isApiRequest to true on every result, including the fallback.
	return when (this) {
		is RequestErrorType.ServerError -> MediaVerificationError.SERVER_ERROR.apply {
			// The labelled this is needed because plain this inside apply refers to the error
			// being built, not the RequestErrorType.
			responseCode = this@toMediaVerificationError.responseCode
		}

		is RequestErrorType.ResponseError -> MediaVerificationError.OTHER.apply {
			responseCode = this@toMediaVerificationError.responseCode
		}

		is RequestErrorType.CooldownError -> MediaVerificationError.BLOCK_CUSTOM.apply {
			// A cooldown carries the server's error response text instead of a response code.
			this.serverResponseErrorMessage = this@toMediaVerificationError.errorResponseData
		}

		is RequestErrorType.BlockedError -> MediaVerificationError.BLOCK
		is RequestErrorType.UnknownHostError -> MediaVerificationError.NO_INTERNET_CONNECTION
		is RequestErrorType.RequestTimeout -> MediaVerificationError.NETWORK_TIMEOUT
		is RequestErrorType.RequestConnectTimeout -> MediaVerificationError.NETWORK_CONNECT_TIMEOUT
		is RequestErrorType.RequestSocketTimeout -> MediaVerificationError.NETWORK_SOCKET_TIMEOUT
		else -> MediaVerificationError.OTHER
	}.apply { this.isApiRequest = true }
}
