/*
 * Holds a document reference and its URL as a value object; equality, hash and string form all use
 * both fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class Document2(val documentRef: String, val documentUrl: String) {
    override fun toString(): String {
        return "Document(documentRef=$documentRef, documentUrl=$documentUrl)"
    }

    override fun hashCode(): Int {
        // The hash combines both fields with the 31 multiplier, which keeps it consistent with
        // equals.
        var result = documentRef.hashCode()
        result = 31 * result + documentUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document2) return false

        if (documentRef != other.documentRef) return false
        if (documentUrl != other.documentUrl) return false

        return true
    }


}
