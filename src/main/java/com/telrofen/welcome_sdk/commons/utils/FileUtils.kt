package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import java.io.File
import java.security.MessageDigest

/**
 * Where the recognition kits' model files live, and how a bundled model reaches that place.
 */
object FileUtils {

    @JvmStatic
    fun getModelDirectory(context: Context): File = File(context.filesDir, "models").apply { mkdirs() }

    /**
     * The model file fileName in dir, extracted from the raw resource modelResId unless a file
     * with the expected SHA-256 is already there.
     */
    @JvmStatic
    fun prepareModelFile(context: Context, dir: File, fileName: String, sha256: String, modelResId: Int): File {
        val file = File(dir, fileName)
        if (!file.exists() || sha256Of(file) != sha256) {
            context.resources.openRawResource(modelResId).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        return file
    }

    @JvmStatic
    fun deleteModelFile(dir: File, fileName: String): Boolean = File(dir, fileName).delete()

    private fun sha256Of(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
