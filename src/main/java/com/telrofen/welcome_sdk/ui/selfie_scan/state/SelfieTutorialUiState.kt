/*
 * Holds the four string resource IDs for the selfie tutorial screen; the companion picks one of
 * two fixed sets, depending on whether the age-assurance experience is enabled.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.state

import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/**
 * Every field defaults to 0, which Android treats as no resource, so only instances built through
 * map carry usable strings.
 */
data class SelfieTutorialUiState(
    @StringRes val titleResId: Int = 0,
    @StringRes val subtitleResId: Int = 0,
    @StringRes val instructionTextResId: Int = 0,
    @StringRes val buttonTextResId: Int = 0,
) {
    companion object {
        /**
         * A true flag yields the age-verification strings and false the standard tutorial strings;
         * both sets fill all four fields.
         */
        fun map(isAgeAssuranceUXEnabled: Boolean): SelfieTutorialUiState {
            return if (isAgeAssuranceUXEnabled) ageVerificationState() else defaultState()
        }

        private fun defaultState(): SelfieTutorialUiState {
            return SelfieTutorialUiState(
                titleResId = R.string.onboard_sdk_tutorial_selfie_v2_title,
                subtitleResId = R.string.onboard_sdk_tutorial_selfie_v2_subtitle,
                instructionTextResId = R.string.onboard_sdk_tutorial_selfie_v2_instructions,
                buttonTextResId = R.string.onboard_sdk_tutorial_selfie_v2_button_text,
            )
        }

        private fun ageVerificationState(): SelfieTutorialUiState {
            return SelfieTutorialUiState(
                titleResId = R.string.onboard_sdk_age_verification_selfie_v2_title,
                subtitleResId = R.string.onboard_sdk_age_verification_selfie_v2_subtitle,
                instructionTextResId = R.string.onboard_sdk_age_verification_selfie_v2_instructions,
                buttonTextResId = R.string.onboard_sdk_age_verification_selfie_v2_button_text,
            )
        }
    }
}
