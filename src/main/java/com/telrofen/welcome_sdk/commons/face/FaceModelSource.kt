/*
 * Describes a face detection model source. Its kit is built and tuned through chained calls, and
 * its stored state is wiped by removing the prefsKey entry and deleting each file named in
 * fileNames.
 */
package com.telrofen.welcome_sdk.commons.face

import android.content.SharedPreferences
import androidx.core.content.edit
import java.io.File

internal interface FaceModelSource<KitWrapper, Kit> {

    fun withName(name: String): FaceModelSource<KitWrapper, Kit>

    fun withThreads(threads: Int): FaceModelSource<KitWrapper, Kit>

    fun getKit(): Kit

    val prefsKey: String

    val modelResId: Int

    val modelFileName: String

    val modelHash: String

    fun clearStored(
        prefs: SharedPreferences,
        modelsDir: File
    ): FaceModelSource<KitWrapper, Kit> = Cleaner.clearStored(this, prefs, modelsDir)

    // Shared clearStored implementation: drops the stored version key and deletes the model files.
    companion object Cleaner {
        fun <KitWrapper, Kit> clearStored(
            any: FaceModelSource<KitWrapper, Kit>,
            prefs: SharedPreferences,
            modelsDir: File
        ): FaceModelSource<KitWrapper, Kit> {
            prefs.edit {
                remove(any.prefsKey)
            }
            // The delete result is ignored, so files that are already absent are skipped silently.
            // modelFileName is removed only if it also appears in fileNames.
            any.fileNames.forEach { filename ->
                File(modelsDir, filename).delete()
            }
            return any
        }
    }

    val fileNames: List<String>
}
