/*
 * Holds an event's value and ID fields; toMap exposes the ID fields.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.data.Event

class SwitchCapture(
    event: Event,
    private val idCategory: String,
    private val idType: String?
) {
    val eventValue = event.value

    fun toMap() = hashMapOf<String, Any>("idCategory" to idCategory).apply {
        // A null idType leaves the key out rather than storing null.
        idType?.let { put("idType", it) }
    }
}
