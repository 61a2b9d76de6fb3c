package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving _id at its default 0 on insert lets Room assign a new row id; scan_step and error are
 * the only nullable columns, so every other field must be supplied.
 */
@Entity(tableName = "id_scan_result")
data class IdScanResultEntity(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    @ColumnInfo(name = "id_scan_id")
    val idScan: Long,
    @ColumnInfo(name = "scan_step")
    val scanStep: String?,
    @ColumnInfo(name = "classification")
    val classification: Boolean,
    @ColumnInfo(name = "readability")
    val readability: Boolean,
    @ColumnInfo(name = "type_of_id")
    val typeOfId: String,
    @ColumnInfo(name = "issue_name")
    val issueName: String,
    @ColumnInfo(name = "issue_year")
    val issueYear: Int,
    @ColumnInfo(name = "country_code")
    val countryCode: String,
    @ColumnInfo(name = "result_code")
    val resultCode: String,
    @ColumnInfo(name = "error")
    val error: String?,
    @ColumnInfo(name = "fail_reason")
    val failReason: String,
)
