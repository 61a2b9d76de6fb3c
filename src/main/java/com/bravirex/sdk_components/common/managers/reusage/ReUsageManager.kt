/*
 * Reorders and flags verification steps when earlier verification data can be reused. The holder
 * is the shared store for prefetched token tags, the flow and the reusage data. processReusageData
 * stores the reusage result and marks steps whose inputs were already supplied. reorderSteps,
 * gated by two token tags, pulls voice, SMS, email, selfie video and web steps forward.
 * shouldShowReusage then reports, at most once per instance, whether more steps remain than reused
 * inputs.
 */
package com.bravirex.sdk_components.common.managers.reusage

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class ReUsageManager(
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * Set only when shouldShowReusage returns true and never reset, so every later call returns
     * false.
     */
    private var reusageAlreadyShown = false

    /**
     * Read through on each access, so it reflects whatever processReusageData last stored in the
     * holder.
     */
    private val reusageData
        get() = prefetchDataHolder.getReusageData()


    fun reorderSteps(steps: List<VerificationStep>): List<VerificationStep> {
        // Without both tags the input list is returned as is; otherwise a mutable copy is edited,
        // so the caller's list is not changed.
        if (hasReUsageTags(prefetchDataHolder).not()) return steps
        val defaultSteps = steps.toMutableList()

        // Only the first match of each kind moves, and each move goes to the front, so the last
        // one moved ends up first: [Location, A, Voice, Sms, Email] becomes [Location, Email, Sms,
        // Voice, A].
        val biometricVoiceIndex =
            defaultSteps.indexOfFirst { it is BiometryUpload && it.biometryType == BiometryType.VOICE_LIVENESS }
        if (biometricVoiceIndex >= 0) {
            reorder(
                biometricVoiceIndex,
                defaultSteps,
            )
        }

        val phoneIndex = defaultSteps.indexOfFirst { it is SmsUpload }
        if (phoneIndex >= 0) {
            reorder(
                phoneIndex,
                defaultSteps,
            )
        }

        val emailIndex = defaultSteps.indexOfFirst { it is EmailVerification }
        if (emailIndex >= 0) {
            reorder(emailIndex, defaultSteps)
        }

        val biometricVideoIndex =
            defaultSteps.indexOfFirst { it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO }
        if (biometricVideoIndex >= 0) {
            reorder(
                biometricVideoIndex,
                defaultSteps,
            )
        }
        val idemiaIndex =
            defaultSteps.indexOfFirst {
                it is WebVerificationStep && it.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId
            }
        if (idemiaIndex >= 0) {
            reorder(idemiaIndex, defaultSteps)
        }
        return defaultSteps
    }

    fun shouldShowReusage(): Boolean {
        if (reusageAlreadyShown) return false
        val hasSkippedSteps = hasSkippedSteps()
        if (hasSkippedSteps) {
            reusageAlreadyShown = true
        }
        return hasSkippedSteps
    }

    fun processReusageData(reusageData: ReusageData) {
        // With no flow held, the method returns early and nothing is stored, not even the reusage
        // data.
        val flow = prefetchDataHolder.getVerificationFlowOrNull() ?: return
        prefetchDataHolder.holdReusageData(reusageData)
        if (reusageData.found) {
            val verificationSteps = flow.verificationSteps
            val inputs = reusageData.inputs
            // The flag is set on the existing step objects. It is true when a reused input has
            // the step's inputId and, for document steps, the same group.
            verificationSteps.forEach { steps ->
                val result = inputs.any {
                    it.id == steps.inputId && ((steps is DocumentVerificationStep).not() || it.group == (steps as DocumentVerificationStep).group)
                }
                // The flag is overwritten on every step, so a step flagged by an earlier call is
                // cleared if no input matches it now.
                steps.shouldSkip = result
            }

            // The copy holds the same list whose steps were just changed in place; storing it puts
            // the updated flow back in the holder.
            val newFlow = flow.copy(
                verificationSteps = verificationSteps,
            )
            prefetchDataHolder.holdVerificationFlow(newFlow)
        }
    }

    // Moves the step to the front, right after a location intelligence step if one is present.
    private fun reorder(indexToReorder: Int, steps: MutableList<VerificationStep>): List<VerificationStep> {
        if (indexToReorder >= 0) {
            val currentStep = steps.get(indexToReorder)
            steps.removeAt(indexToReorder)
            // Index 1 keeps the first element in place whenever a location step exists anywhere in
            // the list; the code does not check where that step sits.
            val lastIndex =
                if (steps.any { it is LocationIntelligenceStep }) {
                    1
                } else {
                    0
                }
            steps.add(lastIndex, currentStep)
        }
        return steps
    }

    private fun hasSkippedSteps(): Boolean {
        val reUsageData = reusageData ?: return false
        if (reUsageData.found.not()) return false
        val reUsageInputIds = reUsageData.inputs
        val steps =
            prefetchDataHolder.getVerificationFlow().verificationSteps
        // The first step, or the first two when a location step is present, count as already
        // passed.
        val passedStepCount = if (steps.any { it is LocationIntelligenceStep }) 2 else 1
        // subList needs at least passedStepCount steps and throws on a shorter list.
        val stepsSubList = steps.subList(passedStepCount, steps.size)
        val remainingList = stepsSubList.map { it.inputId }
        // Compares counts only and does not match ids: 5 remaining steps against 3 reused inputs
        // gives true.
        return remainingList.size > reUsageInputIds.size
    }

    fun getPhoneNumberFromReusage(): List<String>? = reusageData?.phoneNumber

    fun getProfileIdFromReusage(): String? = reusageData?.profileId

    companion object {
        private const val CAN_USE_RE_USAGE = "can-use-reusage"
        private const val CAN_USE_VERIFICATION_RE_USAGE = "can-use-verification-reusage"
        const val DELAY = 15_000L
        /**
         * True only when the prefetched token data carries both tags; a missing data, token or tag
         * list gives false.
         */
        fun hasReUsageTags(
            prefetchDataHolder: PrefetchDataHolder,
        ): Boolean {
            val data = prefetchDataHolder.getPrefetchedDataOrNull() ?: return false
            val tokenData = data.tokenData ?: return false
            val tags = tokenData.tags ?: return false
            return tags.contains(CAN_USE_RE_USAGE) && tags.contains(CAN_USE_VERIFICATION_RE_USAGE)
        }
    }
}
