/*
 * Declares a suspending lookup of a localized error's title and subtitle, whose result may be
 * null.
 */
package com.bravirex.sdk_components.common.repo

interface ErrorMessageRepo {
    suspend fun getLocalizedError(
        code: String,
        lang: String,
        defaultKey: String
    ): ErrorDetails?
}
