/*
 * Resolves an error code to its title and subtitle from the map ErrorApi returns, falling back to
 * defaultKey entries for each field.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.models.api.response.ApiResponse

class ErrorMessageRepoImpl(
    private val api: ErrorApi,
) : ErrorMessageRepo {

    override suspend fun getLocalizedError(
        code: String,
        lang: String,
        defaultKey: String
    ): ErrorDetails? {
        return when (val response = api.getLocalizedErrors(lang)) {
            is ApiResponse.Success -> {
                val errors = response.data
                // Each field falls back on its own. For code "E1", the title tries
                // inputErrors.E1.title first and then the defaultKey title, so the title and
                // subtitle may come from different keys.
                val title = errors["inputErrors.$code.title"]
                    ?: errors["inputErrors.$defaultKey.title"]
                val subtitle = errors["inputErrors.$code.subTitle"]
                    ?: errors["inputErrors.$defaultKey.subTitle"]
                // Both parts must resolve; if either one is missing, or the request fails, the
                // result is null.
                if (title != null && subtitle != null) {
                    ErrorDetails(title, subtitle)
                } else {
                    null
                }
            }

            is ApiResponse.Error -> null
        }
    }
}
