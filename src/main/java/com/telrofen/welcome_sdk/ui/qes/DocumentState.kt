/*
 * Pairs a Document with a signed flag, which defaults to false.
 */
package com.telrofen.welcome_sdk.ui.qes

import com.telrofen.welcome_sdk.data.remote.beans.Document

data class DocumentState(
    val document: Document,
    val signed: Boolean = false
)
