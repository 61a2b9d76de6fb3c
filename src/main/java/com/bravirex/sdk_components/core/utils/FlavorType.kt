/*
 * Build variants that FlavorConfig.getFlavor picks between, with DEV as its fallback.
 */
package com.bravirex.sdk_components.core.utils

enum class FlavorType {
    DEV,
    STAGE,
    PROD
}
