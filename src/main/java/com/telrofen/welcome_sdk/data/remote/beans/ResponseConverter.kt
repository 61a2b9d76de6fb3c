package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

/** Reads a bean from a response body (written from the beans' companions that implement it). */
interface ResponseConverter<T> {
    fun parse(body: ResponseBody): T
}
