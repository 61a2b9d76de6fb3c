/*
 * Maps one row of the session_config table: a saved onboarding session's interview and
 * configuration ids, region code, queue name, external ids, token and custom fields as a raw
 * string. Room cannot store the validation module list directly, so a type converter such as
 * ValidationModuleConverters turns it into a single string column.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.OnboardingValidationModule

@Entity(tableName = "session_config")
data class SessionConfigEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "interview_id")
    var interviewId: String?,
    @ColumnInfo(name = "configuration_id")
    val configurationId: String?,
    @ColumnInfo(name = "validation_module_list")
    val validationModuleList: List<OnboardingValidationModule>,
    @ColumnInfo(name = "region_iso_code")
    val regionIsoCode: String?,
    @ColumnInfo(name = "queue_name")
    val queueName: String?,
    @ColumnInfo(name = "external_id")
    val externalId: String?,
    @ColumnInfo(name = "external_customer_id")
    val externalCustomerId: String?,
    @ColumnInfo(name = "external_token")
    val externalToken: String?,
    @ColumnInfo(name = "custom_fields")
    val customFields: String?
)
