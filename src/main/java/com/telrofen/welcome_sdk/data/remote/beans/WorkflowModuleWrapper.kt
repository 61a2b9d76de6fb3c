/*
 * Pairs a module key with a support flag and gives the pair value semantics: equal when both key
 * and flag match, with the hash built as the key hash times 31 plus the flag hash.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class WorkflowModuleWrapper(
    val moduleKey: String,
    val isSupported: Boolean
) {
    override fun toString() = "WorkflowModuleWrapper(moduleKey=$moduleKey, isSupported=$isSupported)"

    override fun hashCode() = moduleKey.hashCode() * 31 + isSupported.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WorkflowModuleWrapper

        if (moduleKey != other.moduleKey) return false
        if (isSupported != other.isSupported) return false

        return true
    }
}
