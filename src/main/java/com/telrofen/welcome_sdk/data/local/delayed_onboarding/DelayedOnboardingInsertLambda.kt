/*
 * Stores an adjusted copy of an IdScanEntity. The owning repository's DelayedOnboardingDatabase is
 * fetched through OnboardingRepository.dispatch, the copy is built through IdScanEntity.dispatch
 * from an eleven-element argument array headed by the original entity, and the id scan DAO insert
 * is returned as a CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.IncodeWelcome4
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.ui.id_capture.DigitalIdCodes
import io.reactivex.CompletableSource

internal class DelayedOnboardingInsertLambda(private val owner: OnboardingRepository) :
    (IdScanEntity) -> CompletableSource {
    override fun invoke(entity: IdScanEntity): CompletableSource {
        val ownerArgs = arrayOf<Any?>(owner)
        val firstKey = IncodeWelcome4.seed()
        val secondKey = IncodeWelcome4.seed()
        // Database of the owning repository
        val dao = (OnboardingRepository.dispatch(
            IncodeWelcome4.seed(), -373990799 * -1545781953, 373990799 * -1545781953,
            IncodeWelcome4.seed(), ownerArgs, secondKey, firstKey
        ) as DelayedOnboardingDatabase).idScanDao()
        // Copy of the entity to store
        val copyArgs = arrayOf<Any?>(entity, 0L, null, null, null, false, null, null, false, false, 505)
        // The copy uses DigitalIdCodes seeds, unlike the database lookup, which uses
        // IncodeWelcome4 seeds.
        val thirdKey = DigitalIdCodes.seed()
        val fourthKey = DigitalIdCodes.seed()
        // If dispatch returns anything other than an IdScanEntity, the cast throws before insert
        // is reached.
        return dao.insert(
            IdScanEntity.dispatch(
                339597841 * -622212351, copyArgs, thirdKey, DigitalIdCodes.seed(),
                -339597841 * -622212351, fourthKey, DigitalIdCodes.seed()
            ) as IdScanEntity
        ) as CompletableSource
    }
}
