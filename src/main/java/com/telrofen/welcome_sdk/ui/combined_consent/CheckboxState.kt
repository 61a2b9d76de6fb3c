package com.telrofen.welcome_sdk.ui.combined_consent

/** One consent's checkbox: its id, whether it may stay unchecked and whether it is checked (written from its callers). */
data class CheckboxState(
    val checkboxId: String = "",
    val isOptional: Boolean = false,
    val isChecked: Boolean = false
)
