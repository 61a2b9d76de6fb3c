/*
 * Room row for one scanned document: its file path, document type and MIME type, plus flags for
 * whether scanning finished and whether the row was synced.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.upload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

@Entity(
    tableName = "document_scan",
)
/**
 * id has no default value, so callers pass 0 to have Room generate the key on insert.
 */
data class DocumentScanEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo(name = "document_path")
    val documentPath: String?,

    @ColumnInfo(name = "document_type")
    val documentType: DocumentType?,

    @ColumnInfo(name = "mime_type")
    val mimeType: String?,

    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,

    @ColumnInfo(name = "is_synced")
    val isSynced: Boolean,
)
