/*
 * Maps one face-match outcome to a row of the Room table face_match_result. Every column has a
 * default, so an instance can be built from partial data.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, the rowId default of 0 lets Room assign a new key on insert. String columns
 * default to empty rather than null.
 */
@Entity(tableName = "face_match_result")
class FaceMatchResultEntity(
    @PrimaryKey(autoGenerate = true)
    val rowId: Long = 0,

    @ColumnInfo(name = "face_match_id")
    val faceMatchId: Long = 0,

    @ColumnInfo(name = "face_match_confidence")
    val faceMatchConfidence: Double = 0.0,

    @ColumnInfo(name = "is_face_matched")
    val isFaceMatched: Boolean = false,

    @ColumnInfo(name = "is_existing_user")
    val isExistingUser: Boolean = false,

    @ColumnInfo(name = "existing_interview_id")
    val existingInterviewId: String = "",

    @ColumnInfo(name = "is_name_matched")
    val isNameMatched: Boolean = false,

    @ColumnInfo(name = "result_code")
    val resultCode: String = "",

    @ColumnInfo(name = "error")
    val error: String = ""
)
