package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * MetaMap Dashboard Environment type: current supported are Development/Staging/Production.
 */
@Keep
sealed class Environment(val name: String?) : Parcelable {
    /**
     * Development environment for creating your verification flow
     *
     *@param develName Name of you develop env, change it if your team uses a custom to make your flow
     *
     */
    @Parcelize
    class Devel(private val develName: String) : Environment(develName) {
        /**
         * Returns just the name, so Devel("qa").toString() is "qa".
         */
        override fun toString(): String {
            return develName
        }
    }

    /**
     * Staging environment for testing your verification flow before deploying it in production
     *
     */
    @Parcelize
    object Staging : Environment(STAGING_ENV_NAME)

    /**
     * Production environment for being used in production, changes within this environment can affect real users
     *
     */
    @Parcelize
    object Production : Environment(null)

    internal companion object {
        private const val PREFIX_DEV_ENV_NAME = "devel"
        private const val STAGING_ENV_NAME = "staging"

        /**
         * Exact, case-sensitive match: "staging" gives Staging, an empty string gives Production,
         * and any other text, "devel" included, becomes Devel with that text as its name.
         */
        internal fun environmentFromString(envString: String): Environment = when (envString) {
            STAGING_ENV_NAME -> Staging
            "" -> Production
            else -> Devel(envString)
        }
    }
}
