/*
 * Names a product and attaches its full config as one value.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsProduct(
    val name: String,
    val prsConfig: PrsConfig,
)
