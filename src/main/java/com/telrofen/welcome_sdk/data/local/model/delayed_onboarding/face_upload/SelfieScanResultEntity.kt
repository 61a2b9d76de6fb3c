/*
 * Room stores each selfie scan outcome as a row of selfie_scan_result, with the scan id, a spoof
 * flag, a result code and an optional error. The key sits outside the constructor, so copy() and
 * componentN() leave it out, and a copy starts with _id 0.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selfie_scan_result")
data class SelfieScanResultEntity(
    @ColumnInfo(name = "selfie_scan_id") val selfieScanId: Long,
    @ColumnInfo(name = "is_spoof_attempt") val spoofAttempt: Boolean,
    @ColumnInfo(name = "result_code") val resultCode: String,
    @ColumnInfo(name = "error") val error: String?
) {
    /**
     * autoGenerate makes Room treat 0 as unset and assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true) var _id: Long = 0

    // The row id lives outside the constructor, so these members include it explicitly.
    override fun toString(): String =
        "SelfieScanResultEntity(_id=" + _id + ", selfieScanId=" + selfieScanId + ", spoofAttempt=" + spoofAttempt +
            ", resultCode=" + resultCode + ", error=" + error + ")"

    override fun hashCode(): Int {
        // Fields are combined in declaration order with multiplier 31, and a null error adds 0, so
        // rows that are equal hash alike.
        var result = _id.hashCode()
        result = 31 * result + selfieScanId.hashCode()
        result = 31 * result + spoofAttempt.hashCode()
        result = 31 * result + resultCode.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfieScanResultEntity) return false
        // Because _id is compared, rows with the same data but different keys are unequal, and so
        // are a stored row and its copy.
        if (_id != other._id) return false
        if (selfieScanId != other.selfieScanId) return false
        if (spoofAttempt != other.spoofAttempt) return false
        if (resultCode != other.resultCode) return false
        if (error != other.error) return false
        return true
    }
}
