/*
 * Pairs two Room converters that must round-trip each other, turning the enum list into a column
 * string and back.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.OnboardingValidationModule

// Stores the module list as a comma-separated string of enum names.
object ValidationModuleConverters {
    @TypeConverter
    @JvmStatic
    fun fromValidationModules(list: List<OnboardingValidationModule>): String {
        // An empty list yields an empty string, and a two-module list becomes "NAME1,NAME2" with
        // no spaces, which the parser below relies on.
        return list.joinToString(separator = ",") { it.name }
    }

    @TypeConverter
    @JvmStatic
    fun toValidationModules(string: String): List<OnboardingValidationModule> {
        // The blank check is needed because splitting an empty string gives one empty element, and
        // valueOf on that would throw.
        return if (string.isBlank()) {
            emptyList()
        } else {
            // valueOf is case-sensitive and throws IllegalArgumentException for any name not among
            // the current enum constants, so stored rows fail to load if a constant is renamed or
            // removed.
            string.split(",").map { OnboardingValidationModule.valueOf(it) }
        }
    }
}
