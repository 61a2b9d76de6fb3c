/*
 * Room row for one delayed ID-processing run, recording whether the run has completed and whether
 * it has been synced. markCompleted changes the row in place.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "process_id")
internal data class ProcessIdEntity (
    @PrimaryKey(autoGenerate = true) val _id: Long,
    @ColumnInfo(name = "is_completed") var isCompleted: Boolean,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean
) {

    fun markCompleted() {
        isCompleted = true
    }

    /**
     * Returns a copy with isSynced forced to true, keeping _id and isCompleted.
     */
    fun copy(): ProcessIdEntity = copy(_id, isCompleted, true)
}
