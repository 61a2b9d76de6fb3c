/*
 * Empty deprecated placeholder types with no members or state. They only carry deprecation notices
 * that point callers to FlowConfig, SessionConfig and their builders.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Keep
@Deprecated(message = "Replace with FlowConfig or SessionConfig", replaceWith = ReplaceWith("SessionConfig", "com.telrofen.welcome_sdk.FlowConfig"))
class OnboardingConfigV2 {

    @Deprecated(message = "Replace with FlowConfig.Builder or SessionConfig.Builder", replaceWith = ReplaceWith("Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder"))
    class OnboardingConfigBuilderV2
}
