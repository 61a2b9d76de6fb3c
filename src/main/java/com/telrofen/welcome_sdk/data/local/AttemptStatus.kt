package com.telrofen.welcome_sdk.data.local

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.modules.SelfieScan

/** Where a stored face-login attempt stands in its sync with the server (written from its callers). */
enum class AttemptStatus { PENDING, SUCCESS, TEMPORARY_ERROR, PERMANENT_ERROR }

/** The server's answer to a synced attempt. */
enum class AttemptResult { SUCCESS, ERROR }

/** Room stores the attempt's enums by name. */
class SyncStatusConverter {
    @TypeConverter
    fun fromStatus(status: AttemptStatus): String = status.name

    @TypeConverter
    fun toStatus(value: String): AttemptStatus = AttemptStatus.valueOf(value)
}

class SyncResultConverter {
    @TypeConverter
    fun fromResult(result: AttemptResult?): String? = result?.name

    @TypeConverter
    fun toResult(value: String?): AttemptResult? = value?.let { AttemptResult.valueOf(it) }
}

class FaceAuthModeConverter {
    @TypeConverter
    fun fromMode(mode: SelfieScan.FaceAuthMode): String = mode.name

    @TypeConverter
    fun toMode(value: String): SelfieScan.FaceAuthMode = SelfieScan.FaceAuthMode.valueOf(value)
}
