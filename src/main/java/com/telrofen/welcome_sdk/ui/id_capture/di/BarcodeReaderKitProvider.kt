/*
 * Builds a barcode reader from a bundled enhancement model. The model file is prepared in the
 * model directory first, and the kit is loaded from that file's path with a thread count based on
 * CPU cores. When install-size optimization is enabled, the extracted file is deleted once the kit
 * has loaded. If the file is missing or loading throws, the method returns null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import android.app.Application
import android.content.SharedPreferences
import com.telrofen.recogkit.BarcodeReaderKit
import com.telrofen.recogkit.RecogKitInitException
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.bravirex.metamap_sdk.R
import timber.log.Timber
import kotlin.math.max

object BarcodeReaderKitProvider {

    fun create(application: Application, sharedPreferences: SharedPreferences): BarcodeReaderKit? {
        var barcodeReaderKit: BarcodeReaderKit? = null
        // Leaves four cores free but never uses fewer than two threads: 8 cores give 4, while 4 or
        // fewer cores give 2.
        val numThreads = max(Runtime.getRuntime().availableProcessors() - 4, 2)
        Timber.d("numThreads: %s", numThreads)

        val filesDir = FileUtils.getModelDirectory(application)
        // Extracts the bundled model into storage and verifies it against the expected hash
        val modelFile = FileUtils.prepareModelFile(
            application,
            filesDir,
            "barcode_enhancement_v1_f16.encnnmodelv2",
            "bf175a4b59b17bb0545a59040ec53978960cdad2f7e34e4a4609dabd895f00e4",
            R.raw.barcode_enhancement_v1_f16
        )

        // If preparation produced no file, no kit is built and null is returned.
        if (modelFile.exists()) {
            try {
                barcodeReaderKit = BarcodeReaderKit(modelFile.path)
                barcodeReaderKit.setNumThreads(numThreads, 0)

                // Deletion is reached only after the constructor succeeded, so a failed load
                // leaves the extracted file in place.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization) {
                    // Remove the extracted model file once it has been loaded
                    try {
                        val result =
                            FileUtils.deleteModelFile(filesDir, "barcode_enhancement_v1_f16.encnnmodelv2")
                        Timber.d(
                            "BarcodeReaderKitAndroid delete Model from storage, result: %s", result
                        )
                    } catch (e: RecogKitInitException) {
                        Timber.e(e, "Couldn't init BarcodeReaderKitAndroid")
                    }
                }
            } catch (e: RecogKitInitException) {
                Timber.e(e, "Couldn't init BarcodeReaderKitAndroid")
            }
        }
        return barcodeReaderKit
    }
}
