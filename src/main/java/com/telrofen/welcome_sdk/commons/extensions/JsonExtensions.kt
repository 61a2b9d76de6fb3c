package com.telrofen.welcome_sdk.commons.extensions

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The array under [key]; throws a JSONException when it is missing or not an array. */
fun JSONObject.jsonArray(key: String): JSONArray = getJSONArray(key)

/** The array under [key], or an empty one when it is missing or not an array. */
fun JSONObject.jsonArrayOrEmpty(key: String): JSONArray = optJSONArray(key) ?: JSONArray()

/** Each entry, read as an object, mapped in order; an entry that is no object throws. */
fun <T> JSONArray.mapJsonObjects(transform: (JSONObject) -> T): List<T> =
    (0 until length()).map { transform(getJSONObject(it)) }

fun JSONObject.toJsonBody(): RequestBody = toString().toRequestBody("application/json".toMediaType())
