/*
 * Describes a step by icon and translations URIs; params alone may be null.
 */
package com.bravirex.sdk_components.common.models.clean.prs

data class PrsStep(
    val iconUri: String,
    val translationsUri: String,
    val params: String?,
)
