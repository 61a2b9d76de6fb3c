package com.bravirex.sdk_components

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's documents provider for Robolectric (which has none): a file picked in the gallery
 * reaches the app as a content URI whose type the provider tells, as Android's picker hands it over.
 */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf" else "image/jpeg"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        private const val AUTHORITY = "com.android.providers.media.documents"

        /** The picker's answer for the file at [path]. */
        fun uri(path: String): Uri {
            Robolectric.buildContentProvider(GalleryProvider::class.java).create(ProviderInfo().apply { authority = AUTHORITY })
            return Uri.parse("content://$AUTHORITY$path")
        }
    }
}

/** A plain PDF in [dir] of one page per text, as a scanner app saves it; returns its path. */
fun scannedPdf(dir: File, vararg pages: String): String {
    val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "")
    val kids = pages.map { text ->
        val content = "BT /F1 24 Tf 40 120 Td ($text) Tj ET"
        objects += "<< /Length ${content.length} >> stream\n$content\nendstream"
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 428 270] /Contents ${objects.size} 0 R >>"
        "${objects.size} 0 R"
    }
    objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${pages.size} >>"
    val body = objects.mapIndexed { i, o -> "${i + 1} 0 obj $o endobj\n" }.joinToString("")
    return File(dir, "scan.pdf").apply { writeText("%PDF-1.4\n$body%%EOF\n", Charsets.ISO_8859_1) }.path
}
