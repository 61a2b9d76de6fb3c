package com.bravirex.sdk_components.feature.start_verification

import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

/**
 * @return true if step should be ignored
 */

internal fun shouldIgnoreThisStep(
    verificationStep: VerificationStep,
    excludingFlowList: List<Class<out VerificationStep>>
) = excludingFlowList.any {
    // Matches exact classes only, so a subclass of an excluded step type is not ignored.
    it == verificationStep::class.java
}
