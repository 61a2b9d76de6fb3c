/*
 * Pairs a session config row with its delayed onboarding row, so one Room query returns both.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity

/**
 * The link runs from the session config's id column to session_config_id on the delayed onboarding
 * entity.
 */
data class SessionConfigAndDelayedOnboarding(
    @Embedded val sessionConfig: SessionConfigEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "session_config_id"
    )
    val delayedOnboarding: DelayedOnboardingEntity
)
