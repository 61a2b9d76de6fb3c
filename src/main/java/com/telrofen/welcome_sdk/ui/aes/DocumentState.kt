/*
 * Pairs a Document2 with whether it has been signed, which starts as false.
 */
package com.telrofen.welcome_sdk.ui.aes

import androidx.compose.runtime.internal.StabilityInferred

import com.telrofen.welcome_sdk.data.remote.beans.Document2

@StabilityInferred(parameters = 1)
data class DocumentState(
    val document: Document2,
    val signed: Boolean = false,
)
