/*
 * Builds a RecogKit face engine for a model name and sets up its template sets. withName makes a
 * new RecogKit with the chosen GPU preference, then creates three template sets named by decode:
 * the first holds 50000 entries and the other two hold 5000 each. withThreads passes a thread
 * count to that kit, and getKit returns it. withName must run first, because kit is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.telrofen.welcome_sdk.commons.face

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CipherState
import com.guard.runtime.lookup.LookupHelpers
import com.telrofen.model_face_recognition.R
import com.telrofen.recogkit.RecogKit
import java.lang.reflect.Method

internal class FaceModelLoader(
    private val preferGpu: Boolean = false,
) : FaceModelSource<FaceModelLoader, RecogKit> {
    /**
     * Every withName call replaces this kit, so template sets created earlier stay with the kit
     * they were made on.
     */
    private lateinit var kit: RecogKit

    override val prefsKey: String = "prefsFrModelVersion"
    override val fileNames: List<String>
        get() = listOf(
            "incode_resnet29_elu.caffemodel",
            "incode_resnet15_elu.caffemodel",
            "incode_resnet15_elu.encnnmodel",
            "incode_resnet15_elu_v2.encnnmodel",
            "",
        )
    override val modelFileName: String = ""
    override val modelHash: String = ""
    override val modelResId: Int = R.raw.incode_fr_v2

    override fun withName(name: String): FaceModelSource<FaceModelLoader, RecogKit> = loadModel(name)

    override fun withThreads(count: Int): FaceModelSource<FaceModelLoader, RecogKit> = applyThreadCount(count)

    override fun getKit(): RecogKit = kit

    private fun loadModel(name: String): FaceModelLoader = apply {
        // The kit is assigned before the template sets below are created, so they are created on
        // this new instance.
        kit = RecogKit(name, preferGpu)

        val first = arrayOfNulls<Any>(1)
        decode(
            true,
            4 - Drawable.resolveOpacity(0, 0),
            11 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            "",
            152 + sign(PointF.length(0.0f, 0.0f)),
            first,
        )
        // decode returns nothing and writes its result into first[0], so this cast depends on that
        // slot holding a String.
        createTemplateSet((first[0] as java.lang.String).intern(), 50000)

        val second = arrayOfNulls<Any>(1)
        decode(
            false,
            3 - (ViewConfiguration.getEdgeSlop() shr 16),
            11 - sign(TypedValue.complexToFloat(0)),
            "",
            152 - (ViewConfiguration.getScrollBarSize() shr 8),
            second,
        )
        createTemplateSet((second[0] as java.lang.String).intern(), 5000)

        val third = arrayOfNulls<Any>(1)
        decode(
            false,
            9 - sign(PointF.length(0.0f, 0.0f)),
            9 - (KeyEvent.getMaxKeyCode() shr 16),
            "",
            152 - Color.blue(0),
            third,
        )
        createTemplateSet((third[0] as java.lang.String).intern(), 5000)
    }

    // A template set that cannot be created is cleared instead.
    private fun createTemplateSet(name: String, size: Int): FaceModelLoader = apply {
        try {
            kit.createTemplateSet(name, size)
        } catch (e: Exception) {
            // If creating the set throws, the exception is dropped and kit.clear is called with
            // the same name, so withName still finishes and returns the loader.
            kit.clear(name)
        }
    }

    private fun applyThreadCount(count: Int): FaceModelLoader = apply {
        kit.setNumThreads(count, 0)
    }

    companion object {
        /**
         * Passed as the second int argument to the per-character method called in decode.
         */
        private const val CHAR_KEY = -379046704
        /**
         * lookupName reads this table to step from one byte value to the next.
         */
        private val NAME_TABLE = byteArrayOf()

        /** Decodes an obfuscated string and stores the result in out[0]. */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            length: Int,
            input: String,
            offset: Int,
            out: Array<Any?>,
        ) {
            // Only the first length characters of input are read, so input must be at least that
            // long.
            val source = input.toCharArray()
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each character is shifted by offset before the method call below. For example,
                // an offset of 152 and an input code of 10 give a code of 162.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val plain = chars[position]
                chars[position] = unwrapped {
                    // The found method is cached under this id, so load runs only when cached
                    // returns null.
                    val method = LookupHelpers.cached(-726280547) ?: run {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        LookupHelpers.load(
                            21 + sign(packed),
                            820 - Color.red(0),
                            (29613 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            -1082203326,
                            false,
                            lookupName(first, second, second.toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, plain.code, CHAR_KEY) as Char
                }
                // Nothing else in this loop changes state.index, so the loop can only end because
                // this call updates state.
                unwrapped {
                    val method = LookupHelpers.cached(1793252700) ?: run {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val first: Byte = 0
                        LookupHelpers.load(
                            18 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            406 - KeyEvent.keyCodeFromString(""),
                            (-1 + sign(nanos)).toChar(),
                            19523715,
                            false,
                            lookupName(first, first, first.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates the buffer left by rotation places, which must not be more than length. For
            // example, with length 5 and rotation 2, abcde becomes cdeab: the first copy puts a
            // and b at the end, and the second moves c, d and e to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the buffer, so cdeab becomes baedc. As in the first loop, state.index moves
            // on only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    unwrapped {
                        val method = LookupHelpers.cached(1793252700) ?: run {
                            val first: Byte = 0
                            LookupHelpers.load(
                                19 + TextUtils.indexOf("", '0', 0, 0),
                                406 + TextUtils.getCapsMode("", 0, 0),
                                sign(PointF.length(0.0f, 0.0f)).toChar(),
                                19523715,
                                false,
                                lookupName(first, first, first.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            // The result goes to the caller through out[0] instead of a return value.
            out[0] = String(chars)
        }

        /** Builds the name of a reflectively looked-up method. */
        private fun lookupName(first: Byte, second: Byte, count: Short): String {
            var written = 0
            // Each byte after the first is the previous value minus NAME_TABLE[position], with
            // entries read forward from index 4 - 2 * second. A count of 1 gives a size of 5 and
            // reads four entries.
            val size = 4 * count + 1
            var value = 67 - first
            var position = 4 - 2 * second
            val bytes = ByteArray(size)
            while (true) {
                bytes[written++] = value.toByte()
                if (written == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value -= NAME_TABLE[position]
                position++
            }
        }

        // Failures of reflective calls surface as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception from the called method in an
                // InvocationTargetException, so rethrowing the cause exposes the original
                // exception. An exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * A NaN fails both comparisons, so it gives -1.
         */
        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Gives -1, 0 or 1 by the sign of value, with no special cases for a Long.
         */
        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1
    }
}
