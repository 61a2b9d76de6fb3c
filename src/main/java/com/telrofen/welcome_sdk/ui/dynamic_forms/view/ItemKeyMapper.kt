package com.telrofen.welcome_sdk.ui.dynamic_forms.view

/** Maps an item index to the key that [keySelector] gives for the item at that index. */
class ItemKeyMapper<T>(
    private val keySelector: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * Throws for an index outside items; lazy list keys must be unique.
     */
    override fun invoke(index: Int): Any {
        return keySelector(items[index])
    }
}
