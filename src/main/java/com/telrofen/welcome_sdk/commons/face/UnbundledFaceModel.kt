package com.telrofen.welcome_sdk.commons.face

/**
 * Model source of a kit of which no model file is bundled with this build (its resource id is 0), so
 * RecogManagerProvider finds none and leaves the kit out.
 */
internal abstract class UnbundledFaceModel<Kit : Any>(
    override val prefsKey: String,
    private val create: (String) -> Kit,
    private val setNumThreads: Kit.(Int) -> Unit
) : FaceModelSource<UnbundledFaceModel<Kit>, Kit> {

    private lateinit var kit: Kit

    override val modelResId: Int = 0

    override val modelFileName: String = ""

    override val modelHash: String = ""

    override val fileNames: List<String> = emptyList()

    override fun withName(name: String): UnbundledFaceModel<Kit> = apply { kit = create(name) }

    override fun withThreads(threads: Int): UnbundledFaceModel<Kit> = apply { kit.setNumThreads(threads) }

    override fun getKit(): Kit = kit
}
