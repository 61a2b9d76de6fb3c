/*
 * Lets CustomField's companion be passed as a (JSONObject) -> CustomField function. invoke
 * forwards to convert, which delegates to fromJson.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

// Function reference to CustomField's JSON parser.
internal class FlowStepParserRef(
    private val receiver: CustomField.Companion
) : (JSONObject) -> CustomField {

    override fun invoke(p1: JSONObject): CustomField {
        return this.convert(p1)
    }

    fun convert(`object`: JSONObject): CustomField {
        return this.receiver.fromJson(`object`)
    }
}
