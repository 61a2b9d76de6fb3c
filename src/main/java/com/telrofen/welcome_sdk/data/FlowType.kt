package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
enum class FlowType {
    FLOW,
    WORKFLOW,
    ;

    companion object {
        /**
         * @throws IllegalArgumentException if the string does not match any enum value
         */
        @JvmStatic
        fun fromName(name: String): FlowType {
            // uppercase() makes the match case-insensitive, so "workflow" and "Workflow" both
            // resolve to WORKFLOW.
            return FlowType.valueOf(name.uppercase())
        }
    }
}
