/*
 * Manages a metaMapData folder inside the app's filesDir. It creates the folder on demand, writes
 * bitmaps into it and deletes it in the background.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AppFileManager {
    private val scope = CoroutineScope(Dispatchers.IO)

    private const val DATA_DIR: String = "metaMapData"

    /**
     * mkdir creates only this last level and leaves an existing folder as it is.
     */
    fun getDataDir(context: Context): File =
        File("${context.filesDir}/$DATA_DIR").apply { mkdir() }

    fun cleanDataDir(context: Context) {
        // Deletion runs on the IO dispatcher and the call returns at once, so callers cannot wait
        // for it to finish.
        scope.launch {
            File("${context.filesDir}/$DATA_DIR").apply {
                if (exists()) this.deleteRecursively()
            }
        }
    }

    fun removeFile(path: String) {
    }

    /**
     * PNG is lossless, so the quality value 0 is ignored; any failure is printed and the method
     * returns null.
     */
    fun bitmapToFile(bitmap: Bitmap, fileName: String, context: Context): File? {
        return try {
            File("${getDataDir(context)}/$fileName").also { file: File ->
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
