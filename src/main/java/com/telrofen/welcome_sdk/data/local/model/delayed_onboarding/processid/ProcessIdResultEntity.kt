/*
 * Room row holding the outcome of one ID-processing run: OCR and extended OCR string maps stored
 * through StringMapConverter, plus the result code and error as nullable text, linked to a run by
 * the process_id number.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.processid

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter

@Entity(tableName = "process_id_result")
internal class ProcessIdResultEntity(
    @ColumnInfo(name = "process_id") val processId: Long,
    @TypeConverters(StringMapConverter::class) @ColumnInfo(name = "ocr_data") val ocrData: Map<String, String>?,
    @TypeConverters(StringMapConverter::class) @ColumnInfo(name = "extended_ocr_data") val extendedOcrData: Map<String, String>?,
    @ColumnInfo(name = "result_code") val resultCode: String?,
    @ColumnInfo(name = "error") val error: String?,
) {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
