/*
 * Enumerates thirteen provinces and territories by their two-letter code, each with its full
 * title, and can map a title back to its code.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

internal enum class Province(val title: String) {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NS("Nova Scotia"),
    NT("Northwest Territories"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    QC("Québec"),
    SK("Saskatchewan"),
    YT("Yukon");

    companion object {
        /**
         * Compares the title exactly, including case and the accent in "Québec", so "Ontario"
         * returns "ON" while "ontario", "Quebec" or null return null.
         */
        fun codeFromTitle(pId: String?): String? {
            return values().find { it.title == pId }?.name
        }
    }
}
