/*
 * Result of turning a file into images: page image paths, a non-PDF file's path, or failure.
 */
package com.bravirex.sdk_components.core.utils

sealed class PdfToImageTransformation {
    data class Success(val pathToPdfImages: List<String>) : PdfToImageTransformation()
    data class NotPdfFile(val pathToNonPdf: String) : PdfToImageTransformation()
    object PdfTransformationError : PdfToImageTransformation()
}
