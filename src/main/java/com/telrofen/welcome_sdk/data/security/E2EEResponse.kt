/*
 * Holds the RSA public key and session id from an end-to-end encryption response, parsed from JSON
 * by the companion Parser.
 */
package com.telrofen.welcome_sdk.data.security

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

data class E2EEResponse(

    val publicKey: PublicKey,
    val sessionId: String
) {

    companion object Parser {

        /**
         *
         * Response structure is following:
         * {
         *    "publicKey": "String",
         *    "sessionId": "String"
         *  }
         *
         * @param json String representation of response JSON
         * @return Parsed [E2EEResponse]
         */
        fun parse(json: String): E2EEResponse {
            // JSONObject throws JSONException when the input is not a valid JSON object.
            val responseObject = JSONObject(json)

            // optString yields an empty string for a missing key, and an empty key spec then makes
            // generatePublic throw.
            val publicKeyPem = responseObject.optString("publicKey")
            val keyInfo = X509EncodedKeySpec(Base64.decode(publicKeyPem, Base64.DEFAULT))
            val kf = KeyFactory.getInstance("RSA")
            val publicKey = kf.generatePublic(keyInfo)

            // optString never returns null, so the elvis fallback never applies. A missing
            // sessionId becomes an empty string.
            val sessionId = responseObject.optString("sessionId") ?: ""

            return E2EEResponse(
                publicKey = publicKey,
                sessionId = sessionId
            )
        }
    }
}
