/*
 * Provides the same root check as a Kotlin Flow. callbackFlow resolves the detection method
 * through MethodResolver, reusing the cached one when it exists. It invokes the method with the
 * context, 1 and a listener. The listener sends one Boolean and closes the channel, and awaitClose
 * keeps the producer running until that happens or the collector cancels.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.view.ViewConfiguration
import com.guard.core.runtime.MethodResolver
import com.guard.core.runtime.detection.RootDetection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method

object RootDetector {

    // Source bytes for the encoded name of the detection method
    private val nameTable = byteArrayOf()

    @JvmStatic
    fun rootDetectionFlow(context: Context): Flow<Boolean> = callbackFlow {
        val callback = RootDetection.RootDetectionListener { expectedValue, receivedValge ->
            sendRootResult(expectedValue, receivedValge)
        }
        // The detection entry point is looked up and called via reflection
        try {
            val method = MethodResolver.getCachedMethod(-1770573115) ?: run {
                // The seed comes from the table itself, and all three decodeName arguments take
                // that one value.
                val seed = (nameTable[3] - 1).toByte()
                MethodResolver.resolveMethod(
                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    461 + Color.blue(0),
                    (22814 + (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    -38009062,
                    false,
                    decodeName(seed.toInt(), seed.toInt(), seed),
                    arrayOf<Class<*>>(
                        Context::class.java,
                        Int::class.java,
                        RootDetection.RootDetectionListener::class.java
                    )
                )
            }
            (method as Method).invoke(null, context, 1, callback)
        } catch (e: Throwable) {
            // The reflective wrapper is stripped so the real cause is rethrown; an exception
            // thrown here fails the flow for its collector.
            throw e.cause ?: e
        }

        awaitClose()
    }

    private fun ProducerScope<Boolean>.sendRootResult(expectedValue: Int, receivedValge: Int) {
        // Any mismatch between the two values is reported as rooted
        val isRooted = (receivedValge != expectedValue)
        // trySend does not throw, so if the channel is closed the result is dropped instead of
        // failing the listener; close then ends the flow after a single value.
        trySend(isRooted)
        close()
    }

    /**
     * Pre-increments index, so the first table entry read is at 4-2*first. The first byte is
     * 100-3*second, each later byte subtracts the next entry, and length is 1-4*third.
     */
    private fun decodeName(first: Int, second: Int, third: Byte): String {
        var index = 3 - 2 * first
        var current = 100 - 3 * second
        val length = 1 - 4 * third
        val out = ByteArray(length)
        var position = 0
        while (true) {
            index++
            out[position] = current.toByte()
            if (++position == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            current -= nameTable[index]
        }
    }
}
