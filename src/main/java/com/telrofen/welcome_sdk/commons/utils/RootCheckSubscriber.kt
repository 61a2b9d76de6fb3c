/*
 * Runs a root check each time an RxJava Single is subscribed. A cached reflective Method from
 * MethodResolver is used when there is one; otherwise it is resolved with a name that decodeName
 * builds from nameTable. The method is invoked statically with the context, the argument 1 and a
 * RootCheckCallback, which completes the Single.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.SystemClock
import android.view.ViewConfiguration
import com.guard.core.runtime.MethodResolver
import com.guard.core.runtime.detection.RootDetection
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class RootCheckSubscriber(private val context: Context) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val listener = RootCheckCallback(emitter)
        // The detection entry point is looked up and called via reflection
        try {
            val method = MethodResolver.getCachedMethod(-1770573115) ?: run {
                val seed: Byte = 0
                MethodResolver.resolveMethod(
                    19 + (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    460 + SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    (22814 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    -38009062,
                    false,
                    decodeName(seed.toInt(), seed.toShort(), seed.toInt()),
                    arrayOf<Class<*>>(
                        Context::class.java,
                        Int::class.java,
                        RootDetection.RootDetectionListener::class.java
                    )
                )
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (e: Throwable) {
            // A reflective call wraps errors in InvocationTargetException, so the underlying cause
            // is rethrown when there is one. RxJava turns an exception thrown from subscribe into
            // an error on the Single.
            throw e.cause ?: e
        }
    }

    private companion object {
        // Source bytes for the encoded name of the detection method
        private val nameTable = byteArrayOf()

        /**
         * Builds length 2*third+1 bytes. The first byte is 3*second+100, and each later byte is
         * the previous one plus the next nameTable entry, reading from index 4-2*first. The bytes
         * are decoded as ISO-8859-1.
         */
        private fun decodeName(first: Int, second: Short, third: Int): String {
            var current = 3 * second + 100
            var index = 4 - 2 * first
            val length = 2 * third + 1
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = current.toByte()
                if (position == length - 1) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = nameTable[index]
                position++
                index++
                current += step
            }
        }
    }
}
