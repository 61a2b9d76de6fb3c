package com.telrofen.welcome_sdk.data.remote

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

/** The end-to-end encryption handshake's answer: the server's RSA key (X.509, Base64) and the session id. */
class HandshakeResponse(val publicKey: PublicKey, val sessionId: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): HandshakeResponse {
            val body = JSONObject(json)
            val key = X509EncodedKeySpec(Base64.decode(body.getString("publicKey"), Base64.DEFAULT))
            return HandshakeResponse(KeyFactory.getInstance("RSA").generatePublic(key), body.getString("sessionId"))
        }
    }
}
