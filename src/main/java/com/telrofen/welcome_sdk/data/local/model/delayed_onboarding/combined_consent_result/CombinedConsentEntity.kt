package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.combined_consent_result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.BooleanMapConverter

/**
 * Table and column names come from the internal constants in the companion, so other code in the
 * module can refer to the same strings.
 */
@Entity(tableName = CombinedConsentEntity.TABLE_NAME)
data class CombinedConsentEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = LANGUAGE_CONSENT_ID)
    val languageConsentId: String = "",

    @ColumnInfo(name = CONSENTS)
    @TypeConverters(BooleanMapConverter::class)
    val consents: Map<String, Boolean> = emptyMap(),

    @ColumnInfo(name = IS_COMPLETED)
    val isCompleted: Boolean = false,

    @ColumnInfo(name = IS_SYNCED)
    val isSynced: Boolean = false,

) {

    companion object {

        internal const val TABLE_NAME = "combined_consent"

        internal const val LANGUAGE_CONSENT_ID = "language_consent_id"
        internal const val CONSENTS = "consents"
        internal const val IS_COMPLETED = "is_completed"
        internal const val IS_SYNCED = "is_synced"
    }

}
