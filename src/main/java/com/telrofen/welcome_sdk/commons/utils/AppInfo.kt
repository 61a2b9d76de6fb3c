package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** Facts about the host app and device (written from its callers). */
object AppInfo {
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The SIM's country, else the network's, else the device locale's, as an upper-case ISO code. */
    @JvmStatic
    fun getDefaultCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOfNotNull(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { it.isNotEmpty() }.orEmpty().uppercase(Locale.ROOT)
    }
}
