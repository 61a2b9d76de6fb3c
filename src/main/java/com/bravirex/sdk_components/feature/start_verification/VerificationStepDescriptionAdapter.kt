/*
 * Builds the list of step rows on the start screen. The flow's steps are filtered by type
 * exclusions, turned into VerificationStepDescription objects once at construction, and bound by
 * index into inflated row views.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

/**
 * @return true if step should be ignored
 */

internal fun shouldIgnoreThisStep(
    verificationStep: VerificationStep,
    excludingFlowList: List<Class<out VerificationStep>>
) = excludingFlowList.any {
    // Compares exact runtime classes, so a subclass of an excluded type is not ignored.
    it == verificationStep::class.java
}

/**
 * Lists the flow's steps on the start screen, one icon and title each, leaving out the step types
 * in excludingFlowList.
 */
internal class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    private val appearanceManager: AppearanceManager,
    excludingFlowList: List<Class<out VerificationStep>>
) : RecyclerView.Adapter<VerificationStepDescriptionViewHolder>() {

    /**
     * Filtering happens before mapping, so excluded types never reach the throwing branch of
     * fromVerificationStep. The list is fixed here, so later changes to the flow or its
     * translations are not shown.
     */
    private val items = verificationFlow.verificationSteps
        .filterNot { shouldIgnoreThisStep(it, excludingFlowList) }
        .map { VerificationStepDescription.fromVerificationStep(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VerificationStepDescriptionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_verification_step, parent, false),
        appearanceManager
    )

    override fun onBindViewHolder(holder: VerificationStepDescriptionViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount() = items.size
}
