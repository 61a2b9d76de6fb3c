/*
 * Holds one delayed onboarding row linking session and flow config ids to completion and sync
 * flags plus an optional result code.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "delayed_onboarding")
data class DelayedOnboardingEntity(
    @PrimaryKey (autoGenerate = true) val id: Long,
    @ColumnInfo(name = "session_config_id") val sessionConfigId: Long,
    @ColumnInfo(name = "flow_config_id") val flowConfigId: Long,
    @ColumnInfo(name = "is_completed") var isCompleted: Boolean,
    @ColumnInfo(name = "is_synced") var isSynced: Boolean,
    @ColumnInfo(name = "result_code") var resultCode: String?
) {

   /**
    * Both markers only set their flag to true, and they change the object in memory, not the
    * stored row.
    */
   fun markCompleted() { isCompleted = true }
   fun markSynced() { isSynced = true }

}
