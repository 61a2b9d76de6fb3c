/*
 * Models the three document choices as a sealed set of singletons, so a when over them can cover
 * every case without an else branch. Each one fixes its printed name, returns a constant hash and
 * treats only values of its own type as equal.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

sealed class DocumentSelectionType {

    object Passport : DocumentSelectionType() {
        override fun toString(): String = "Passport"
        /**
         * A constant hash stays consistent with equals, since every Passport compares equal to
         * every other.
         */
        override fun hashCode(): Int {
            return 1693296300
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Passport
        }
    }

    object DigitalId : DocumentSelectionType() {
        override fun toString(): String = "DigitalId"

        override fun hashCode(): Int {
            return -118355463
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DigitalId
        }
    }

    object IdentityCard : DocumentSelectionType() {
        override fun toString(): String = "IdentityCard"
        override fun hashCode(): Int {
            return 9047688
        }

        /**
         * Checks identity first, then falls back to a type test for any IdentityCard reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is IdentityCard
        }
    }
}
