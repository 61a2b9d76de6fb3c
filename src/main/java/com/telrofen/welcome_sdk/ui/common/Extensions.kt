package com.telrofen.welcome_sdk.ui.common

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.telrofen.camera.IncodeCamera
import kotlinx.coroutines.delay

@Composable
fun Float.pxToDp(): Dp {
    // Density comes from the composition, so these only work inside a composable. At density 2.0,
    // 100 px gives 50 dp.
    val density = LocalDensity.current
    return with(density) { this@pxToDp.toDp() }
}

@Composable
fun Int.pxToDp(): Dp {
    val density = LocalDensity.current
    return with(density) { this@pxToDp.toDp() }
}

@Composable
fun Dp.toPx(): Float {
    val density = LocalDensity.current
    return with(density) { this@toPx.toPx() }
}

/**
 * Should be used to make some camera settings tweak before capturing image and decoding it.
 * [precondition] is applied before the next frame is captured and passed to [analyse];
 * if [restore] is given, it is applied afterwards and [delay] is waited before returning.
 */
suspend fun <R> IncodeCamera<*>.tweakCameraSettingsAndAnalyseCapture(
    precondition: (camera: IncodeCamera<*>) -> Unit,
    analyse: suspend (bitmap: Bitmap) -> R,
    restore: ((camera: IncodeCamera<*>) -> Unit)? = null,
    delay: Long,
): R {
    // Applied first so the frame captured next already uses the tweaked settings.
    precondition(this)

    val capture = frameAnalyzerWrapper.singleNextCapture()

    val processed = try {
        analyse(capture)
    } catch (e: Throwable) {
        restore?.invoke(this)
        throw e
    }

    // With no restore step, the result is returned at once and no delay is waited.
    if (restore == null) return processed

    restore(this)
    // The wait happens only after restoring, so the caller resumes once the restored settings have
    // had that time.
    delay(delay)

    return processed
}
