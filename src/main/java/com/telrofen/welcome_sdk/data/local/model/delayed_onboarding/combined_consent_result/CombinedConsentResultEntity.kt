/*
 * Room maps each combined consent outcome to a row of combined_consent_result, where an id of 0
 * lets Room generate the key.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "combined_consent_result")
data class CombinedConsentResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "result_code") val resultCode: String,
    @ColumnInfo(name = "error") val error: String?
)
