/*
 * Holds a key, a status and a list of reason-code strings read from JSON, with value equality over
 * all three. parse reads the "key" and "status" strings and walks the "reasonCodes" array into a
 * new list, which the init block stores in the public fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.jsonArrayOrEmpty
import com.telrofen.welcome_sdk.commons.extensions.letIfNotEmpty
import org.json.JSONObject

class EKYCResultCheck(key: String, status: String, reasonCodes: List<String>) {
    /**
     * These are mutable fields exposed directly to Java. equals and hashCode read their current
     * values, so changing one after an instance is used as a map key changes its hash.
     */
    @JvmField
    var status: String
    @JvmField
    var key: String
    @JvmField
    var reasonCodes : List<String>
    override fun toString(): String {
        return "EKYCResultCheck(key=$key, status=$status, reasonCodes=$reasonCodes)"
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + reasonCodes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EKYCResultCheck) return false

        if (key != other.key) return false
        if (status != other.status) return false
        if (reasonCodes != other.reasonCodes) return false

        return true
    }


    init {
        this.key = key
        this.status = status
        this.reasonCodes = reasonCodes
    }

    companion object {
        @JvmStatic
        fun parse(jobj: JSONObject): EKYCResultCheck {
            // optString returns an empty string when the key is absent, so key and status are
            // never null.
            val key = jobj.optString("key")
            val status = jobj.optString("status")
            val reasonCodesObject = jobj.jsonArrayOrEmpty("reasonCodes")
            val reasonCodes : MutableList<String> = ArrayList()
            for (i in 0 until reasonCodesObject.length()){
                // An entry is added only when letIfNotEmpty runs its block for it.
                reasonCodesObject.optString(i).letIfNotEmpty {

                    reasonCodes.add(it)
                }
            }
            return EKYCResultCheck(key, status, reasonCodes)
        }
    }
}
