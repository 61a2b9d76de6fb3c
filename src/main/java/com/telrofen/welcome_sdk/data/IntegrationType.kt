/*
 * Each of the four integration types carries a fixed string value, set per constant.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
enum class IntegrationType(val value: String) {
    SECTION("startOnboardingSection"),
    ONBOARDING("startOnboarding"),
    FLOW("startFlow"),
    WORKFLOW("startWorkflow")
}
