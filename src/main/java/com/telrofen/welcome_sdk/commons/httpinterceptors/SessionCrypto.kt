/*
 * Creates per-session AES material and protects it for transport. A random 256-bit key and a
 * 16-byte IV are each encrypted separately with a caller-supplied public key using OAEP, and the
 * resulting EncryptedKeyIv converts to JSON with both arrays hex-encoded. The MGF1 digest follows
 * the SDK's configured end-to-end algorithm.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.extensions.toHexString
import org.json.JSONObject
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object SessionCrypto {

    @JvmStatic
    fun toJson(keyIv: EncryptedKeyIv): JSONObject {
        return JSONObject().apply {
            put("encryptedKey", keyIv.encryptedKey.toHexString())
            put("encryptedIv", keyIv.encryptedIv.toHexString())
        }
    }

    private fun generateAesKey(keySize: Int): SecretKey {
        val kgen = KeyGenerator.getInstance("AES")
        kgen.init(keySize)
        return kgen.generateKey()
    }

    @JvmStatic
    fun generateSessionKey(): SecretKey = generateAesKey(256)

    @JvmStatic
    fun randomBytes(size: Int) = ByteArray(size).apply {
        // A new SecureRandom is created on every call, and a size of 0 returns an empty array.
        val random = SecureRandom()
        random.nextBytes(this)
    }

    @JvmStatic
    fun generateIv() = randomBytes(16)

    @JvmStatic
    fun encryptSessionKey(
        sessionKey: SecretKey,
        iv: ByteArray,
        certificate: PublicKey
    ): EncryptedKeyIv {
        // Only SHA1 selects the SHA-1 MGF1 digest, and every other configured value uses SHA-256.
        val mgf1ParameterSpec =
            if (IncodeWelcome.getInstance().internalConfig.e2eEncryptionAlgorithm() == SessionConfig.E2eEncryptionAlgorithm.SHA1) {
                MGF1ParameterSpec.SHA1
            } else {
                MGF1ParameterSpec.SHA256
            }
        val ag = OAEPParameterSpec(
            "SHA-256", "", mgf1ParameterSpec, PSource.PSpecified.DEFAULT
        )
        val c: Cipher = Cipher.getInstance("").apply {
            init(Cipher.ENCRYPT_MODE, certificate, ag)
        }
        // The key and IV share one initialised cipher, and since doFinal resets it after each use,
        // the IV is encrypted on its own.
        val kd = c.doFinal(sessionKey.encoded)
        val ted = c.doFinal(iv)
        return EncryptedKeyIv(
            kd,
            ted
        )
    }
}
