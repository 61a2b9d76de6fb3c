package com.telrofen.welcome_sdk.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FloatMapConverter
import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * Room entity representing a face login attempt stored in the database.
 *
 * @property rowId Unique identifier for the entity in the database
 * @property base64Frame Base64 encoded image of the captured face
 * @property faceCoordinates Map of face coordinates
 * @property bitmapWidth Width of the captured image in pixels
 * @property bitmapHeight Height of the captured image in pixels
 * @property faceRecognitionConfidence Confidence score of face recognition
 * @property faceRecognitionThreshold Threshold for face recognition
 * @property livenessConfidence Confidence score of liveness detection
 * @property livenessThreshold Threshold for liveness detection
 * @property brightnessLevel Brightness level of the captured image
 * @property blurrinessLevel Blurriness level of the captured image
 * @property authenticationType Type of authentication used
 * @property customerId Customer identifier associated with the attempt (nullable)
 * @property faceAuthMode Authentication mode used for the attempt
 * @property syncStatus Sync status of the attempt
 * @property syncResult Result of the sync (nullable)
 * @property error Error message (nullable)
 */
@Entity(tableName = "face_login_attempt")
data class FaceLoginAttemptEntity(
    @PrimaryKey(autoGenerate = true)
    val rowId: Long = 0L,

    @ColumnInfo(name = "base64_frame")
    val base64Frame: String,

    @TypeConverters(FloatMapConverter::class)
    @ColumnInfo(name = "face_coordinates")
    val faceCoordinates: Map<String, Float>?,

    @ColumnInfo(name = "bitmap_width")
    val bitmapWidth: Int,

    @ColumnInfo(name = "bitmap_height")
    val bitmapHeight: Int,

    @ColumnInfo(name = "face_recognition_confidence")
    val faceRecognitionConfidence: Float,

    @ColumnInfo(name = "face_recognition_threshold")
    val faceRecognitionThreshold: Float,

    @ColumnInfo(name = "liveness_confidence")
    val livenessConfidence: Float,

    @ColumnInfo(name = "liveness_threshold")
    val livenessThreshold: Float,

    @ColumnInfo(name = "brightness_level")
    val brightnessLevel: Float,

    @ColumnInfo(name = "blurriness_level")
    val blurrinessLevel: Float,

    @ColumnInfo(name = "authentication_type")
    val authenticationType: String,

    @ColumnInfo(name = "customer_id")
    val customerId: String?,

    @TypeConverters(FaceAuthModeConverter::class)
    @ColumnInfo(name = "face_auth_mode")
    val faceAuthMode: SelfieScan.FaceAuthMode,

    @TypeConverters(SyncStatusConverter::class)
    @ColumnInfo(name = "sync_status")
    val syncStatus: AttemptStatus = AttemptStatus.PENDING,

    @TypeConverters(SyncResultConverter::class)
    @ColumnInfo(name = "sync_result")
    val syncResult: AttemptResult? = null,

    @ColumnInfo(name = "error")
    val error: String? = null
) {
    companion object {
        /**
         * Records a sync outcome on an existing attempt and leaves the capture data unchanged.
         */
        fun copyWithSync(
            entity: FaceLoginAttemptEntity,
            syncStatus: AttemptStatus,
            syncResult: AttemptResult?,
            error: String?
        ): FaceLoginAttemptEntity {
            // rowId is carried over, so writing the copy through Room targets the same row rather
            // than adding a new attempt. syncResult and error are replaced, not merged: passing
            // null clears any earlier value.
            return entity.copy(
                syncStatus = syncStatus,
                syncResult = syncResult,
                error = error
            )
        }
    }

    // This replaces the data class's generated toString, so new properties appear here only if
    // added by hand.
    override fun toString(): String {
        // Some labels differ from the property names: id for rowId, faceInfoConfidence for
        // faceRecognitionConfidence, and brightness and blurriness for the two levels. Anything
        // that reads this text depends on these labels. The whole base64 frame is included, so the
        // string grows with the image size.
        return "FaceLoginAttemptEntity(" +
                "id=$rowId, " +
                "base64Frame=$base64Frame, " +
                "faceCoordinates=$faceCoordinates, " +
                "bitmapWidth=$bitmapWidth, " +
                "bitmapHeight=$bitmapHeight, " +
                "faceInfoConfidence=$faceRecognitionConfidence, " +
                "faceRecognitionThreshold=$faceRecognitionThreshold, " +
                "livenessConfidence=$livenessConfidence, " +
                "livenessThreshold=$livenessThreshold, " +
                "brightness=$brightnessLevel, " +
                "blurriness=$blurrinessLevel, " +
                "authenticationType=$authenticationType, " +
                "customerId=$customerId, " +
                "faceAuthMode=$faceAuthMode, " +
                "syncStatus=$syncStatus, " +
                "syncResult=$syncResult, " +
                "error=$error)"
    }

    // Builds a new, unsaved attempt. rowId 0 lets Room's autoGenerate assign the key on insert,
    // and every attempt starts PENDING with no result or error. The faceInfoConfidence argument is
    // stored as faceRecognitionConfidence.
    constructor(
        base64Frame: String,
        faceCoordinates: Map<String, Float>?,
        bitmapWidth: Int,
        bitmapHeight: Int,
        faceInfoConfidence: Float,
        faceRecognitionThreshold: Float,
        livenessConfidence: Float,
        livenessThreshold: Float,
        brightnessLevel: Float,
        blurrinessLevel: Float,
        authenticationType: String,
        customerId: String?,
        faceAuthMode: SelfieScan.FaceAuthMode
    ) : this(
        rowId = 0L,
        base64Frame = base64Frame,
        faceCoordinates = faceCoordinates,
        bitmapWidth = bitmapWidth,
        bitmapHeight = bitmapHeight,
        faceRecognitionConfidence = faceInfoConfidence,
        faceRecognitionThreshold = faceRecognitionThreshold,
        livenessConfidence = livenessConfidence,
        livenessThreshold = livenessThreshold,
        brightnessLevel = brightnessLevel,
        blurrinessLevel = blurrinessLevel,
        authenticationType = authenticationType,
        customerId = customerId,
        faceAuthMode = faceAuthMode,
        syncStatus = AttemptStatus.PENDING,
        syncResult = null,
        error = null
    )
}
