package com.bravirex.sdk_components.common.managers.merlin

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * Adds the web-container steps the server configures: one web step for each configuration whose
 * input is still open, before the flow's own steps or after them as its order says. A relative
 * address is on the web-verification host.
 */
class MerlinManager(private val apiRequestManager: ApiRequestManager) {

    fun getStepsIncludingMerlins(
        steps: List<VerificationStep>,
        inputs: List<Input>,
        webContainerConfigs: List<WebContainerConfig>
    ): List<VerificationStep> {
        val openInputIds = inputs.map { it.id }
        val merlins = webContainerConfigs.filter { config ->
            config.inputID in openInputIds && config.retrievingURI != null &&
                steps.none { it is WebVerificationStep && it.type == config.inputID }
        }
        val (before, after) = merlins.partition { it.order == WebContainerConfig.Order.BEFORE }
        return before.map { it.toStep() } + steps + after.map { it.toStep() }
    }

    private fun WebContainerConfig.toStep() = WebVerificationStep(
        type = inputID,
        retrievingUrl = absolute(retrievingURI.orEmpty()),
        iconURI = absolute(iconURI),
        translationURI = absolute(translationURI.orEmpty())
    )

    private fun absolute(uri: String) = if (uri.isEmpty() || uri.startsWith("http")) uri
    else "https://${apiRequestManager.webVerificationBaseUrl}/${uri.removePrefix("/")}"
}
