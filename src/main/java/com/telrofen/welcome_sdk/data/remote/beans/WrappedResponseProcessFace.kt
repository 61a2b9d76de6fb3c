/*
 * Carries a face-match response, an error, or both, each optional and defaulting to null, with
 * value-based equality, hashing and string form.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class WrappedResponseProcessFace(
    val responseProcessFace: FaceMatchResponse? = null,
    val error: Throwable? = null
) {
    override fun toString() =
        "WrappedResponseProcessFace(responseProcessFace=$responseProcessFace, error=$error)"

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = responseProcessFace?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WrappedResponseProcessFace

        if (responseProcessFace != other.responseProcessFace) return false
        if (error != other.error) return false

        return true
    }
}
