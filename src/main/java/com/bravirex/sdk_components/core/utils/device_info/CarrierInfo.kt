/*
 * Exposes the network operator name, the SIM country code and whether the phone type is SIP, all
 * read from one TelephonyManager that is fetched lazily on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

class CarrierInfo(private val application: Application) {

    private val telephonyManager: TelephonyManager by lazy {
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    fun carrierName(): String? {
        val tm: TelephonyManager = telephonyManager
        val carrierName = tm.networkOperatorName
        // An empty operator name is reported as null, so callers handle only one absent case.
        return carrierName.ifEmpty { null }
    }

    val isVoip: Boolean
        get() = telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_SIP

    fun carrierCountryIso(): String? {
        val tm: TelephonyManager = telephonyManager
        val countryCode: String = tm.simCountryIso
        // Follows the same rule as carrierName: an empty SIM country code becomes null.
        return countryCode.ifEmpty { null }
    }
}
