/*
 * Room row for the flow_modules table, linking a flow config id to a module type name, a module id
 * and an index.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "flow_modules"
)
/**
 * Room fills id on insert because autoGenerate is true; a new row passes 0 so the id counts as
 * unset.
 */
data class FlowModuleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "flow_config_id") val flowConfigId: Long,
    @ColumnInfo(name = "module_type_name") val moduleTypeName: String,
    @ColumnInfo(name = "module_id") val moduleId: Long,

    @ColumnInfo(name = "module_index") val moduleIndex: Int
) {
    override fun toString(): String {
        return "FlowModulesEntity(id=$id, flowConfigId=$flowConfigId, moduleTypeName=$moduleTypeName, " +
                "moduleId=$moduleId, moduleIndex=$moduleIndex)"
    }
}
