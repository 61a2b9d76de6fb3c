/*
 * Gathers four device-environment verdicts (hook, emulator, root and virtual environment) into a
 * DetectionResults, then turns them into either a pass or a typed exception. Results come from the
 * suspending fetchResults or from the RxJava chain in checkDeviceEnvironment. Both paths run the
 * same three reflective checks, which share one pattern: take a cached Method from MethodRegistry,
 * load it if absent, and invoke it statically. The results then go to assertSafeEnvironment,
 * either directly or through checkDeviceSafely, and the config flags there can switch each check
 * off.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.shield.runtime.reflection.MethodRegistry
import io.reactivex.Single
import java.lang.reflect.Method
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal class DeviceSecurityChecker(
    private val config: IncodeWelcome.InternalConfig,
    private val context: Context,
) {

    /**
     * Each flag is nullable, and null means no verdict; assertSafeEnvironment treats null the same
     * as false.
     */
    data class DetectionResults(
        val hookDetected: Boolean? = null,
        val emulatorDetected: Boolean? = null,
        val rootDetected: Boolean? = null,
        val virtualEnvironmentDetected: Boolean? = null,
    ) {
        /**
         * Prints the prefix Results instead of the class name, and a null flag appears as the text
         * null.
         */
        override fun toString(): String =
            "Results(hookDetected=" + hookDetected + ", emulatorDetected=" + emulatorDetected +
                ", rootDetected=" + rootDetected + ", virtualEnvironmentDetected=" + virtualEnvironmentDetected + ")"
    }

    /**
     * Runs the checks one after another on the calling coroutine; rootDetected stays null if the
     * root flow completes without emitting.
     */
    suspend fun fetchResults(): DetectionResults {
        val emulatorDetected = isEmulator()
        val hookDetected = isHooked()
        val virtualDetected = isVirtual()
        val rootDetected = RootDetector.rootDetectionFlow(context).firstOrNull()

        return DetectionResults(
            hookDetected = hookDetected,
            emulatorDetected = emulatorDetected,
            rootDetected = rootDetected,
            virtualEnvironmentDetected = virtualDetected
        )
    }

    /**
     * The root verdict comes first from RootCheckSubscriber, and the three reflective checks run
     * only after it emits, on the thread of that emission; a root-check error skips them.
     */
    fun checkDeviceEnvironment(): Single<DetectionResults> {
        return Single.create(RootCheckSubscriber(context))
            .flatMap { rootDetected ->
                val emulatorDetected = isEmulator()
                val hookDetected = isHooked()
                val virtualDetected = isVirtual()

                Single.just(
                    DetectionResults(
                        hookDetected = hookDetected,
                        emulatorDetected = emulatorDetected,
                        rootDetected = rootDetected,
                        virtualEnvironmentDetected = virtualDetected
                    )
                )
            }

    }

    // The checks are resolved reflectively; any result other than 1 counts as detected.
    private fun isHooked(): Boolean {
        return try {
            try {
                // The cache key and the loadMethod arguments must stay paired with the same
                // target; the call passes the context plus 1, and only a return of 1 counts as
                // clean.
                var method: Any? = MethodRegistry.getCachedMethod(-1241278366)
                if (method == null) {
                    method = MethodRegistry.loadMethod(
                        18,
                        277,
                        10970.toChar(),
                        -574050883,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>?>(Context::class.java, Int::class.javaPrimitiveType)
                    )
                }
                ((method as Method).invoke(null, context, 1) as Int) != 1
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException thrown by Method.invoke so that the
                // target's own exception surfaces; below, only a VerifyError is caught, and any
                // other exception reaches the caller.
                throw e.cause ?: e
            }
        } catch (e: VerifyError) {
            Timber.e(e)
            // A VerifyError is logged and reported as not detected.
            false
        }
    }

    private fun isEmulator(): Boolean {
        return try {
            try {
                // Same pattern as isHooked, except that the target takes a second int argument,
                // which is passed as 4.
                var method: Any? = MethodRegistry.getCachedMethod(1352144218)
                if (method == null) {
                    method = MethodRegistry.loadMethod(
                        18,
                        222,
                        11289.toChar(),
                        995303557,
                        false,
                        decodeName(0, 1, 0),
                        arrayOf<Class<*>?>(Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                ((method as Method).invoke(null, context, 1, 4) as Int) != 1
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } catch (e: VerifyError) {
            Timber.e(e)
            false
        }
    }

    private fun isVirtual(): Boolean {
        return try {
            try {
                // Same pattern as isHooked; the valueSeed given to decodeName is 2 here, against 0
                // and 1 in the other two checks.
                var method: Any? = MethodRegistry.getCachedMethod(-1484590172)
                if (method == null) {
                    method = MethodRegistry.loadMethod(
                        18,
                        668,
                        711.toChar(),
                        -867580293,
                        false,
                        decodeName(0, 2, 0),
                        arrayOf<Class<*>?>(Context::class.java, Int::class.javaPrimitiveType)
                    )
                }
                ((method as Method).invoke(null, context, 1) as Int) != 1
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } catch (e: VerifyError) {
            Timber.e(e)
            false
        }
    }

    /**
     * Emits false when no enabled check fires; any exception from assertSafeEnvironment, the typed
     * ones included, becomes an error Single instead of being thrown.
     */
    fun checkDeviceSafely(results: DetectionResults): Single<Boolean> {
        return try {
            assertSafeEnvironment(results)
            Single.just(false)
        } catch (e: Exception) {
            Single.error(e)
        }
    }

    @Throws(IncodeException.DeviceEnvironmentException::class)
    fun assertSafeEnvironment(results: DetectionResults) {
        // Checks run in a fixed order (emulator, hook, virtual, root), and the first enabled one
        // that is true throws, so a device that trips several checks reports only the first.
        if (!config.isEmulatorCheckDisabled && results.emulatorDetected == true) {
            throw IncodeException.DeviceEnvironmentException.EmulatorDetectedException()
        }
        if (!config.isHookCheckDisabled && results.hookDetected == true) {
            throw IncodeException.DeviceEnvironmentException.HookDetectedException()
        }
        if (!config.isVirtualCheckDisabled && results.virtualEnvironmentDetected == true) {
            throw IncodeException.DeviceEnvironmentException.VirtualEnvironmentDetectedException()
        }
        if (!config.isRootCheckDisabled && results.rootDetected == true) {
            throw IncodeException.DeviceEnvironmentException.RootDetectedException()
        }
    }

    private companion object {
        private val ENCODED_NAMES = byteArrayOf()

        // Builds an encoded method name byte by byte from ENCODED_NAMES.
        fun decodeName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
            // With indexSeed 0, index starts at 3; valueSeed sets the first byte, so 0 gives 101,
            // 1 gives 99 and 2 gives 97.
            var index = 3 - 4 * indexSeed
            var value = 101 - 2 * valueSeed
            // The result has 2*lengthSeed+1 bytes; every caller here passes lengthSeed 0, so last
            // is 0 and the loop returns after one byte without reading ENCODED_NAMES.
            val last = 2 * lengthSeed
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table entry, so the entries
                // are differences between consecutive bytes.
                value -= ENCODED_NAMES[index]
                position++
            }
        }
    }
}
