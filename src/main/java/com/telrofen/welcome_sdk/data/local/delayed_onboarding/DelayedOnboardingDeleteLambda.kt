/*
 * Given a SelfieScanEntity, gets the owning repository's DelayedOnboardingDatabase through
 * OnboardingRepository.dispatch and returns the result of inserting an adjusted copy into its
 * selfie scan DAO. The owner is the only element of the argument array handed to dispatch.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.IncodeWelcome4
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload.SelfieScanEntity
import io.reactivex.CompletableSource

internal class DelayedOnboardingDeleteLambda(private val owner: OnboardingRepository) :
    (SelfieScanEntity) -> CompletableSource {
    override fun invoke(entity: SelfieScanEntity): CompletableSource {
        val ownerArgs = arrayOf<Any?>(owner)
        // The two seeds are passed to dispatch in swapped order, secondKey before firstKey.
        val firstKey = IncodeWelcome4.seed()
        val secondKey = IncodeWelcome4.seed()
        // Database of the owning repository; stores a copy of the entity
        return (OnboardingRepository.dispatch(
            IncodeWelcome4.seed(), -373990799 * -1545781953, 373990799 * -1545781953,
            IncodeWelcome4.seed(), ownerArgs, secondKey, firstKey
        ) as DelayedOnboardingDatabase).selfieScanDao()
            .insert(SelfieScanEntity.copyWithDefaults(entity, 0L, null, null, null, false, false, 61)) as CompletableSource
    }
}
