package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * Key lambda for the accepted documents list: asks [key] for the key of the
 * item at the given index.
 */
class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
