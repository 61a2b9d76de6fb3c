/*
 * Pairs a flow config row with its delayed onboarding row, so a Room query can return both
 * together.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity

/**
 * Room fills delayedOnboarding with the row whose flow_config_id equals the embedded config's id
 * column.
 */
data class FlowConfigAndDelayedOnboarding(
    @Embedded val flowConfig: FlowConfigEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "flow_config_id"
    )
    val delayedOnboarding: DelayedOnboardingEntity
)
