package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsInputUiState

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemKeyLambda(
    private val keyFunction: (FormsInputUiState) -> Any,
    private val items: List<FormsInputUiState>
) : (Int) -> Any {
    /**
     * The index must be within items' bounds; otherwise the list lookup throws.
     */
    override fun invoke(index: Int) = keyFunction(items[index])
}
