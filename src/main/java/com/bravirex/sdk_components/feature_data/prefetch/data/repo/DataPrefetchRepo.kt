/*
 * Runs the start of a session in a fixed order. First it fetches the token and decodes its id
 * token into TokenData. Then it either adopts the host's preset verification or creates a new one.
 * Only after success does it notify the listener. Any failed request returns an ErrorState at
 * once, so the listener is called only for a verification that exists.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.prefetch.data.mapper.toIdToken
import com.bravirex.sdk_components.feature_data.prefetch.data.mapper.toPrefetchedDataConsent
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.serialization.json.Json

/**
 * Gets the tokens for the host's client id, then creates the verification, or takes the one the
 * host names when its metadata holds both an identity id and a verification id. The host's
 * verificationStarted listener hears the verification and identity ids.
 */
class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val connectionApi: ConnectionApi,
    private val parser: Json,
) {

    @Suppress("LongParameterList")
    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowId: String?,
        metadataProxy: MetadataProxy?,
        config: Config?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): DataPrefetchState {
        // A null client id is sent as an empty string instead of stopping here; the server's
        // answer decides the outcome.
        val token = when (val response = initializationApi.getToken(clientId.orEmpty())) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> return response.toErrorState()
        }
        val idToken = token.toIdToken(parser)
        // Missing tags become an empty list, so TokenData never holds null tags.
        val tokenData = TokenData(idToken.businessName, idToken.merchantId, idToken.tags.orEmpty())

        val presetVerificationId = config?.verificationId
        val presetIdentityId = config?.identityId
        // Both ids must be set to skip creation. If only identityId is set, it is passed to
        // creation below, so the new verification belongs to that identity.
        val state = if (presetVerificationId != null && presetIdentityId != null) {
            // The preset path has no consent data, no voice text, and template matching set to
            // false, because nothing was fetched to fill them.
            DataPrefetchState.VerificationCreateSuccess(
                PrefetchedData(
                    clientId.orEmpty(), flowId, token.accessToken, presetVerificationId, presetIdentityId,
                    config, null, tokenData, false
                ),
                null
            )
        } else {
            val requestBody = CreateVerificationRequestBody(
                flowId = flowId,
                identityId = presetIdentityId,
                metadata = metadataProxy?.additionalDataJson?.let { parser.parseToJsonElement(it.toString()) },
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId,
            )
            val created = when (val response = initializationApi.createVerification(token.accessToken, requestBody)) {
                is ApiResponse.Success -> response.data
                is ApiResponse.Error -> return response.toErrorState()
            }
            DataPrefetchState.VerificationCreateSuccess(
                PrefetchedData(
                    clientId.orEmpty(), flowId, token.accessToken, created.id!!, created.identityId!!,
                    config, created.toPrefetchedDataConsent(), tokenData,
                    created.isIncodeTemplateMatchingEnabled ?: false
                ),
                created.voiceDataText
            )
        }
        // Runs for both the preset and the created verification, after the state is built and
        // before it is returned.
        DependencyProvider.verificationStartedListener?.invoke(
            state.prefetchedData.verificationId,
            state.prefetchedData.identityId
        )
        return state
    }

    /**
     * Delegates to the connection call for the verification that was just prefetched.
     */
    suspend fun ensureConnectionDataReady(verificationId: String) = connectionApi.connect(verificationId)

    /**
     * Maps the request error type into the media verification error carried by ErrorState.
     */
    private fun ApiResponse.Error.toErrorState() =
        DataPrefetchState.ErrorState(requestErrorType.toMediaVerificationError())
}
