/*
 * Turns PRS products into web verification steps and lists their input ids. getPrsSteps keeps only
 * products whose settings share at least one input id with the supplied inputs. For each kept
 * product it builds HTTPS page, icon and translations URLs from the prsBaseUrl held by
 * apiRequestManager and the product's build path. getPrsInputIds takes every product's settings
 * inputs without checking them against any supplied inputs.
 */
package com.bravirex.sdk_components.common.managers.prs

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prs.PrsConfig
import com.bravirex.sdk_components.common.models.clean.prs.PrsProduct
import com.bravirex.sdk_components.common.models.clean.prs.PrsStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

class PrsManager constructor(
    private val apiRequestManager: ApiRequestManager,
) {

    /**
     * Returns an empty list when products is null, otherwise one step per matching product, in the
     * order of products.
     */
    fun getPrsSteps(
        products: List<PrsProduct>?,
        inputs: List<Input>,
    ): List<VerificationStep> {
        val prsSteps: MutableList<VerificationStep> = ArrayList()
        if (products == null) return prsSteps
        val allInputs: List<String> = inputs.map { input -> input.id }

        // The first filter ensures the later first() call always finds an element. The second
        // keeps a product if any of its inputs equals any supplied id, so settings [a, b] with
        // inputs [b] is kept.
        val prsProducts =
            products
                .filter { prsProduct: PrsProduct -> prsProduct.prsConfig.buildConfig.settings.inputs.isNotEmpty() }
                .filter { prsProduct: PrsProduct -> allInputs.any { inputId -> prsProduct.prsConfig.buildConfig.settings.inputs.any { it == inputId } } }

        prsProducts.forEach { prsProduct: PrsProduct ->
            val prsConfig: PrsConfig = prsProduct.prsConfig
            val buildUri: String = prsConfig.stepBuildUri
            val step: PrsStep = prsConfig.buildConfig.step
            val iconUriEndPoint: String = step.iconUri
            // No separator is inserted between buildUri and the endpoint, so the two are joined
            // exactly as stored.
            val iconUri =
                "$WEB_URL_PARAM_SCHEME" + apiRequestManager.prsBaseUrl + "/" + buildUri + iconUriEndPoint
            val translationUriEndPoint: String = step.translationsUri
            val translationUri =
                "$WEB_URL_PARAM_SCHEME" + apiRequestManager.prsBaseUrl + "/" + buildUri + translationUriEndPoint
            // A null params value leaves the page URL ending in index.html; otherwise params is
            // appended verbatim right after it.
            val params = step.params ?: ""
            val RETRIEVING_URI =
                "$WEB_URL_PARAM_SCHEME" + apiRequestManager.prsBaseUrl + "/" + buildUri + "index.html" + params
            // The step is keyed by the first settings input, even when a later input was the one
            // that matched.
            prsSteps.add(
                WebVerificationStep(
                    prsConfig.buildConfig.settings.inputs.first(),
                    RETRIEVING_URI,
                    iconUri,
                    translationUri
                )
            )
        }

        return prsSteps
    }


    /**
     * Unions all products' inputs and drops duplicates, keeping first-seen order; [a, b] and [b,
     * c] give [a, b, c]. A null list gives an empty result.
     */
    fun getPrsInputIds(prsProducts: List<PrsProduct>?): List<String> {
        return prsProducts?.flatMap { product: PrsProduct -> product.prsConfig.buildConfig.settings.inputs }
            ?.distinct() ?: emptyList()
    }

    companion object {
        /**
         * Prepended to every built URL, because the base URLs carry no scheme.
         */
        const val WEB_URL_PARAM_SCHEME = "https://"
    }
}
