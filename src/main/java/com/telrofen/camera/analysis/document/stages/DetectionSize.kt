/*
 * Checks whether the detected document's longer side falls inside a size band scaled from the
 * frame width, and aborts with TooSmall or TooLarge when it does not. The constraint supplier is
 * called on each run, so a changed constraint applies from the next frame. The measured width and
 * both bounds are written back into the capture info whether or not the check passes.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.camera.analysis.document.DocumentStageInput
import com.telrofen.camera.commons.utils.trimNewline
import kotlin.math.max
import kotlin.math.roundToInt

internal class DetectionSize(
    private val documentSizeConstraint: () -> DocumentAnalyzer.DocumentSizeConstraint
) : DocumentStage() {
    override fun perform(
        input: DocumentStageInput,
        logger: ((String) -> Unit)?
    ): Result<DocumentAnalysisEvent> {

        val bitmapWidth = input.bitmap.width
        val constraint = documentSizeConstraint()

        // Allowed document size range, derived from the bitmap width
        val virtualWidth = (bitmapWidth * constraint.multiplier).let {
            (it * constraint.minWidth).roundToInt() to (it * constraint.maxWidth).roundToInt()
        }

        // Throws IllegalArgumentException when approximatedRect is null, so it must already be set
        // before this stage runs.
        val approximatedRect = requireNotNull(input.captureInfo.approximatedRect)
        // The longer side is used, so orientation does not matter; e.g. width 1000, multiplier
        // 1.0, min 0.5, max 0.9 gives 500..900, and a 400x600 rect measures 600 and passes.
        val actualWidth = max(approximatedRect.width(), approximatedRect.height())

        val event = when {
            // Both bounds are exclusive limits for failure, so a width equal to either bound
            // passes.
            actualWidth < virtualWidth.first -> DocumentAnalysisEvent.NotAligned.TooSmall(input.captureInfo)
            actualWidth > virtualWidth.second -> DocumentAnalysisEvent.NotAligned.TooLarge(input.captureInfo)
            else -> null
        }
        logger?.invoke(
            """    Size detection: W: ${approximatedRect.width()} H: ${approximatedRect.height()}
                        |${virtualWidth.first} < $actualWidth < ${virtualWidth.second} -> ${event?.description ?: "PASSED"}""".trimMargin().trimNewline()
        )
        // Runs before returning, so aborted frames still record their widths.
        input.updateCaptureInfo {
            it.copy(
                actualWidth = actualWidth,
                desiredMinWidth = virtualWidth.first,
                desiredMaxWidth = virtualWidth.second
            )
        }
        return if (event != null) Result.Abort(event) else Result.Proceed()
    }
}
