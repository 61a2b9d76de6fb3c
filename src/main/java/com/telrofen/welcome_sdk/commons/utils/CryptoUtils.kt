/*
 * Provides static helpers for a MAC of a message as hex, a digest padded to 40 hex digits, and
 * symmetric encryption and decryption with a random 12-byte IV. Every algorithm name, key string
 * and transformation is built at call time by decodeIntString or decodeCharString. These write
 * their result into slot 0 of a one-element array, which the caller then casts and interns.
 * encrypt records each IV in the in-memory ivCache under the ciphertext read as UTF-8 text, and
 * decrypt takes IVs only from that map. The decoders call methods obtained from MethodCache by
 * numeric id through reflection.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.StringDecoder
import com.telrofen.welcome_sdk.commons.httpinterceptors.SessionCrypto
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.protect.runtime.BlockState
import com.protect.runtime.XorState
import com.protect.runtime.reflect.MethodCache
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**
 * Encryption, hashing and key helpers.
 */
object CryptoUtils {

    /** Encoded key table used by [decodeIntString]. */
    private val tableInts: IntArray = intArrayOf()

    /** Key used by [decodeCharString]. */
    private val keyLong: Long = 5477173632965457358L

    /** Encoded bytes read by [decodeMethodName]. */
    private val stringState: ByteArray = byteArrayOf()
    /**
     * Masked with constants to give the seeds for decodeMethodName: poolKey and 6 is 2, poolKey
     * and 0x5f is 27, and poolKey and 0xe is 10.
     */
    private val poolKey: Int = 0x3B

    /**
     * Alphabet indexed by nibble value in bytesToHex, which reads indices 0 to 15, so the decoded
     * text needs at least 16 characters.
     */
    private val HEX: CharArray

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below tableInts, keyLong, stringState and poolKey, which the decoders read; above them it
     * would read unset fields.
     */
    init {
        val hex = arrayOfNulls<Any>(1)
        // Color.blue(0) masks the low byte of 0 and returns 0, so the length argument is 16.
        decodeIntString(16 - Color.blue(0), intArrayOf(), hex)
        HEX = (hex[0] as String).intern().toCharArray()
    }

    /** In-memory cache used to retrieve IVs by ciphertext for decryption. */
    private val ivCache: MutableMap<String, ByteArray> = LinkedHashMap()

    /**
     * Computes a MAC of [message] with [encodedSecret] and returns it as hex.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun computeMac(message: String, encodedSecret: ByteArray?): String {
        // A right shift by 16 of the long-press timeout is 0 for any timeout under 65536 ms, which
        // gives a length of 10.
        val macAlgorithm = arrayOfNulls<Any>(1)
        decodeIntString(10 + (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(), macAlgorithm)
        val mac = Mac.getInstance((macAlgorithm[0] as String).intern())
        // The sign test maps the packed position to -1, 0 or 1 before it is added to 10.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val keyAlgorithm = arrayOfNulls<Any>(1)
        decodeIntString(
            10 + (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            intArrayOf(),
            keyAlgorithm
        )
        // encodedSecret is used exactly as passed; SecretKeySpec throws IllegalArgumentException
        // for a null or empty key array.
        val secretKey = SecretKeySpec(encodedSecret, (keyAlgorithm[0] as String).intern())
        mac.init(secretKey)

        // Encoding as UTF-8 keeps the MAC of non-ASCII text independent of the platform default
        // charset.
        val msgBytes = message.toByteArray(StandardCharsets.UTF_8)
        val digest = mac.doFinal(msgBytes)

        // Two HEX characters per MAC byte, so the string is twice as long as the MAC.
        return bytesToHex(digest)
    }

    /** Returns the built-in key bytes. */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun getKey(): ByteArray {
        // AudioTrack.getMaxVolume returns 1.0f, so the length is 65 - 1 = 64; zero would give 65
        // and a negative value 66.
        val maxVolume = AudioTrack.getMaxVolume()
        val out = arrayOfNulls<Any>(1)
        decodeIntString(
            65 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            intArrayOf(),
            out
        )
        // The byte count equals the decoded length only when every character is ASCII.
        return (out[0] as String).intern().toByteArray(StandardCharsets.UTF_8)
    }

    /**
     * Interleaves strings deterministically:
     * - Picks up to 64 characters from [toInsert] and inserts them into [input] at progressive offsets.
     * - Appends any leftover characters at the end.
     */
    @JvmStatic
    fun interleaveStrings(input: String, toInsert: String): String {
        // Insertion k goes at 64*(k+1)+k, where the +k accounts for the k characters already
        // inserted, so each lands after another 64 characters of the original input. For example,
        // with input length 200 and toInsert "abcd", characters go in at 64, 129 and 194. The
        // fourth stops the loop because 200 is not above 256, so "d" is appended and the result
        // has 204 characters.
        val result = StringBuffer(input)
        var insertIndex = 0
        // The test uses the original input length and is strict, so a 128-character input gets
        // only one insertion.
        while (insertIndex < 64 && insertIndex < toInsert.length && input.length > 64 * (insertIndex + 1)) {
            result.insert(64 * (insertIndex + 1) + insertIndex, toInsert[insertIndex])
            insertIndex++
        }
        // Holds the characters left over; when toInsert is empty, the input comes back unchanged.
        result.append(toInsert.substring(insertIndex))
        return result.toString()
    }

    /** Hex encodes each byte as two characters from [HEX]. */
    private fun bytesToHex(data: ByteArray): String {
        val out = CharArray(data.size shl 1)
        var i = 0
        while (i < data.size) {
            // Masking turns a negative byte such as -1 into 255, so both nibbles (15 and 15) index
            // inside HEX.
            val b = data[i].toInt() and 0xFF
            out[i shl 1] = HEX[b ushr 4]
            out[(i shl 1) + 1] = HEX[b and 0x0F]
            i++
        }
        return String(out)
    }

    // ───────────────────────────────────────────────────────────────────────────
    // HASHING
    // ───────────────────────────────────────────────────────────────────────────

    /** Digest of a string as hex, left-padded with '0' to 40 chars. */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun hashHex(input: String): String {
        // The jump-tap timeout shifted by 16 is 0 for timeouts under 65536 ms, which gives length
        // 5.
        val algorithm = arrayOfNulls<Any>(1)
        decodeIntString(5 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf(), algorithm)
        val md = MessageDigest.getInstance((algorithm[0] as String).intern())
        val digest = md.digest(input.toByteArray(Charsets.UTF_8))
        // Big-endian magnitude
        val sb = BigInteger(1, digest).toString(16)
        // padStart restores the dropped zeros only up to 40 characters; a longer hex string is
        // returned unchanged.
        return sb.padStart(40, '0')
    }

    // ───────────────────────────────────────────────────────────────────────────
    // ENCRYPTION
    // ───────────────────────────────────────────────────────────────────────────

    /** Stores [value] in [StringDecoder]. */
    @JvmStatic
    fun setSdkValue(value: String?) {
        // Overwrites whatever StringDecoder held, storing null as given.
        StringDecoder.sdkValue = value
    }

    /**
     * The UTF-8 bytes of keyString become the raw key with no hashing, so the key size is the
     * UTF-8 length of the string. getMirror('0') returns '0' (code 48), because digits have no
     * mirror, so the algorithm name is decoded with length 1.
     */
    @JvmStatic
    private fun createSecretKey(keyString: String): SecretKey {
        val bytes = keyString.toByteArray(Charsets.UTF_8)
        val algorithm = arrayOfNulls<Any>(1)
        decodeCharString(49 - AndroidCharacter.getMirror('0').code, "", algorithm)
        return SecretKeySpec(bytes, (algorithm[0] as String).intern())
    }

    /** Builds a key from the built-in key string. */
    @JvmStatic
    fun createDefaultSecretKey(): SecretKey {
        // Length 32 for long-press timeouts under 65536 ms; the decoded text then becomes key
        // bytes in createSecretKey.
        val out = arrayOfNulls<Any>(1)
        decodeIntString(32 + (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(), out)
        return createSecretKey((out[0] as String).intern())
    }

    /** Encrypts [data] with a fresh 12-byte IV and remembers the IV for [decrypt]. */
    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class,
        IllegalBlockSizeException::class, BadPaddingException::class, UnsupportedEncodingException::class
    )
    /**
     * Each call uses a new cipher and a new random IV. The ciphertext is turned into a String by
     * UTF-8 decoding only to key ivCache. decrypt builds its lookup key the same way, so both
     * methods must keep the same conversion.
     */
    fun encrypt(data: String, secretKey: SecretKey?): ByteArray {
        val cipher = Cipher.getInstance(cipherTransformation())
        val iv = SessionCrypto.randomBytes(12)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
        // Encrypting the same text twice adds two entries, because each call draws a new IV.
        ivCache[String(encrypted, StandardCharsets.UTF_8)] = iv
        return encrypted
    }

    /** Decrypts [encrypted] with the IV stored for it by [encrypt]; returns null when none is known. */
    @JvmStatic
    @Throws(
        NoSuchPaddingException::class, NoSuchAlgorithmException::class, InvalidKeyException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, UnsupportedEncodingException::class
    )
    /**
     * Returns null before any decryption when the map is empty, the input is null, or no IV is
     * stored for that text. Otherwise the result is the original text only when secretKey matches
     * the key given to encrypt.
     */
    fun decrypt(encrypted: ByteArray?, secretKey: SecretKey?): String? {
        if (ivCache.isEmpty()) return null
        val cipher = Cipher.getInstance(cipherTransformation())
        val cacheKey = if (encrypted != null) String(encrypted, StandardCharsets.UTF_8) else null
        if (cacheKey == null || !ivCache.containsKey(cacheKey)) return null
        val iv = ivCache[cacheKey]
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        return String(cipher.doFinal(encrypted), StandardCharsets.UTF_8)
    }

    /**
     * Uses length 268 for timeouts under 65536 ms, reads the decoded text as base64, XORs it in
     * decodeBytes and reads the result as UTF-8. The !! throws NullPointerException if decodeBytes
     * returns null.
     */
    @JvmStatic
    fun getDefaultString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeIntString(268 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(), out)
        return String(decodeBytes((out[0] as String).intern())!!, Charsets.UTF_8)
    }

    /** Returns the cipher transformation for the running Android version. */
    private fun cipherTransformation(): String {
        // encrypt and decrypt both call this method, so on one device they agree on a
        // transformation. On API 26 and newer, getPackedPositionType(0L) is 0, which gives length
        // 21.
        if (Build.VERSION.SDK_INT >= 26) {
            val out = arrayOfNulls<Any>(1)
            decodeIntString(21 - ExpandableListView.getPackedPositionType(0L), intArrayOf(), out)
            return (out[0] as String).intern()
        }
        val out = arrayOfNulls<Any>(1)
        // Older versions use decodeCharString with length 1 when the maximum key code is below
        // 65536.
        decodeCharString(1 + (KeyEvent.getMaxKeyCode() shr 16), "", out)
        return (out[0] as String).intern()
    }

    /**
     * Delegates to createDefaultSecretKey, so each call builds a new key object from the same
     * decoded string.
     */
    @JvmStatic
    @JvmOverloads
    fun getSecretKey(): SecretKey {
        return createDefaultSecretKey()
    }

    /**
     * XORs [data] with the repeating [key] and the low byte of each position.
     * Returns [data] unchanged when either array is null or empty.
     */
    private fun xorWithKey(data: ByteArray?, key: ByteArray?): ByteArray? {
        // Each output byte is data XOR a repeating key byte XOR the low 8 bits of its index. For
        // example, 0x41 at index 1 with key byte 0x10 gives 0x50, and index 300 uses mask 44.
        // Because XOR undoes itself, running the method again with the same key restores the data.
        if (data == null || data.isEmpty()) return data
        if (key == null || key.isEmpty()) return data

        // A new array leaves the caller's data untouched; null or empty inputs are returned as the
        // same reference.
        val out = ByteArray(data.size)
        var i = 0
        while (i < data.size) {
            val keyByte = key[i % key.size]
            val maskByte = (i and 0xFF)
            out[i] = (data[i].toInt() xor keyByte.toInt() xor maskByte).toByte()
            i++
        }
        return out
    }

    /**
     * Converts base64 text to bytes, then XORs them with the name of [IncodeWelcomeRepository].
     */
    @JvmStatic
    private fun decodeBytes(base64OrToken: String): ByteArray? {
        // Base64.decode throws IllegalArgumentException on invalid base64.
        val decoded = Base64.decode(base64OrToken.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // The key is the repository class's simple name, so renaming that class changes every
        // result of decodeBytes.
        val key = IncodeWelcomeRepository::class.java.simpleName.toByteArray(Charsets.UTF_8)
        return xorWithKey(decoded, key)
    }

    /* ========== 32-bit int-coded strings ========== */

    /** Unmasks every entry of [table] through the runtime's lookup method. */
    private fun unmaskTable(table: IntArray): IntArray {
        // Each entry goes through a static method taking one Int. MethodCache.lookup is tried
        // first, and load is called only when lookup returns null.
        val unmasked = IntArray(table.size)
        for (i in table.indices) {
            unmasked[i] = try {
                var method = MethodCache.lookup(-830047532)
                if (method == null) {
                    // Seeds 2 and 0 set decodeMethodName's starting value and pool index; with
                    // lengthSeed 0 the name is one character.
                    val valueSeed = (poolKey and 6).toByte()
                    val indexSeed = (valueSeed - 2).toByte()
                    method = MethodCache.load(
                        20 + (ViewConfiguration.getTapTimeout() shr 16),
                        820 + TextUtils.getOffsetBefore("", 0),
                        (29613 - TextUtils.indexOf("", '0', 0)).toChar(),
                        -1521660149,
                        false,
                        decodeMethodName(valueSeed.toInt(), indexSeed.toInt(), indexSeed.toShort()),
                        arrayOf(Int::class.java)
                    )
                }
                (method as Method).invoke(null, table[i]) as Int
            } catch (t: Throwable) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is rethrown to surface the original.
                throw t.cause ?: t
            }
        }
        return unmasked
    }

    /**
     * Treats each pair of ints in data as one block with a left and a right half, then runs 16
     * rounds over it. In each round, left is XORed with an entry of expanded and mixed, then
     * combined through a reflected method. After the rounds, the halves are swapped back and XORed
     * with entries 16 and 17. data needs an even size, and expanded needs at least 18 entries.
     */
    private fun decodeIntString(length: Int, data: IntArray, out: Array<Any?>) {
        val state = BlockState()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)

        // expanded is changed in place by permuteKeys, so the stored tableInts stays as it is.
        val expanded = IntArray(unmaskTable(tableInts).size)
        System.arraycopy(unmaskTable(tableInts), 0, expanded, 0, expanded.size)

        state.index = 0
        while (state.index < data.size) {
            // Each int yields two chars, its upper and lower 16 bits; toChar keeps only the low 16
            // bits.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()

            // Recombining the chars gives back the same 32-bit value, for example 0x1234 and
            // 0x5678 rebuild 0x12345678.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code

            // permuteKeys runs before the rounds and again after each block, so the table's state
            // carries from one block to the next. Removing or moving either call changes all later
            // blocks.
            BlockState.permuteKeys(expanded)
            for (counter in 0..15) {
                state.left = state.left xor expanded[counter]
                val mixed = BlockState.mix(state.left)
                val next = try {
                    var method = MethodCache.lookup(569555291)
                    if (method == null) {
                        method = MethodCache.load(
                            18 - TextUtils.lastIndexOf("", '0', 0),
                            1298 + ExpandableListView.getPackedPositionGroup(0L),
                            View.combineMeasuredStates(0, 0).toChar(),
                            1245285508,
                            false,
                            decodeMethodName(0, 0, 0),
                            arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The old right half becomes left, and the reflected method's output becomes the
                // new right half.
                state.left = state.right
                state.right = next
            }
            // Undoes the swap made by the final round.
            val temp = state.left
            state.left = state.right
            state.right = temp

            state.right = state.right xor expanded[16]
            state.left = state.left xor expanded[17]

            // ushr splits without sign extension, though toChar keeps 16 bits either way.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()

            BlockState.permuteKeys(expanded)

            // Two result chars per data int, written at index*2 through index*2+3.
            result[state.index * 2] = block[0]
            result[state.index * 2 + 1] = block[1]
            result[state.index * 2 + 2] = block[2]
            result[state.index * 2 + 3] = block[3]

            // Advances state.index to the next block.
            try {
                var method = MethodCache.lookup(478183856)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodCache.load(
                        19 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        387 + View.MeasureSpec.getMode(0),
                        View.resolveSize(0, 0).toChar(),
                        2001450095,
                        false,
                        decodeMethodName((poolKey and 0x5f).toByte().toInt(), 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // length must not exceed result's size, or the String constructor throws.
        out[0] = String(result, 0, length)
    }

    /* ========== 16-bit-coded xor strings ========== */

    private fun decodeCharString(length: Int, raw: String?, out: Array<Any?>) {
        // A null raw passes a null array on to prepare.
        val chars = raw?.toCharArray()
        val state = XorState()
        // Positions 0 to 3 of the prepared array are never rewritten. Each later char is XORed
        // with one of them, picked by position % 4, so position 9 uses entry 1.
        val decoded = XorState.prepare(keyLong xor 0xA4847F992B706281uL.toLong(), chars, length)
        state.position = 4
        while (state.position < decoded.size) {
            state.offset = state.position - 4
            // Copied before the advancing call so that the write lands at the index being decoded.
            val position = state.position
            val value = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = keyLong
            val decodedChar = try {
                var method = MethodCache.lookup(860752670)
                if (method == null) {
                    method = MethodCache.load(
                        17 - (android.os.Process.myPid() shr 22),
                        131 - View.resolveSizeAndState(0, 0, 0),
                        (20611 + View.combineMeasuredStates(0, 0)).toChar(),
                        1485127361,
                        false,
                        "",
                        arrayOf(Long::class.java, Long::class.java, Long::class.java)
                    )
                }
                (method as Method).invoke(null, value, offset, key) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The char from the reflected method replaces the encoded one in place; offset is that
            // char's index in the output.
            decoded[position] = decodedChar

            // Advances state.position to the next character.
            try {
                var method = MethodCache.lookup(2135570810)
                if (method == null) {
                    method = MethodCache.load(
                        20 + TextUtils.indexOf("", "", 0),
                        1043 + Color.alpha(0),
                        KeyEvent.normalizeMetaState(0).toChar(),
                        344001701,
                        false,
                        decodeMethodName((poolKey and 0xe).toByte().toInt(), 0, 0),
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The four leading chars are dropped, so decoded must hold at least four entries or the
        // constructor throws.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    /* ========== string pool ========== */

    /** Builds a name by subtracting bytes of [stringState] from a running value. */
    private fun decodeMethodName(valueSeed: Int, indexSeed: Int, lengthSeed: Short): String {
        // Starts at value 122 - 2*valueSeed and writes 4*lengthSeed + 1 bytes, subtracting
        // pool[index] for each next byte. For example, seeds 2, 0 and 1 give starting value 118,
        // index 4 and last 4. That writes five bytes, using pool entries 4 to 7.
        val pool = stringState
        var index = 4 * indexSeed + 4
        var value = 122 - 2 * valueSeed
        val last = 4 * lengthSeed
        val result = ByteArray(last + 1)
        var position = 0
        while (true) {
            // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to one char code between
            // 0 and 255.
            result[position] = value.toByte()
            if (position++ == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            // Pool bytes are signed, so a negative entry raises value.
            value -= pool[index]
            index++
        }
    }
}
