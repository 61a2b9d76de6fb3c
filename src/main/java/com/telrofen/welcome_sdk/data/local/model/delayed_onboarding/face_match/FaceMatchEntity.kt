/*
 * Room entity for one face match record: its match type, a completion flag set in place, and a
 * sync flag changed only through a copy.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.telrofen.welcome_sdk.modules.FaceMatch

@Entity(tableName = "face_match")
data class FaceMatchEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "match_type") var matchType: FaceMatch.MatchType = FaceMatch.MatchType.ID_SELFIE,
    @ColumnInfo(name = "is_completed") var isCompleted: Boolean,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean,
) {
    /**
     * Changes only this object; the stored row is unchanged until the entity is saved again.
     */
    fun markCompleted() {
        isCompleted = true
    }

    // Returns a copy of this entry flagged as synced.
    fun copyAsSynced(): FaceMatchEntity = copy(isSynced = true)
}
