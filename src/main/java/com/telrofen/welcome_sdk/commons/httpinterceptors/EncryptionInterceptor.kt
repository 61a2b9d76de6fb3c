/*
 * Runs as an OkHttp interceptor that first sets up a session key with the server through a
 * handshake, then wraps request bodies to the service host in a GCM-encrypted JSON envelope and
 * decrypts successful responses. A handshake request has its host rewritten and is sent; on
 * success the generated session key is kept and, encrypted with the server's public key, either
 * posted to the parent path or kept as a hex client key for later bodies. The lastSuccess flag
 * gates every later rewrite. Header names, paths and algorithm names come from the companion's two
 * string decoders at call time.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.StringDecoder
import com.telrofen.welcome_sdk.commons.extensions.fromHexString
import com.telrofen.welcome_sdk.commons.extensions.toHexString
import com.telrofen.welcome_sdk.commons.extensions.toJsonBody
import com.telrofen.welcome_sdk.data.remote.HandshakeResponse
import com.obfuscation.runtime.DecodeCursor
import com.obfuscation.runtime.PairCipherState
import com.obfuscation.runtime.ReflectionRegistry
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sign
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

/**
 * Kept as a single injected instance because the session key, token and gate flag live in its
 * fields and must survive across requests.
 */
@Singleton
class EncryptionInterceptor @Inject constructor() : Interceptor {

    /**
     * Assigned only after a successful handshake; later encryption and decryption read it, so
     * lastSuccess must be true before they run.
     */
    private lateinit var secretKey: SecretKey
    /**
     * Session id from the handshake response, sent as a header on every encrypted request and on
     * the key exchange.
     */
    private lateinit var sessionToken: String
    /**
     * Hex of the server-encrypted session key; set only when the handshake request already carried
     * the checked header, and put into bodies sent to one specific last path segment.
     */
    private lateinit var clientKey: String
    /**
     * Gate for all encryption: set from the handshake or key-exchange result and later from
     * responses on one specific endpoint, so a failure there stops rewriting further requests.
     */
    private var lastSuccess = false

    /**
     * Used only by decryptResponse, which locks on it; buildEncryptedBody makes its own Cipher
     * instead of sharing this one.
     */
    private val cipher: Cipher = Cipher.getInstance(decodeSecret(51, "", 17))

    private var encryptionAlgorithm: SessionConfig.E2eEncryptionAlgorithm? = null

    /**
     * Reads the algorithm from the SDK config once and keeps it; a null result is not stored, so
     * the config is asked again on the next call.
     */
    private fun getEncryptionAlgorithm(): SessionConfig.E2eEncryptionAlgorithm? {
        if (encryptionAlgorithm == null) {
            encryptionAlgorithm = getWelcomeSdk().internalConfig.e2eEncryptionAlgorithm()
        }
        return encryptionAlgorithm
    }

    private fun getWelcomeSdk(): IncodeWelcome = IncodeWelcome.getInstance()

    /**
     * Splits traffic three ways: handshake endpoints, service requests after a successful
     * handshake, and everything else passed through untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Any path segment matching the handshake name selects this branch, whatever the host.
        return if (isHandshakeEndpoint(request)) {
            val baseUrl = buildBaseUrl(request.url).build()
            val handshakeRequest = request.newBuilder()
                .url(baseUrl)

            // Key and IV are made before sending but only kept if the handshake succeeds, so a
            // failed attempt leaves earlier session state in place.
            val originalSecret = SessionCrypto.generateSessionKey()
            val iv = SessionCrypto.generateIv()
            // The extra algorithm header is added only for SHA256; any other value, including
            // null, sends the request without it.
            if (getEncryptionAlgorithm() == SessionConfig.E2eEncryptionAlgorithm.SHA256) {
                addEncryptionHeader(handshakeRequest)
            }
            val sentRequest = handshakeRequest.build()
            val response = chain.proceed(sentRequest)

            if (response.isSuccessful) {
                // Reading the body consumes it, which is why the header-present branch below
                // rebuilds the response from this string.
                val responseBody = response.body?.string() ?: ""
                val handshakeResponse = HandshakeResponse.fromJson(responseBody)
                val token = HandshakeResult(handshakeResponse.publicKey, handshakeResponse.sessionId)

                // Session state is replaced only here, after the server answered successfully and
                // its JSON was parsed.
                secretKey = originalSecret
                sessionToken = token.token

                // The session key and IV are encrypted with the server's public key so only the
                // server can recover them.
                val encryptedKeiIv = SessionCrypto.encryptSessionKey(secretKey, iv, token.publicKey)
                // Read from the original request, not the rewritten one; its presence decides
                // between posting the key now or storing it for later bodies.
                val requestToken = request.header(decodeSecret(122, "", 9))

                // Without the header the key is posted straight away, and the gate follows that
                // second response rather than the handshake.
                if (requestToken.isNullOrEmpty()) {
                    return postKeyExchange(chain, sentRequest, encryptedKeiIv, sessionToken).also { keyExchangeResponse ->
                        lastSuccess = keyExchangeResponse.isSuccessful
                    }
                } else {
                    // Stored so buildEncryptedBody can attach the encrypted key to the body of a
                    // later request to a specific endpoint.
                    clientKey = encryptedKeiIv.encryptedKey.toHexString()

                    lastSuccess = response.isSuccessful
                    // The body was already consumed above, so the same text is put back as a fresh
                    // body for the caller.
                    return response.newBuilder()
                        .body(responseBody.toResponseBody(decodeSecret(82, "", 16).toMediaTypeOrNull()))
                        .build()
                }
            } else {
                // Any non-2xx handshake ends the call with an exception instead of returning the
                // response.
                throw E2EEHandshakeException()
            }
        } else {
            // Requests are rewritten only after a successful key setup and only when the URL
            // contains the service base address without its scheme prefix.
            if (lastSuccess && isServiceUrl(request)) {
                var actualRequest = request.newBuilder()
                actualRequest.header(
                    decodeName(9, ""),
                    sessionToken,
                )

                // A null body gives null, which is not 0L, so it passes and an empty buffer is
                // encrypted; an unknown length of -1 is also encrypted.
                if (request.method != decodeName(3, "") && request.body?.contentLength() != 0L) {
                    actualRequest.method(request.method, buildEncryptedBody(request))
                }
                if (getEncryptionAlgorithm() == SessionConfig.E2eEncryptionAlgorithm.SHA256) {
                    actualRequest = addEncryptionHeader(actualRequest)
                }

                // Host is swapped for the configured one while path and query stay from the
                // original request.
                val baseUrl = buildBaseUrl(request.url)
                // Checked on the original request, so the appended segment does not affect this
                // test.
                if (shouldEncryptBody(request)) {
                    baseUrl.addPathSegment(decodeName(2, ""))
                }
                val finalRequest = actualRequest
                    .url(baseUrl.build())
                    .build()

                // The gate is updated first, so a failed response on that endpoint turns off
                // encryption for the next requests.
                return chain.proceed(finalRequest).also { response ->
                    if (request.url.pathSegments.last() == decodeName(5, "")) {
                        lastSuccess = response.isSuccessful
                    }
                    // This return leaves intercept itself from inside the lambda, so the caller
                    // gets the decrypted response and the value of also is never used.
                    return decryptResponse(response)
                }
            } else {
                // Pass-through for non-service hosts and for all traffic until a key exchange has
                // succeeded.
                return chain.proceed(request)
            }
        }
    }

    /**
     * Builds the envelope: the plaintext is either the raw body text or a small JSON holding the
     * Base64 body, and it is then GCM-encrypted with the session key.
     */
    private fun buildEncryptedBody(request: Request): RequestBody {
        // Copies the body into a buffer that use closes; a null body leaves the buffer empty.
        val originalBody = Buffer().apply { request.body?.writeTo(this) }
        val aesBody = originalBody.use { buffer ->
            if (!shouldEncryptBody(request)) {
                buffer.readString(StandardCharsets.UTF_8)
            } else {
                val bodyType = request.body?.contentType()
                // Picks the JSON key for the wrapped content from the content type or subtype; any
                // other media type gets the second key.
                val bodyKey = if (bodyType?.type == decodeName(5, "") || bodyType?.subtype == decodeName(3, "")) {
                    decodeName(11, "")
                } else {
                    decodeSecret(122, "", 11)
                }
                // Base64 without line breaks keeps binary content intact inside the JSON string.
                val encodedContent = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
                // A missing query parameter means false; toBooleanStrict throws for any value
                // other than exactly true or false.
                val queryFlag = request.url.queryParameter(decodeName(9, ""))?.toBooleanStrict() ?: false

                val jsonObject = JSONObject().apply {
                    put(bodyKey, encodedContent)
                    if (queryFlag) {
                        put(decodeName(9, ""), true)
                    }
                }
                jsonObject.toString()
            }
        }

        // A fresh Cipher per call keeps encryption off the shared field that decryptResponse
        // locks.
        val cipher = Cipher.getInstance(decodeSecret(51, "", 17))
        // A random 12-byte IV with a 128-bit tag; a new IV each call keeps IVs from repeating
        // under the same session key.
        val iv = SessionCrypto.randomBytes(12)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        val encryptedData = cipher.doFinal(aesBody.toByteArray(Charsets.UTF_8))
        // Read back from the cipher, which holds the IV given to init.
        val encryptedIv = cipher.iv

        // Ciphertext, with the GCM tag the JCE appends, and IV are sent as hex strings in one JSON
        // object.
        val finalJson = JSONObject().apply {
            put(decodeSecret(0, "", 13), encryptedData.toHexString())
            put(decodeName(2, ""), encryptedIv.toHexString())
            // Only requests whose last path segment matches this name carry the stored client key.
            if (request.url.pathSegments.last() == decodeName(5, "")) {
                put(decodeSecret(7, "", 12), clientKey)
            }
        }
        return finalJson.toJsonBody()
    }

    /**
     * Uses addHeader, so the header is appended rather than replacing an existing value of the
     * same name.
     */
    private fun addEncryptionHeader(
        initialRequest: Request.Builder,
    ): Request.Builder =
        initialRequest
            .addHeader(
                decodeName(23, ""),
                decodeName(38, ""),
            )

    /**
     * Sends the encrypted session key and IV to the handshake URL minus its last segment,
     * authenticated by the session token header.
     */
    private fun postKeyExchange(
        chain: Interceptor.Chain,
        request: Request,
        encryptedKeiIv: EncryptedKeyIv,
        token: String,
    ): Response {
        // For example a path ending in /a/b becomes /a, since the final segment index is size
        // minus one.
        val baseUrl = request.url.newBuilder()
            .removePathSegment(request.url.pathSegments.size - 1)
            .build()

        // Built from the sent handshake request, so the rewritten host and other headers carry
        // over while method and body become a JSON POST.
        val keyExchangeRequest = request.newBuilder()
            .header(decodeName(9, ""), token)
            .url(baseUrl)
            .post(
                SessionCrypto.toJson(encryptedKeiIv).toJsonBody()
            ).build()
        return chain.proceed(keyExchangeRequest)
    }

    /**
     * Matches the name anywhere in the path, not only as the last segment.
     */
    private fun isHandshakeEndpoint(request: Request): Boolean {
        return request.url.pathSegments.contains(decodeName(4, ""))
    }

    /**
     * Plain substring test on the whole URL text against the base address with its prefix removed.
     */
    private fun isServiceUrl(request: Request): Boolean {
        return request.url.toString().contains(StringDecoder.welcomeBaseUrl.removePrefix(decodeSecret(126, "", 8)))
    }

    /**
     * True only for bodies whose media type or subtype is in the allowed lists and whose last path
     * segment is not the excluded name.
     */
    private fun shouldEncryptBody(request: Request): Boolean {
        val contentType = request.body?.contentType()
        // Checked first so the excluded endpoint is never wrapped, whatever its content type.
        if (request.url.pathSegments.last() == decodeName(2, "")) {
            return false
        }
        // The three entries are the same decoded name, so membership is really one comparison.
        val types = arrayOf(decodeName(5, ""), decodeName(5, ""), decodeName(5, ""))
        // A null content type gives null, which is in neither array, so bodiless requests return
        // false.
        if (contentType?.type !in types) {
            val subtypes = arrayOf(decodeName(3, ""))
            if (contentType?.subtype !in subtypes) {
                return false
            }
        }
        return true
    }

    /**
     * Returns a builder, not a URL, so callers can add path segments before building.
     */
    private fun buildBaseUrl(url: HttpUrl): HttpUrl.Builder {
        // The custom base URL wins when set and non-blank; otherwise the default service URL is
        // used.
        val baseUrl = StringDecoder.baseUrl.takeIf { it.isNotBlank() } ?: StringDecoder.welcomeBaseUrl
        // The scheme prefix and trailing suffix are stripped to leave a bare host for
        // HttpUrl.Builder.host.
        val host = baseUrl.removePrefix(decodeSecret(126, "", 8)).removeSuffix(decodeName(2, ""))
        return url.newBuilder().host(host)
    }

    /**
     * Only a non-blank 200 body is decrypted; every other response is rebuilt unchanged.
     */
    private fun decryptResponse(response: Response): Response {
        // peekBody reads a copy, so the original body stays unread in the non-200 branch.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        val responseBuilder = response.newBuilder()
        return if (responseBody.isNotBlank() && response.code == 200) {
            val jsonResponse = JSONObject(responseBody)
            // optString gives an empty string for a missing key, and the hex is decoded to the IV
            // bytes.
            val iv = (jsonResponse.optString(decodeName(2, "")) ?: "").fromHexString()

            // The one cipher is shared by every call, so a decryption holds it from init to doFinal.
            val decryptedBytes = synchronized(cipher) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                val encryptedResponse = jsonResponse.optString(decodeSecret(0, "", 13))
                cipher.doFinal(encryptedResponse.fromHexString())
            }
            // The plaintext is read with the platform default charset, while requests were
            // encrypted from UTF-8.
            val decryptedJsonBody = String(decryptedBytes, Charset.defaultCharset())
            responseBuilder.body(decryptedJsonBody.toResponseBody(decodeSecret(82, "", 16).toMediaTypeOrNull())).build()
        } else {
            responseBuilder.build()
        }
    }

    /**
     * Pairs the server public key from the handshake with the session id used as the request
     * token.
     */
    data class HandshakeResult(val publicKey: PublicKey, val token: String)

    /**
     * Holds the two string decoders and the method-name builder that every header, path and JSON
     * key in the interceptor goes through.
     */
    companion object {
        // Substitution table and key chars used by the string decoders
        private val decodeTable = charArrayOf()
        /**
         * Transformed at runtime into the column count used by decodeSecret.
         */
        private val fallbackChar = '\u9DD5'
        /**
         * Xor-masked with a long constant to give the round constant for the second half-step of
         * decodeName.
         */
        private val saltChar = '\uFA9C'
        /**
         * Passed to the step method when decodeName updates the left char.
         */
        private val offsetChar = '\uCD76'
        /**
         * Xor-masked the same way as saltChar to give the round constant for the first half-step.
         */
        private val maskChar = '\u3612'
        /**
         * Passed to the step method when decodeName updates the right char.
         */
        private val shiftChar = '\u8457'
        /**
         * Source of the deltas methodName reads; its size also feeds the seed for one resolved
         * name.
         */
        private val nameBytes = byteArrayOf()

        // Pair-substitution decoder: the table is transformed first, then the
        // input is decoded two chars at a time and finally xor-masked
        private fun decodeSecret(key: Byte, encoded: String, length: Int): String {
            // Runs in three stages: build the substitution table, decode the input two chars at a
            // time, then xor every output char with a fixed mask.
            val input = encoded.toCharArray()
            val state = PairCipherState()
            // Each table entry is decodeTable's char passed through a method resolved by
            // reflection.
            val table = CharArray(decodeTable.size)
            for (index in decodeTable.indices) {
                table[index] = try {
                    // The registry is asked first and resolve runs only when find returns null.
                    var transform = ReflectionRegistry.Methods.find(-208889428)
                    if (transform == null) {
                        transform = ReflectionRegistry.Methods.resolve(
                            20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            983 - KeyEvent.keyCodeFromString(""),
                            (64184 + TextUtils.indexOf("", "")).toChar(),
                            -1740133261,
                            false,
                            methodName(0, 0, nameBytes.size.toByte()),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (transform as Method).invoke(null, decodeTable[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of an invocation failure so callers see the real
                    // exception, not the reflection wrapper.
                    throw e.cause ?: e
                }
            }

            // Column count of the table, taken from the same transform applied to fallbackChar;
            // every index below is row times columns plus column.
            val columns = try {
                var transform = ReflectionRegistry.Methods.find(-208889428)
                if (transform == null) {
                    val fraction = TypedValue.complexToFloat(0)
                    transform = ReflectionRegistry.Methods.resolve(
                        20 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        983 + (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                        (64184 - KeyEvent.normalizeMetaState(0)).toChar(),
                        -1740133261,
                        false,
                        methodName(0, 0, nameBytes.size.toByte()),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (transform as Method).invoke(null, fallbackChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output length comes from the caller, not from the input string.
            var count = length
            val output = CharArray(count)
            // With an odd length the last char has no partner, so it is only shifted back by key;
            // for example length 17 leaves 16 chars for the pair loop.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            // Pairs are decoded only when at least two chars remain.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Identical chars in a pair skip the table and are just shifted back by key.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The resolved method fills row and column fields on state and returns a
                        // column, compared next with the second column.
                        val locatedColumn = try {
                            var locate = ReflectionRegistry.Methods.find(-16613390)
                            if (locate == null) {
                                locate = ReflectionRegistry.Methods.resolve(
                                    18 + Color.blue(0),
                                    313 - Process.getGidForName(""),
                                    (56939 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    -1798747603,
                                    false,
                                    methodName(0, 0, 3),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java,
                                    ),
                                )
                            }
                            (locate as Method).invoke(
                                null,
                                state, state, columns.code, state, state, columns.code, state,
                                state, columns.code, state, state, columns.code, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second column, a second resolved
                        // method gives the first table index and the second comes from its row and
                        // column.
                        if (locatedColumn == state.secondColumn) {
                            val firstIndex = try {
                                var locate = ReflectionRegistry.Methods.find(-1287084376)
                                if (locate == null) {
                                    locate = ReflectionRegistry.Methods.resolve(
                                        19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        1122 - TextUtils.getTrimmedLength(""),
                                        (43037 - Process.getElapsedCpuTime().sign).toChar(),
                                        -662465673,
                                        false,
                                        methodName(0, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                (locate as Method).invoke(
                                    null,
                                    state, state, columns.code, columns.code, state, state,
                                    columns.code, columns.code, state, columns.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: row times column count plus column.
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap, for example
                            // column 0 of 5 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            output[state.position] = table[state.firstRow * columns.code + state.firstColumn]
                            output[state.position + 1] = table[state.secondRow * columns.code + state.secondColumn]
                        } else {
                            // Different rows and columns: each char takes its own row with the
                            // other char's column.
                            output[state.position] = table[state.firstRow * columns.code + state.secondColumn]
                            output[state.position + 1] = table[state.secondRow * columns.code + state.firstColumn]
                        }
                    }
                    state.position += 2
                }
            }
            // The final xor applies to every output char, including the odd tail and equal pairs.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // Interning makes repeated decodes of the same string share one instance.
            return String(output).intern()
        }

        // Block decoder: 16 rounds over each pair of chars, the round steps are resolved at runtime
        private fun decodeName(length: Int, encoded: String): String {
            // Decodes the input in two-char blocks, each through 16 rounds, and returns the first
            // length chars.
            val input = encoded.toCharArray()
            val cursor = DecodeCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads position + 1 on every pass, so the input must have an even number of chars.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // Round sum starts at 58224 and drops by 40503 after each round, so each round
                // mixes in a different value.
                var sum = 58224
                var round = 0
                // Each round updates the right char from the left, then the left from the new
                // right, in the style of a Feistel network.
                while (round < 16) {
                    val right = block[1]
                    // Mixes the left char, the round sum and a masked constant; the shifted copy
                    // below is the second input to the step.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (maskChar.code.toLong() xor 0x352f463f535b42b1L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // The step method, resolved by reflection, combines the old right char with
                    // the two mixes and shiftChar into the new right char.
                    block[1] = try {
                        var step = ReflectionRegistry.Methods.find(-1776796314)
                        if (step == null) {
                            step = ReflectionRegistry.Methods.resolve(
                                20 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                1043 + View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                -36501319,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (step as Method).invoke(null, right.code, mixedLeft, shiftedLeft, shiftChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the right char just written, so the two half-steps must stay in this
                    // order.
                    val left = block[0]
                    // Same mix as above but on the new right char and with the constant from
                    // saltChar.
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (saltChar.code.toLong() xor 0x352f463f535b42b1L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var step = ReflectionRegistry.Methods.find(-1776796314)
                        if (step == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            step = ReflectionRegistry.Methods.resolve(
                                20 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                1043 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getSize(0).toChar(),
                                -36501319,
                                false,
                                methodName(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        (step as Method).invoke(null, left.code, mixedRight, shiftedRight, offsetChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Sum changes only after both halves, so they share one round value.
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the cursor before the cursor moves on.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                // The cursor moves through a resolved method rather than position += 2, so loop
                // progress depends on it.
                try {
                    var advance = ReflectionRegistry.Methods.find(-815383621)
                    if (advance == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        advance = ReflectionRegistry.Methods.resolve(
                            19 - TextUtils.indexOf("", "", 0),
                            295 + (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                            (44822 + ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            -1532162460,
                            false,
                            methodName(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    // moves the cursor to the next pair
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Rethrows the cause as in the other reflective calls.
                    throw e.cause ?: e
                }
            }
            // Trims the output to the requested length, dropping padding from the last block.
            return String(output, 0, length).intern()
        }

        // Builds the name of a runtime-resolved method from the delta-encoded name bytes
        private fun methodName(countSeed: Int, offsetSeed: Short, valueSeed: Byte): String {
            // Builds a byte string where each byte is the previous one minus the next delta from
            // nameBytes.
            var index = 0
            // Length is 1 - 2 * countSeed; with countSeed 0 the name is one char long.
            val size = 1 - 2 * countSeed
            // First byte is 115 - valueSeed, so valueSeed 1 gives a first byte of 114.
            var value = 115 - valueSeed
            var position = 4 - 2 * offsetSeed
            val source = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            // Loops until the last index is written; a one-byte name returns on the first pass
            // without reading nameBytes.
            while (true) {
                out[index] = value.toByte()
                // Bytes are widened with and 0xFF so each char code falls in 0..255.
                if (index++ == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte subtracts a delta read from nameBytes, starting at index 4 - 2 *
                // offsetSeed.
                value -= source[position]
                position++
            }
        }
    }
}
