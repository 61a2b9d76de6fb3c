package com.telrofen.welcome_sdk.data.remote.beans

/** The type of a custom field, as the server names it (written from `CustomField.fromJson`). */
data class FieldType(val value: String) {
    companion object {
        @JvmStatic
        fun parse(value: String): FieldType = FieldType(value)
    }
}
