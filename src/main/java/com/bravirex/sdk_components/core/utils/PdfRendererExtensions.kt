package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

/**
 * Returns null when the requested width or the page height is not positive. The page is closed
 * either way; on the render path, use closes it even if rendering throws.
 */
fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap? {
    return if (width > 0 && height > 0) {
        use {
            val bitmap = createBitmap(it, width)
            it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return@use bitmap
        }
    } else {
        close()
        null
    }
}

private fun createBitmap(page: PdfRenderer.Page, bitmapWidth: Int): Bitmap {
    val bitmap =
        Bitmap.createBitmap(bitmapWidth, (bitmapWidth.toFloat() / page.width * page.height).toInt(), Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        // White fill first, so transparent PDF areas show as white rather than transparent.
        drawColor(Color.WHITE)
        drawBitmap(bitmap, 0f, 0f, null)
    }
    return bitmap
}
