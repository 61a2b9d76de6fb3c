package com.telrofen.welcome_sdk.commons.face

import com.telrofen.recogkit.IdFaceDetectorKit

/**
 * Model source of the detector of the face printed on an ID. No model file of it is bundled with this build (its resource id is 0), so
 * RecogManagerProvider finds none and leaves the kit out.
 */
internal class IdFaceDetectorModel : FaceModelSource<IdFaceDetectorModel, IdFaceDetectorKit> {

    private lateinit var kit: IdFaceDetectorKit

    override val prefsKey: String = "prefsIdFdModelVersion"

    override val modelResId: Int = 0

    override val modelFileName: String = ""

    override val modelHash: String = ""

    override val fileNames: List<String> = emptyList()

    override fun withName(name: String): IdFaceDetectorModel = apply { kit = IdFaceDetectorKit(name) }

    override fun withThreads(threads: Int): IdFaceDetectorModel = apply { kit.setNumThreads(threads, 0) }

    override fun getKit(): IdFaceDetectorKit = kit
}
