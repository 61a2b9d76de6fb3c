/*
 * Supplies FaceModelSource with fixed model constants and a FaceAttributesDetectorKit built from a
 * model path. withName must run before withThreads or getKit, because both read the detector that
 * withName sets. Each builder returns this instance, so calls chain.
 */
package com.telrofen.welcome_sdk.commons.face

import android.content.SharedPreferences
import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.bravirex.metamap_sdk.R
import java.io.File

internal class FaceAttributeModel :
    FaceModelSource<FaceAttributeModel, FaceAttributesDetectorKit> {
    override val prefsKey: String
        get() = "prefsFaModelVersion"
    override val modelResId: Int
        get() = R.raw.face_attributes_v1_3_f16
    /**
     * Being a getter, this builds a new list on every read.
     */
    override val fileNames: List<String>
        get() = listOf(
            "mask_model_020420_q.encnnmodel",
            "mask_model_020420_q.encnnmodelv2",
            "bf_attrib_4c2e6389eb06495abd31aa32de3c5664_30.encnnmodelv2",
            "bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0.encnnmodelv2"
        )
    override val modelFileName: String
        get() = "face_attributes_v1_3_f16.encnnmodelv2"

    override val modelHash: String
        get() = "3a92be54d5edbc64a78b1c03cd5d7d0c215e616457a5450fa04aa8918f6438ff"

    /**
     * Reading it before withName throws UninitializedPropertyAccessException.
     */
    private lateinit var detector: FaceAttributesDetectorKit
    override fun getKit(): FaceAttributesDetectorKit = detector

    /**
     * Each call replaces any earlier detector, and apply returns this same instance.
     */
    private fun createFromPath(path: String): FaceAttributeModel =
        apply { detector = FaceAttributesDetectorKit(path) }

    // The second argument is ignored; the detector is always configured with 0
    private fun createWithThreads(threads: Int, delegateGPU: Int): FaceAttributeModel =
        apply { detector.setNumThreads(threads, 0) }

    override fun withName(name: String): FaceAttributeModel {
        return this.createFromPath(name)
    }

    override fun withThreads(threads: Int): FaceAttributeModel {
        return this.createWithThreads(threads = threads, 0)
    }

    override fun clearStored(
        prefs: SharedPreferences,
        modelsDir: File
    ): FaceModelSource<FaceAttributeModel, FaceAttributesDetectorKit> {
        // The explicit super<FaceModelSource> selects the interface's default implementation, and
        // this override adds no cleanup of its own.
        return super<FaceModelSource>.clearStored(prefs, modelsDir)
    }
}
