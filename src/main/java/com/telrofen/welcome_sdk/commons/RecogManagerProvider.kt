/*
 * Builds a RecogManager from six face models, loading each one on its own so that a missing or
 * failing model leaves just that slot null instead of failing the whole manager. For each model,
 * loadModel asks modelFile to prepare the file in the model directory from the source's name, hash
 * and resource id. It then sets the source's path and the shared thread count, clears its stored
 * state in the preferences and directory, and takes the kit. Thread count and directory are fixed
 * when the provider is built and reused for every model.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.content.SharedPreferences

import com.telrofen.welcome_sdk.commons.face.FaceAttributeModel
import com.telrofen.welcome_sdk.commons.face.FaceModelLoader
import com.telrofen.welcome_sdk.commons.face.FaceModelSource
import com.telrofen.welcome_sdk.commons.face.FacePadModel
import com.telrofen.welcome_sdk.commons.face.IdFaceDetectorModel
import com.telrofen.welcome_sdk.commons.face.SelfieFaceModel
import com.telrofen.welcome_sdk.commons.face.SelfieQualityModel
import com.telrofen.welcome_sdk.commons.utils.FileUtils

import java.io.File

import timber.log.Timber

internal class RecogManagerProvider(
    private val application: Application,
    private val preferences: SharedPreferences,
    private val recogKitModel: FaceModelLoader = FaceModelLoader(),
    private val facePadModel: FacePadModel = FacePadModel(),
    private val faceAttributesModel: FaceAttributeModel = FaceAttributeModel(),
    private val idFaceDetectorModel: IdFaceDetectorModel = IdFaceDetectorModel(),
    private val selfieFaceDetectorModel: SelfieFaceModel = SelfieFaceModel(),
    private val selfieFaceQualityModel: SelfieQualityModel = SelfieQualityModel(),
    modelDir: File? = null
) {

    // Leaves four cores free, but never uses fewer than two threads.
    private val threadCount = maxOf(Runtime.getRuntime().availableProcessors() - 4, 2)
    /**
     * A null modelDir argument falls back to the directory FileUtils derives from the application.
     */
    private val modelDir = modelDir ?: FileUtils.getModelDirectory(application)

    fun createRecogManager(): RecogManager {
        Timber.d("Num of threads: %s", threadCount)
        // Models load one after another in the written argument order, on the calling thread.
        return RecogManager(
            faceRecognition = loadModel(
                recogKitModel,
                "Local face recognition model not found or failed to load. Skipping RecogKit initialization."
            ),
            liveness = loadModel(
                facePadModel,
                "Local liveness model not found or failed to load. Skipping FacePadKit initialization."
            ),
            faceAttributes = loadModel(
                faceAttributesModel,
                "Local face attributes model not found or failed to load. Skipping FaceAttributesDetectorKit initialization."
            ),
            idFaceDetection = loadModel(
                idFaceDetectorModel,
                "Local ID face detection model not found or failed to load. Skipping IdFaceDetectorKit initialization."
            ),
            selfieFaceDetection = loadModel(
                selfieFaceDetectorModel,
                "Selfie face detection model not found or failed to load. Manual capture will be used where possible."
            ),
            selfieFaceQuality = loadModel(
                selfieFaceQualityModel,
                "Selfie face quality model not found or failed to load. Manual capture will be used where possible."
            )
        )
    }

    // Returns null when the model file is missing or loading fails.
    private fun <T : Any?> loadModel(
        source: FaceModelSource<*, T>,
        failureMessage: String
    ): T? {
        return try {
            // A null file skips configuration and returns null without logging; thread count
            // follows the rule above, e.g. 8 processors give 4 and 4 processors give max(0, 2) =
            // 2.
            source.modelFile()
                ?.let { file ->
                    source.withName(file.path)
                        .withThreads(threadCount)
                        .clearStored(preferences, modelDir)
                        .getKit()
                }
        } catch (e: Throwable) {
            // Any Throwable from preparing or loading is caught and logged with this model's
            // message, so the remaining models still load.
            Timber.e(e, failureMessage)
            null
        }
    }

    private fun FaceModelSource<*, *>.modelFile(): File? {
        // Runs with a FaceModelSource receiver, so modelFileName, modelHash and modelResId come
        // from that source; a returned file that does not exist yields null.
        return FileUtils.prepareModelFile(
            application,
            modelDir,
            modelFileName,
            modelHash,
            modelResId
        )
            .takeIf { it.exists() }
    }
}
