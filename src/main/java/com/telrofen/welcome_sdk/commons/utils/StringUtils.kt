package com.telrofen.welcome_sdk.commons.utils

object StringUtils {
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    /** Retrofit wants a base URL that ends in "/". */
    @JvmStatic
    fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"
}
