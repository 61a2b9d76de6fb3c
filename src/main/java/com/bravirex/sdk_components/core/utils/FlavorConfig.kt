/*
 * Maps a fixed flavor string to a FlavorType: "staging" gives STAGE, "prod" gives PROD and
 * anything else DEV, so getFlavor yields PROD.
 */
package com.bravirex.sdk_components.core.utils

object FlavorConfig {
    const val STAGE = "staging"
    const val PROD = "prod"

    fun getFlavor(): FlavorType {
        // Build flavor this artifact was compiled for
        val flavorFlag = "prod"
        return when (flavorFlag) {
            STAGE -> FlavorType.STAGE
            PROD -> FlavorType.PROD
            else -> FlavorType.DEV
        }
    }
}
