/*
 * Exposes DelayedOnboardingDao.insert as a function value, so an entity can go straight into an Rx
 * chain. It adds no logic of its own.
 */
package com.telrofen.welcome_sdk.data.local.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.db.room.dao.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Single

internal class InsertEntityReference(private val dao: DelayedOnboardingDao) :
    (DelayedOnboardingEntity) -> Single<Long> {
    override fun invoke(entity: DelayedOnboardingEntity): Single<Long> = dao.insert(entity)
}
