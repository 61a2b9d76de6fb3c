/*
 * Room row for the module_types table, whose only column, table_name, is the primary key, so each
 * name is stored once.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "module_types"
)
data class ModuleTypeEntity(
    @PrimaryKey @ColumnInfo(name = "table_name") val tableName: String
) {
    override fun toString(): String {
        return "ModuleTypeEntity(name=$tableName)"
    }
}
