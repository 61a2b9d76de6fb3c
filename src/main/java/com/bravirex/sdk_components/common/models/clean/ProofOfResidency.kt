/*
 * Models a proof-of-residency Document that can be parcelled, where only the type, country and
 * region vary between instances.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfResidency(
    val porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null,
) : Document {

    override val id: String
        get() = DOC_ID_PROOF_OF_RESIDENCY

    /**
     * Fixed at false for every instance, whatever type or country is set.
     */
    override val bothSidesNeeded: Boolean
        get() = false

    override val analyticsId: String
        get() = ANALYTICS_ID

    companion object {

        const val DOC_ID_PROOF_OF_RESIDENCY: String = "proof-of-residency"
        val ANALYTICS_ID: String
            get() = "proofOfResidency"
    }
}
