/*
 * Holds a session key and IV that SessionCrypto.encryptSessionKey has encrypted, and compares and
 * hashes them by array content rather than by reference. toString wraps the two array contents in
 * separators that decode builds at call time. decode makes two passes over its input with one
 * shared DecodeState: the first turns each char into a long through a helper method found by
 * MethodLookup, and the second narrows each long back to a char. Both loops depend on a second
 * resolved helper to move state.index forward, and lookupName supplies the names under which the
 * helpers are resolved.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.reflect.MethodLookup
import java.lang.reflect.Method

class EncryptedKeyIv(val encryptedKey: ByteArray, val encryptedIv: ByteArray) {

    /**
     * Two instances are equal only when both arrays match element by element, because plain array
     * equality would compare references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass here, so null input returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as EncryptedKeyIv

        if (!encryptedKey.contentEquals(other.encryptedKey)) return false
        if (!encryptedIv.contentEquals(other.encryptedIv)) return false

        return true
    }

    /**
     * This combines the two content hashes with the factor 31 so that instances that are equal by
     * content hash alike. For example, a key hash of 5 and an IV hash of 2 give 31*5+2 = 157.
     */
    override fun hashCode(): Int {
        var result = encryptedKey.contentHashCode()
        result = 31 * result + encryptedIv.contentHashCode()
        return result
    }

    override fun toString(): String {
        val key = encryptedKey.contentToString()
        val iv = encryptedIv.contentToString()
        // The capacity of 78 is only the initial buffer size, and the builder grows as needed.
        // Each separator is decoded on every call and interned, so repeated calls share one String
        // instance.
        return StringBuilder(78)
            .append(decode(58890 + KeyEvent.getModifierMetaStateMask().toByte(), "").intern())
            .append(key)
            .append(decode(51407 - (Process.myPid() shr 22), "").intern())
            .append(iv)
            .append(decode(7753 + Color.red(0), "").intern())
            .toString()
    }

    companion object {
        /**
         * This value is folded into every value that the first pass of decode stores.
         */
        private const val SEED = 4666404524452947773L
        /**
         * lookupName reads this table only from its second byte onward. With lengthSeed 0, as in
         * every call shown, the name is one byte long and the table is never indexed.
         */
        private val NAME_TABLE = byteArrayOf()

        // Decodes an obfuscated string through helper methods resolved at runtime
        private fun decode(key: Int, encoded: String): String {
            // The output always has the same length as the input, with one long per char and then
            // one char per long.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            try {
                state.index = 0
                // The counter lives in state.index rather than a local, so each loop ends only
                // when the advance helper moves the index past the last char.
                while (state.index < chars.size) {
                    // The position is captured before the helpers run, so the result goes to the
                    // slot that was read even if a helper changes state.index.
                    val index = state.index
                    val ch = chars[state.index]
                    // A helper is looked up by its numeric id in the cache first, and resolve runs
                    // only on a miss, with its arguments computed from platform calls at that
                    // moment.
                    var mixMethod: Any? = MethodLookup.cached(1713784714)
                    if (mixMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        mixMethod = MethodLookup.resolve(
                            26 + (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                            559 + TextUtils.indexOf("", "", 0),
                            (1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                            233665109,
                            false,
                            lookupName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // The mix helper gets the char code and the shared state twice, and its Long
                    // result is the raw value for this position.
                    val mixed = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
                    // The mask SEED xor the constant is the same for every character, so this step
                    // applies one fixed XOR to each position.
                    values[index] = mixed xor (SEED xor 0xd1e964be80e47230uL.toLong())

                    var advanceMethod: Any? = MethodLookup.cached(1896925609)
                    if (advanceMethod == null) {
                        advanceMethod = MethodLookup.resolve(
                            18 + ExpandableListView.getPackedPositionGroup(0L),
                            314 + View.MeasureSpec.getMode(0),
                            (56938 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            450624630,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                // The second pass keeps only the low 16 bits of each long, because toInt and then
                // toChar truncate. For example, 0x10041L becomes the char 0x41.
                val decoded = CharArray(values.size)
                // The index must be reset here, since the first pass leaves it at the end of the
                // input.
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()

                    // This uses the same helper id and name inputs as the first pass, though the
                    // other resolve arguments are computed from different platform calls.
                    var advanceMethod: Any? = MethodLookup.cached(1896925609)
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advanceMethod = MethodLookup.resolve(
                            17 - TextUtils.lastIndexOf("", '0', 0, 0),
                            313 - ExpandableListView.getPackedPositionChild(0L),
                            (56940 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            450624630,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own error. Exceptions without a cause
                // are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds the name under which a helper method is resolved
        private fun lookupName(lengthSeed: Byte, charSeed: Short, offsetSeed: Byte): String {
            var offset = 4 - 2 * offsetSeed
            var current = 119 - 3 * charSeed
            var position = -1
            var last = 1 - 3 * lengthSeed
            val bytes = ByteArray(last)
            // last now holds the final index, and because the loop writes before it checks,
            // position 0 is always filled.
            last--
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) break
                val previous = current
                // The subtraction is done in Int, and the next write truncates the result to its
                // low byte.
                current = previous - NAME_TABLE[offset]
                offset++
            }
            // Each byte maps to the low eight bits of a char
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
