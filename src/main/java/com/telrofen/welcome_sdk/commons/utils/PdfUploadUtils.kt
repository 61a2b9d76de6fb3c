/*
 * Turns a content URI into an OkHttp request body typed application/pdf and looks up the file's
 * display name through the content resolver. The two public calls are independent, and each one
 * queries the resolver by itself.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

object PdfUploadUtils {

    @JvmStatic
    fun openRequestBody(contentResolver: ContentResolver, uri: Uri): RequestBody? {
        return try {
            // The whole stream is read into memory. A null stream yields null, and so does a
            // FileNotFoundException, which is logged first.
            contentResolver.openInputStream(uri)?.use { input ->
                val bytes = input.readBytes()
                bytes.toRequestBody("application/pdf".toMediaTypeOrNull())
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun getFileName(contentResolver: ContentResolver, uri: Uri): String =
        queryDisplayName(contentResolver, uri, fallback = "document.pdf")

    private fun queryDisplayName(contentResolver: ContentResolver, uri: Uri, fallback: String): String {
        val cursor = contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing display-name column, an empty cursor or a null cursor all fall back to
            // "document.pdf".
            if (nameIndex != -1 && it.moveToFirst()) it.getString(nameIndex) else null
        } ?: fallback
    }
}
