/*
 * Stores flow config rows that hold a nullable flow tag; Room assigns the id when a row is
 * inserted with 0.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flow_config")
data class FlowConfigEntity(
    @PrimaryKey (autoGenerate = true) val id: Long,
    @ColumnInfo(name = "flow_tag") val flowTag: String?
)
