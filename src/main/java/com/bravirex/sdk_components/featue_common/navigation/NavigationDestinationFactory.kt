/*
 * Contract for turning verification steps, input errors and start or language-selection requests
 * into MetamapDestination values that pair an action ID with arguments.
 */
package com.bravirex.sdk_components.featue_common.navigation

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep

interface NavigationDestinationFactory {
    fun getDestination(
        step: VerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination

    /**
     * Accepts a possibly null error and may return no destination, so callers must handle null.
     */
    fun getDestinationFromError(error: InputError?): MetamapDestination?

    fun getLanguageSelectDestination(): MetamapDestination

    fun getStartVerificationDestination(reusageStartVerification: Boolean): MetamapDestination

    fun getDocumentDestination(step: DocumentVerificationStep, supportedCountries: List<Country>?): MetamapDestination
}
