/*
 * Copies a picked content Uri into the cache, turns a PDF into page images, scales and rotates the
 * result, and writes it with EXIF data to new image paths. A multi-page PDF goes to the PDF
 * preview; anything else goes through navigateToPickedImage. Navigation happens on the main
 * dispatcher.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.content.Context
import android.net.Uri

import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.getMinDimensionFor
import com.bravirex.sdk_components.core.utils.isPdf
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.tryConvertPdfToImage
import com.bravirex.sdk_components.feature_data.document.domain.model.PdfPreviewPageStep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DocumentHintFragment.handlePickedUri(uri: Uri, context: Context) {
    // If the copy returns null the function returns without showing any error.
    val file = copyContentToCache(uri) ?: return
    val filePath = file.path
    val isPdf = file.isPdf()

    val pdfToImageTransformation =
        tryConvertPdfToImage(context, file, getMinDimensionFor(docPage.document.id, isPdf))
    // Each showErrorIfFailure check that returns true ends the flow without navigating.
    if (showErrorIfFailure(pdfToImageTransformation)) return
    val previewPath =
        if (pdfToImageTransformation is PdfToImageTransformation.Success && pdfToImageTransformation.pathToPdfImages.size == 1)
            pdfToImageTransformation.pathToPdfImages.first()
        else if (pdfToImageTransformation is PdfToImageTransformation.Success) {
            // Multi-page PDF: scale every page and open the PDF preview
            val scaledPages =
                pdfToImageTransformation.pathToPdfImages.map {
                    it to it.rotateAndScaleDown(
                        maxSize = getMinDimensionFor(docPage.document.id, file.isPdf())
                    )
                }
            // any stops at the first page that fails, and the whole PDF is then abandoned before
            // any scaled file is written.
            if (scaledPages.any { showErrorIfFailure(it.second) }) return
            val scaledImagePaths =
                scaledPages.map {
                    // The cast to Success holds because the check above returned on any failure.
                    val scaledImagePath = getImagePath(requireContext())
                    val bitmap =
                        (it.second as BitmapTransformation.Success).bitmap

                    bitmap.compressWithExifData(it.first, scaledImagePath)
                    scaledImagePath
                }

            val pageStep = PdfPreviewPageStep(
                docPage = docPage,
                group = group,
                previewPaths = scaledPages.map { it.first },
                filePaths = scaledImagePaths
            )

            // The return after navigating skips the single-image path below.
            withContext(Dispatchers.Main) {
                navigateToPdfPreview(pageStep)
            }
            return
        } else filePath

    val rotationResult =
        previewPath.rotateAndScaleDown(
            maxSize = getMinDimensionFor(docPage.document.id, isPdf)
        )

    if (showErrorIfFailure(rotationResult)) return

    val scaledImagePath = getImagePath(context)

    val bitmap =
        (rotationResult as BitmapTransformation.Success).bitmap
    // The bitmap is compressed into the new scaledImagePath, with previewPath given as the EXIF
    // source.
    bitmap.compressWithExifData(previewPath, scaledImagePath)

    withContext(Dispatchers.Main) {
        navigateToPickedImage(previewPath, scaledImagePath, file, filePath, context)
    }
}
