package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * Content type lambda for the accepted documents list: every item shares the
 * same (null) content type.
 */
class ItemContentTypeLambda(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Read only so that an out-of-range index throws, as in the key lambda.
        items[index]
        return null
    }
}
