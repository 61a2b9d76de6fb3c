/*
 * Checks the prefetch network layer against a Ktor MockEngine that answers every request with one
 * status and body. tokenDataFor wraps a JSON payload as the middle segment of an id_token, runs
 * createAuthTokenIfNeeded and returns the TokenData of the success state. errorFor calls getToken
 * and returns the RequestErrorType of the error response. A 409 is sorted by the body's data.mode,
 * and other non-2xx statuses by their range.
 */
package com.bravirex.sdk_components.feature_data.prefetch

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.di.JsonConfig
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import io.ktor.http.HttpStatusCode
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token answer read into TokenData, and refused requests into
 * RequestErrorType with the error body read from the ResponseException message.
 */
@RunWith(RobolectricTestRunner::class)
class PrefetchRulesTest {

    /**
     * Built with the SDK's JsonConfig and shared by the client's content negotiation, the API and
     * the repo, so all of them decode alike.
     */
    private val json = Json(builderAction = JsonConfig)

    /** An HTTP client set up as the SDK's (JSON bodies, non-2xx thrown); the server always answers [status] with [body]. */
    private fun api(status: Int, body: String) = HttpClient(MockEngine { respond(body, HttpStatusCode.fromValue(status)) }) {
        // With expectSuccess on, Ktor throws a ResponseException for any non-2xx answer, and its
        // message carries the body text; the error tests rely on this.
        expectSuccess = true
        install(ContentNegotiation) { json(json) }
        defaultRequest { url("https://api.test/") }
    }.let { InitializationApi(it, json) to it }

    private fun tokenDataFor(payload: String): TokenData = runBlocking {
        val segment = Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray())
        // Guards the chosen payloads: each segment must contain the URL-safe character and lack
        // padding, so decoding it needs the URL-safe alphabet and must accept missing padding.
        assertTrue(segment, '_' in segment && segment.length % 4 != 0)
        val (initializationApi, client) = api(200, """{"access_token": "at", "id_token": "eyJhbGciOiJIUzI1NiJ9.$segment.c2ln"}""")
        // Any state other than VerificationCreateSuccess fails the cast below with a
        // ClassCastException.
        val state = DataPrefetchRepo(initializationApi, ConnectionApi(client), json).createAuthTokenIfNeeded(
            "client-1", "flow-1", null, Config(identityId = "identity-1", verificationId = "verification-1"), null, null
        )
        (state as DataPrefetchState.VerificationCreateSuccess).prefetchedData.tokenData
    }

    @Test
    fun idTokenPayloadBecomesTheTokenData() {
        // The tags keep their order, and the extra iat key does not stop the decode.
        assertEquals(
            TokenData("Acme ~?>", "m-1", listOf("can-use-reusage", "can-use-verification-reusage")),
            tokenDataFor("""{"_id":"m-1","businessName":"Acme ~?>","tags":["can-use-reusage","can-use-verification-reusage"],"iat":170000000}""")
        )
        // Without tags the list is empty rather than null.
        assertEquals(TokenData("Zeta ~?>s", "m-2", emptyList()), tokenDataFor("""{"_id":"m-2","businessName":"Zeta ~?>s"}"""))
    }

    private fun errorFor(status: Int, body: String): RequestErrorType = runBlocking {
        (api(status, body).first.getToken("client-1") as ApiResponse.Error).requestErrorType
    }

    @Test
    fun conflictIsCooldownOnlyInBlockCustomMode() {
        // A 409 whose data.mode is block-custom is a cooldown, which keeps the status and the
        // parsed code and expiry.
        val cooldown = errorFor(409, """{"code": "verification.blocked", "data": {"mode": "block-custom", "expiredAt": "2030-01-01"}}""")
        cooldown as RequestErrorType.CooldownError
        assertEquals(409, cooldown.responseCode)
        assertEquals("verification.blocked", cooldown.errorResponseData?.code)
        assertEquals("2030-01-01", cooldown.errorResponseData?.data?.expiredAt)

        // Mode block gives a BlockedError, and so does a plain-text body, which leaves the error
        // data null.
        val blocked = errorFor(409, """{"data": {"mode": "block"}}""") as RequestErrorType.BlockedError
        assertEquals("block", blocked.errorResponseData?.data?.mode)

        // A body that is not the server's error JSON gives no error data.
        assertNull((errorFor(409, "Conflict") as RequestErrorType.BlockedError).errorResponseData)
    }

    @Test
    fun otherStatusesAreServerOrResponseErrors() {
        // Statuses 400 and 599 are ServerError and 300 is a ResponseError; each keeps its response
        // code.
        assertEquals(400, (errorFor(400, "{}") as RequestErrorType.ServerError).responseCode)
        assertEquals(599, (errorFor(599, "{}") as RequestErrorType.ServerError).responseCode)
        assertEquals(300, (errorFor(300, "{}") as RequestErrorType.ResponseError).responseCode)
    }
}
