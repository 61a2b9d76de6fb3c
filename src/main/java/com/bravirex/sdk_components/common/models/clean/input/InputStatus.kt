/*
 * Gives each input status a fixed integer code, held in the code property.
 */
package com.bravirex.sdk_components.common.models.clean.input

enum class InputStatus(val code: Int) {
    /**
     * Ordinals run 0, 1, 2 in the order declared, while codes go 200, 100, 0, so ordinal and code
     * differ for every entry.
     */
    SUCCESS(200), IN_PROGRESS(100), ERROR(0);
}
