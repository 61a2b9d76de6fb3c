package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val DOCUMENT_MIN_DIMENSION = 1280
private const val TEXT_DOCUMENT_MIN_DIMENSION = 1920
private const val SMALL_IMAGE_DIMENSION = 320
private const val JPEG_QUALITY = 90

/**
 * The smaller side, in pixels, a document picture is scaled down to. Proof of residency, custom
 * documents and PDFs carry small print, so they keep more pixels.
 */
fun getMinDimensionFor(docId: String, isPdf: Boolean = false): Int =
    if (isPdf || docId == ProofOfResidency.DOC_ID_PROOF_OF_RESIDENCY || docId.startsWith(CustomDoc.PREFIX_CUSTOM_DOCUMENT)) {
        TEXT_DOCUMENT_MIN_DIMENSION
    } else {
        DOCUMENT_MIN_DIMENSION
    }

/**
 * A new path in the SDK's data folder for a JPEG: the given name, or a fresh unique one.
 */
fun getImagePath(context: Context, name: String? = null): String {
    val dir = AppFileManager.getDataDir(context).also { it.mkdirs() }
    return if (name != null) {
        File(dir, "$name.jpg").path
    } else {
        File.createTempFile("image_", ".jpg", dir).path
    }
}

/**
 * Decodes the image at this path, turns it upright as its EXIF orientation says and scales it down
 * so that its smaller side is at most maxSize. An image whose smaller side is under
 * SMALL_IMAGE_DIMENSION gives SmallImageError; one that can't be decoded, BitmapDecodingError.
 */
fun String.rotateAndScaleDown(maxSize: Int = DOCUMENT_MIN_DIMENSION): BitmapTransformation {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(this, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return BitmapTransformation.BitmapDecodingError
    val minSide = min(bounds.outWidth, bounds.outHeight)
    if (minSide < SMALL_IMAGE_DIMENSION) return BitmapTransformation.SmallImageError

    var sampleSize = 1
    while (minSide / (sampleSize * 2) >= maxSize) sampleSize *= 2
    val decoded = try {
        BitmapFactory.decodeFile(this, BitmapFactory.Options().apply { inSampleSize = sampleSize })
    } catch (e: OutOfMemoryError) {
        null
    } ?: return BitmapTransformation.BitmapDecodingError

    val matrix = Matrix()
    val decodedMinSide = min(decoded.width, decoded.height)
    if (decodedMinSide > maxSize) {
        val scale = maxSize.toFloat() / decodedMinSide
        matrix.postScale(scale, scale)
    }
    when (readExifOrientation(this)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
    }
    if (matrix.isIdentity) return BitmapTransformation.Success(decoded)
    return try {
        BitmapTransformation.Success(
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        )
    } catch (e: OutOfMemoryError) {
        BitmapTransformation.BitmapDecodingError
    }
}

private fun readExifOrientation(path: String): Int = try {
    ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
} catch (e: Exception) {
    ExifInterface.ORIENTATION_NORMAL
}

/**
 * Writes this bitmap as a JPEG to dstImagePath and copies the EXIF data of srcImagePath into it.
 * The bitmap is already upright, so the orientation tag is reset to normal. Returns false when the
 * file can't be written.
 */
fun Bitmap.compressWithExifData(srcImagePath: String, dstImagePath: String): Boolean {
    val written = try {
        FileOutputStream(dstImagePath).use { compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    } catch (e: Exception) {
        false
    }
    if (!written) return false
    try {
        val src = ExifInterface(srcImagePath)
        val dst = ExifInterface(dstImagePath)
        EXIF_TAGS.forEach { tag -> src.getAttribute(tag)?.let { dst.setAttribute(tag, it) } }
        dst.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
        dst.saveAttributes()
    } catch (e: Exception) {
        // The source has no readable EXIF data (a rendered PDF page, a PNG): the JPEG stays as it is.
    }
    return true
}

private val EXIF_TAGS = listOf(
    ExifInterface.TAG_DATETIME,
    ExifInterface.TAG_DATETIME_ORIGINAL,
    ExifInterface.TAG_DATETIME_DIGITIZED,
    ExifInterface.TAG_MAKE,
    ExifInterface.TAG_MODEL,
    ExifInterface.TAG_SOFTWARE,
    ExifInterface.TAG_GPS_LATITUDE,
    ExifInterface.TAG_GPS_LATITUDE_REF,
    ExifInterface.TAG_GPS_LONGITUDE,
    ExifInterface.TAG_GPS_LONGITUDE_REF,
    ExifInterface.TAG_GPS_ALTITUDE,
    ExifInterface.TAG_GPS_ALTITUDE_REF,
    ExifInterface.TAG_GPS_TIMESTAMP,
    ExifInterface.TAG_GPS_DATESTAMP,
)

/**
 * Renders each page of a PDF file into its own image whose smaller side is minDimension. A file
 * that is no PDF gives NotPdfFile with its path; a PDF that can't be read or rendered gives
 * PdfTransformationError.
 */
fun tryConvertPdfToImage(context: Context, file: File, minDimension: Int): PdfToImageTransformation {
    if (!file.isPdf()) return PdfToImageTransformation.NotPdfFile(file.path)
    return try {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val paths = (0 until renderer.pageCount).map { index ->
                    val page = renderer.openPage(index)
                    val width = if (page.width <= page.height) {
                        minDimension
                    } else {
                        (minDimension.toFloat() * page.width / max(page.height, 1)).roundToInt()
                    }
                    val bitmap = page.renderAndClose(width)
                        ?: return PdfToImageTransformation.PdfTransformationError
                    val path = getImagePath(context)
                    FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    path
                }
                if (paths.isEmpty()) PdfToImageTransformation.PdfTransformationError
                else PdfToImageTransformation.Success(paths)
            }
        }
    } catch (e: Exception) {
        PdfToImageTransformation.PdfTransformationError
    }
}
