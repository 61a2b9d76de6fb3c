package com.telrofen.welcome_sdk.commons.face

import com.telrofen.recogkit.FacePadKit

/**
 * Model source of the anti-spoof (liveness) kit. No model file of it is bundled with this build (its resource id is 0), so
 * RecogManagerProvider finds none and leaves the kit out.
 */
internal class FacePadModel : FaceModelSource<FacePadModel, FacePadKit> {

    private lateinit var kit: FacePadKit

    override val prefsKey: String = "prefsFpModelVersion"

    override val modelResId: Int = 0

    override val modelFileName: String = ""

    override val modelHash: String = ""

    override val fileNames: List<String> = emptyList()

    override fun withName(name: String): FacePadModel = apply { kit = FacePadKit(name) }

    override fun withThreads(threads: Int): FacePadModel = apply { kit.setNumThreads(threads, 0) }

    override fun getKit(): FacePadKit = kit
}
