package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The server's match of a passport against the ID (written from its callers): whether the document
 * types match and the photo's match score.
 */
class MatchResult(private val typeMatch: Boolean, private val score: Double) {
    fun isTypeMatch() = typeMatch

    fun photoScore() = score
}
