/*
 * Adds headers to each outgoing OkHttp request and turns some responses into exceptions or skips.
 * In face login mode, a request whose URL contains a marker string rebuilt by decodeString gets an
 * empty 200 JSON response and never reaches the network. Every other request is rebuilt with an
 * api-version header and, when needsApiKey allows it, an x-api-key header, then passed to the
 * chain. A 403 on a non-legacy path while no external token is in use becomes an
 * ApiKeyRotationException. The companion object holds the seeds and tables that decodeString and
 * memberName read on every call.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.reflect.LookupHelpers
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.StringDecoder
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import java.io.IOException
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor which adds the api key header to the request. If the server responds with a 403 while no external
 * token is used and the path is not a legacy one, it throws an {@link ApiKeyRotationException}
 */
@Singleton
class ApiKeyInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The skip runs before any header is added, so the built response carries the original
        // request and chain.proceed is never called for it.
        if (isFaceLoginMode()) {
            var modUrl = request.url.toString()
            // The marker is rebuilt by decodeString on every face-login request; its arguments mix
            // fixed numbers with platform calls on fixed inputs.
            if (modUrl.contains(decodeString(583438857 + Color.green(0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
                    (61 - Color.green(0)).toShort(),
                    -649399082 - (ViewConfiguration.getScrollBarSize() shr 8),
                    -89 - ExpandableListView.getPackedPositionChild(0L))
                    .intern())
            ) {
                // Do not send analytics events from Face Login
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("Skipping analytics event from Face Login")
                    .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
                    .build()
            }
        }

        // header replaces any x-api-key value the caller already set, while api-version below uses
        // addHeader, which appends a second value if one exists.
        val builder = request.newBuilder()
        if (needsApiKey(request.url)) {
            builder.header("x-api-key", StringDecoder.apiKey)
        } else Unit
        // Re-applying the original method and body keeps the rebuilt request equivalent to the
        // incoming one apart from the headers.
        val finalRequest = builder
                .addHeader("api-version",
                        StringDecoder.apiVersion)
                .method(request.method, request.body)
                .build()
        val originalResponse = chain.proceed(finalRequest)
        // The check uses the external-token flag and the legacy-path test but not the blank-key
        // rule of needsApiKey, so in face login mode a 403 on a request sent without the key still
        // throws.
        if (originalResponse.code == 403 && !IncodeWelcome.getInstance().isExternalTokenUsed && !isLegacyPath(request.url)) {
            throw ApiKeyRotationException()
        }
        return originalResponse
    }

    /**
     * In face login mode a blank key means no key header at all. Otherwise the key is sent only
     * when no external token is used and the path is not legacy, so a path such as /omni/0/start
     * returns false.
     */
    private fun needsApiKey(url: HttpUrl): Boolean {
        if (isFaceLoginMode()) {
            if (StringUtils.isBlank(StringDecoder.apiKey)) {
                return false
            }
        }
        return !IncodeWelcome.getInstance().isExternalTokenUsed && !isLegacyPath(url)
    }

    /**
     * Matches the exact segment "/0/" anywhere in the path: "/omni/0/start" is legacy, while
     * "/omni/10/start" and a path ending in "/0" are not.
     */
    private fun isLegacyPath(url: HttpUrl): Boolean {
        return url.toUrl().path.contains("/0/")
    }

    private fun isFaceLoginMode(): Boolean {
        // A null internalConfig makes the safe call yield null, which never equals LOGIN, so the
        // mode counts as not face login.
        return IncodeWelcome.getInstance().internalConfig?.getMode() == SelfieScan.Mode.LOGIN
    }

    companion object {
        /**
         * Every stored value and seed is XORed with this key and then narrowed with toInt, so only
         * its low 32 bits, and after toByte only its low 8 bits, affect a result.
         */
        private const val XOR_KEY = -0x3b60fe8fb6af542aL

        private var keySeed = 1877319932
        private var lengthSeed = 1230023553
        private var charSeed = -1805007440
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private var nameBytes = byteArrayOf()

        // Failures of reflective calls are rethrown as their cause when there is one
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

        // Rebuilds an encoded string with the help of reflectively resolved methods
        private fun decodeString(seed: Int, mask: Byte, offset: Short, keyIndex: Int, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = rethrowingCause {
                val method = LookupHelpers.find(-1150769817) ?: LookupHelpers.resolve(
                    20 - View.getDefaultSize(0, 0),
                    1200 + ((Process.getThreadPriority(0) + 20) shr 6),
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    -794586952, false, memberName(0, 1, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                )
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            }
            val usesTable = length == -1
            if (usesTable) {
                val source = encodedBytes
                if (source != null) {
                    val decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        decoded[index] = rethrowingCause {
                            val method = LookupHelpers.find(-366551460) ?: LookupHelpers.resolve(
                                19 - ((Process.getThreadPriority(0) + 20) shr 6),
                                1141 - Drawable.resolveOpacity(0, 0),
                                (1 - java.lang.Long.signum(Process.getElapsedCpuTime())).toChar(),
                                -2115114109, false, memberName(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        }
                    }
                }
                // The table entry is narrowed to a byte, added to the seed-derived number and
                // narrowed again, so the length lies in -128..127 and a non-positive result yields
                // an empty string.
                length = if (source != null) {
                    val tableIndex = rethrowingCause {
                        val method = LookupHelpers.find(-1150769817) ?: LookupHelpers.resolve(
                            19 - TextUtils.indexOf("", '0', 0, 0),
                            1200 - View.combineMeasuredStates(0, 0),
                            View.MeasureSpec.getMode(0).toChar(),
                            -794586952, false, memberName(0, 1, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                        (method as Method).invoke(null, keyIndex, keySeed) as Int
                    }
                    ((encodedBytes!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![keyIndex + (keySeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The start index is keyIndex + length - 2 plus a seed-derived offset, plus one
                // when the length came from a table; the loop then moves it down one slot per
                // character.
                state.position = keyIndex + length - 2 + (keySeed.toLong() xor XOR_KEY).toInt() + (if (usesTable) 1 else 0)
                val result = rethrowingCause {
                    val friction = ViewConfiguration.getScrollFriction()
                    val method = LookupHelpers.find(-997577723) ?: LookupHelpers.resolve(
                        19 - Color.green(0),
                        442 + (ViewConfiguration.getLongPressTimeout() shr 16),
                        (-1 + (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                        -1354688038, false, memberName(0, 2, 0),
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                    )
                    (method as Method).invoke(null, state, seed, charSeed, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // encodedBytes wins whenever it is non-null; encodedShorts is read only when it is
                // null.
                val hasTable = encodedBytes != null
                state.count = 1
                while (state.count < length) {
                    if (hasTable) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((value + offset) as a byte XOR
                        // mask). With previous code 97, value 5, offset 2 and mask 0 the new code
                        // is 104; value 127 with offset 1 wraps to -128.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same step with 16-bit wrapping, so value + offset wraps at 32767 instead
                        // of 127.
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively resolved method from the given keys
        private fun memberName(sizeKey: Short, first: Byte, start: Short): String {
            // The output size is 1 - 3 * sizeKey and the first code is 2 * first + 104. With
            // sizeKey 0, as in every call here, the array has one slot, so the loop returns at
            // once and nameBytes is never read.
            var index = 3 * start + 4
            var last = 1 - 3 * sizeKey
            var value = 2 * first + 104
            val out = ByteArray(last)
            last--
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff maps negative bytes to character codes 128..255 instead of
                    // sign-extending them.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later code is the previous code minus the next entry of nameBytes, starting
                // at index 3 * start + 4.
                pos++
                value -= nameBytes[index++]
            }
        }
    }
}
