/*
 * Maps one ID scan to a row of the Room table id_scan, holding front and back image paths plus
 * completion and sync flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert. The nullable
 * path, type and step columns may be stored as null.
 */
@Entity(tableName = "id_scan")
internal data class IdScanEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo(name = "front_id_image_path")
    val frontIdImagePath: String?,

    @ColumnInfo(name = "back_id_image_path")
    val backIdImagePath: String?,

    @ColumnInfo(name = "id_type")
    val idType: String?,

    @ColumnInfo(name = "is_second_id")
    val isSecondId: Boolean,

    @ColumnInfo(name = "scan_step")
    val scanStep: String?,

    @ColumnInfo(name = "capture_type")
    val captureType: CaptureType,

    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean
)
