/*
 * Intercepts each OkHttp request and asks NetworkUtils whether an SSL pinning failure must be
 * reported. If the request must also fail, it notifies the optional listener, sets the
 * callback-triggered flag and returns a locally built 495 response without calling the chain. If
 * only a report is needed, it notifies and sets the flag, then proceeds as usual. The response
 * message comes from decode, which builds a character table and a key through methods resolved by
 * MethodCache before mapping its input through them.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.runtime.DecodeCursor
import com.cipher.runtime.reflect.MethodCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Implements the HttpRequest Interceptor
 * to intercept all requests and filter out failed ssl pinning.
 */
@Singleton
public class SslPinningInterceptor @Inject constructor() : Interceptor {
    /**
     * Fixed inputs shared by every call to decode and decodeLookupName; nothing here is
     * reassigned.
     */
    private companion object {
        private val lookupNameBytes: ByteArray = byteArrayOf()
        private val cipherTable: CharArray = charArrayOf()
        /**
         * Never used directly: decode passes it through a reflected method, and the result is the
         * key subtracted from each table character.
         */
        private val cipherKey: Int = -1600569999
        private val useCharInput: Boolean = true
        /**
         * decode tests the byte path first, so while this is true the char and int-array paths are
         * not reached.
         */
        private val useByteInput: Boolean = true

        // Builds the name of a runtime method that is resolved by reflection.
        private fun decodeLookupName(start: Short, shift: Int, size: Short): String {
            // With start 0 the index is 4, shift 0 gives a seed of 120 and shift 1 gives 117, and
            // size 0 gives a length of 1.
            var index = 2 * start + 4
            var value = 120 - 3 * shift
            val length = 1 - 2 * size
            val source = lookupNameBytes
            val decoded = ByteArray(length)
            val lastIndex = length - 1
            var position = 0
            while (true) {
                // Each output byte is the running sum: the seed first, then the previous value
                // plus the next source byte. With length 1, the loop breaks after the first write
                // and never reads lookupNameBytes.
                decoded[position] = value.toByte()
                if (position++ == lastIndex) {
                    break
                }
                value += source[index]
                index++
            }
            // Masking with 0xff maps negative bytes to chars 0 to 255 instead of sign-extending
            // them.
            return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }

        /**
         * Decodes an obfuscated string and stores it in result[0].
         * The input is read from [byteSource], [charSource] or [codes], depending on the configuration flags.
         */
        @JvmStatic
        private fun decode(
            charSource: String?,
            offset: Int,
            byteSource: String?,
            codes: IntArray?,
            result: Array<Any?>,
        ) {
            // ISO-8859-1 encodes one byte per char, so the byte count equals the string length.
            val bytes: ByteArray? = byteSource?.toByteArray(Charsets.ISO_8859_1)
            val chars: CharArray? = charSource?.toCharArray()
            val cursor = DecodeCursor()

            // The table is rebuilt on every call by passing each cipherTable entry through the
            // reflected method.
            val table = CharArray(cipherTable.size)
            for (i in cipherTable.indices) {
                table[i] = try {
                    // The cached method is used when present; otherwise it is loaded and then
                    // invoked statically with a null receiver.
                    val method = (MethodCache.getCached(-366074804) ?: MethodCache.loadMethod(
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1141 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        -2115694189,
                        false,
                        decodeLookupName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java),
                    )) as Method
                    method.invoke(null, cipherTable[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // exception thrown by the invoked method itself.
                    throw e.cause ?: e
                }
            }

            val key: Int = try {
                val method = (MethodCache.getCached(-208710682) ?: MethodCache.loadMethod(
                    20 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    983 - View.MeasureSpec.getSize(0),
                    (64184 + KeyEvent.getDeadChar(0, 0)).toChar(),
                    -1740347847,
                    false,
                    decodeLookupName(0, 1, 0),
                    arrayOf<Class<*>>(Int::class.java),
                )) as Method
                method.invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                // A null byteSource fails here. intercept passes a non-null string.
                val input = bytes!!
                cursor.length = input.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read backwards, so output position i uses input[length - 1 - i].
                    // The signed byte plus offset selects the table entry: with offset 127, bytes
                    // -128..127 select entries 0..254.
                    decoded[cursor.index] =
                        (table[input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Advances the cursor.
                    try {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val method = (MethodCache.getCached(-83355272) ?: MethodCache.loadMethod(
                            17 + TextUtils.indexOf("", "", 0),
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            (-1 + (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                            -1866257241,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )) as Method
                        // The loop has no increment of its own and ends only because this call
                        // moves cursor.index forward.
                        method.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The string goes back through result[0], because the function returns Unit.
                result[0] = String(decoded)
                return
            }

            if (useCharInput) {
                val input = chars!!
                cursor.length = input.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table[input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    // Advances the cursor.
                    try {
                        val method = (MethodCache.getCached(-83355272) ?: MethodCache.loadMethod(
                            17 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.indexOf("", "", 0),
                            View.resolveSize(0, 0).toChar(),
                            -1866257241,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )) as Method
                        method.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }

            val input = codes!!
            cursor.length = input.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // This path advances the index itself instead of through a reflected call.
                decoded[cursor.index] = (table[input[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            result[0] = String(decoded)
        }
    }

    /**
     * Notifies the SSL pinning listener when required and, if so configured,
     * answers with a 495 response instead of proceeding with the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The listener is read from the singleton on every request. It may be null, so each
        // notification uses a safe call.
        val listener: SSLPinningFailedListener? =
            IncodeWelcome.getInstance().sslPinningFailedListener
        // Checked before hasToTriggerCallback, so this case wins when both conditions would hold.
        if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            listener?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
            // The chain is never called on this path, so no network request is made.
            val builder = Response.Builder()
                .code(495)
                .protocol(Protocol.HTTP_2)
                .body("{}".toResponseBody())
            val message = arrayOfNulls<Any>(1)
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the offset is
            // 127.
            decode(null, 128 + TextUtils.indexOf("", '0', 0, 0), "", null, message)
            return builder
                .message((message[0] as String).intern())
                .request(chain.request())
                .build()
        }
        val isSslPinningError: Boolean = NetworkUtils.hasToTriggerCallback()
        if (isSslPinningError) {
            listener?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }
        // Reached when no error response is needed, including after a callback-only report.
        return chain.proceed(chain.request())
    }
}
