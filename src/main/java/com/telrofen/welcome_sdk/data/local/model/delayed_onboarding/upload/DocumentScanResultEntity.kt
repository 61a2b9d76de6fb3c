/*
 * Room row holding the outcome of one document scan: a success flag, the document type, two string
 * maps of OCR fields and an error text. documentScanId is a plain column with no foreign key
 * declared, so Room enforces no link to another table.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

@Entity(
    tableName = "document_scan_result",
)
/**
 * StringMapConverter turns each OCR map into a single column value. Built with only documentType
 * and error, a result gets id 0, so Room generates its key. It also gets documentScanId 0,
 * isSuccess false and null for both maps.
 */
data class DocumentScanResultEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "document_scan_id")
    val documentScanId: Long = 0L,

    @ColumnInfo(name = "is_success")
    val isSuccess: Boolean = false,

    @ColumnInfo(name = "document_Type")
    val documentType: DocumentType?,

    @ColumnInfo(name = "document_ocr_data")
    @TypeConverters(StringMapConverter::class)
    val documentScanOcrData: Map<String, String>? = null,

    @ColumnInfo(name = "document_extended_ocr_data")
    @TypeConverters(StringMapConverter::class)
    val documentScanExtendedOcrData: Map<String, String>? = null,

    @ColumnInfo(name = "error")
    val error: String?,

    )
