package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsInputUiState

/**
 * Maps a list index to the content type of the item at that index.
 */
class ContentTypeLambda(
    private val contentType: (FormsInputUiState) -> Any?,
    private val items: List<FormsInputUiState>
) : (Int) -> Any? {
    /**
     * A null result is allowed; the index must be within items' bounds.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
