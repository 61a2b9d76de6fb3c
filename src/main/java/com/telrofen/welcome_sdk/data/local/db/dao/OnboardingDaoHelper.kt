/*
 * Turns the selfie scan lookup by id into a function that returns a MaybeSource, so it can be
 * passed straight to an Rx flatMap. A companion object also counts calls and caches the runtime's
 * maximum heap size.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanEntity
import io.reactivex.MaybeSource

class OnboardingDaoHelper internal constructor(private val database: DelayedOnboardingDatabase) :
    Function1<Long, MaybeSource<SelfieScanEntity>> {
    override fun invoke(it: Long): MaybeSource<SelfieScanEntity> = database.selfieScanDao().findById(it)
    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedMaxMemory = 0

        // Reads the runtime's maximum heap size only once every 5084386 calls
        @JvmStatic
        fun maxMemory(): Int {
            // Counts of 0, 5084386, 10168772 and so on trigger a fresh read. The first call always
            // reads, because callCount starts at 0.
            val i = callCount % 5084386
            callCount++
            if (i != 0) {
                return cachedMaxMemory
            }
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }
    }
}
