/*
 * Describes one stored selfie capture as a Room row: an optional image path, face coordinates kept
 * as a string-to-float map through FloatMapConverter, a capture type, and flags for completion and
 * sync.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_upload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapConverter
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * Because the key is autoGenerate, inserting with id 0 lets Room assign the id; imagePath and
 * faceCoordinates may be null.
 */
@Entity(tableName = "selfie_scan")
internal data class SelfieScanEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo("image_path")
    val imagePath: String?,

    @TypeConverters(FloatMapConverter::class)
    @ColumnInfo(name = "face_coordinates")
    val faceCoordinates: Map<String, Float>?,

    @ColumnInfo(name = "capture_type")
    val captureType: CaptureType,

    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean
)
