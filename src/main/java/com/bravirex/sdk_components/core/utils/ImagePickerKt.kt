/*
 * Helpers for fragments that pick an image or take a photo through another app and copy chosen
 * content into app storage. Both launch helpers use launchers the fragment itself provides; the
 * copy step runs on the IO dispatcher and returns a File or null.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun<T> T.pickImage() where T : Fragment, T : ImagePicker = this.itemPickResultLauncher.launch("image/*")

internal fun <T> T.takePhotoWithOtherApp() where T : Fragment, T : PhotoCapture {
    context?.let {context ->
        latestTmpUri = context.createTempFileUri()
        takePhotoResultLauncher.launch(latestTmpUri!!)
    }
}

internal suspend fun<T> T.copyContentToCache(selectedUri: Uri): File? where T : Fragment, T : ImagePicker = withContext(
    Dispatchers.IO
) {

    try {
        val context = requireContext()
        val inputStream = context.contentResolver.openInputStream(selectedUri)
        inputStream?.use { fis ->

            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(selectedUri))

            // Named from the current millis plus the MIME-derived extension, such as
            // <millis>_temp_image.png; the whole stream is read into memory before writing.
            val file = File(AppFileManager.getDataDir(context).path + "/${System.currentTimeMillis()}" + "_temp_image.${extension}")
            file.writeBytes(fis.readBytes())
            return@withContext file
        }
    } catch (e: Exception) {
        // Any exception yields null, as does a null stream, which falls through to the final
        // return.
        return@withContext null
    }

    return@withContext null
}
