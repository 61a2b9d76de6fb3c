/*
 * Pairs a flow id with an item name as a value object. Both fields are private, so callers can
 * only compare, hash or print instances, and toString labels them id and name.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class FlowIndexItem(private val flowId: String, private val itemName: String) {
    override fun toString(): String {
        return "FlowIndexItem(id=$flowId, name=$itemName)"
    }

    override fun hashCode(): Int {
        var result = flowId.hashCode()
        result = 31 * result + itemName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowIndexItem) return false

        if (flowId != other.flowId) return false
        if (itemName != other.itemName) return false

        return true
    }


}
