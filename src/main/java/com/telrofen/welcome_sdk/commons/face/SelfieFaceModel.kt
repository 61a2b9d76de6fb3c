/*
 * Supplies the selfie face detector: withName creates the kit, withThreads then configures it, and
 * getKit hands it out, with the first two returning the same instance for chaining.
 */
package com.telrofen.welcome_sdk.commons.face

import android.content.SharedPreferences
import com.telrofen.recogkit.SelfieFaceDetectorKit
import com.bravirex.metamap_sdk.R
import java.io.File

internal class SelfieFaceModel: FaceModelSource<SelfieFaceModel, SelfieFaceDetectorKit> {

    /**
     * Only withName assigns this, so calling withThreads or getKit first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kit: SelfieFaceDetectorKit

    override fun withName(name: String): SelfieFaceModel {
        kit = SelfieFaceDetectorKit(name)
        return this
    }

    override fun withThreads(threads: Int): SelfieFaceModel {
        kit.setNumThreads(threads, 0)
        return this
    }

    override fun getKit(): SelfieFaceDetectorKit {
        return kit
    }

    override val prefsKey: String = "prefsFdModelVersion"

    override val modelResId: Int = R.raw.selfie_facedetector

    override val modelHash: String = "e06708bb015253e411d52d306a025944ce435d725b35c6022669aa13aa4f1027"

    /**
     * This name is not in fileNames, so clearStored leaves this file in place.
     */
    override val modelFileName: String = "selfie_facedetector.encnnmodelv2"

    override fun clearStored(
        prefs: SharedPreferences,
        modelsDir: File
    ): FaceModelSource<SelfieFaceModel, SelfieFaceDetectorKit> {
        // Does the same as the interface default.
        return FaceModelSource.clearStored(this, prefs, modelsDir)
    }

    /**
     * These two files are the only ones clearStored deletes from modelsDir.
     */
    override val fileNames: List<String> = listOf(
        "selfie_facedetector_bf_3x3.encnnmodelv2",
        "selfie_facedetector_bf_3x3_angles.encnnmodelv2"
    )

}
