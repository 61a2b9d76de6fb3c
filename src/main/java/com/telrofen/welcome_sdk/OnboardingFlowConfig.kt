/*
 * Empty deprecated class and nested Builder with no state or behavior. They only carry notices
 * that steer callers to FlowConfig and FlowConfig.Builder.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Keep
@Deprecated(
    "Replace with FlowConfig",
    replaceWith = ReplaceWith("FlowConfig", "com.telrofen.welcome_sdk.FlowConfig")
)
class OnboardingFlowConfig {

    @Deprecated(
        message = "Replace with FlowConfig.Builder",
        replaceWith = ReplaceWith(
            "Builder",
            "com.telrofen.welcome_sdk.FlowConfig.Builder"
        )
    )
    class Builder
}
