/*
 * Checks how Metadata.Builder becomes the config that MetamapSdk uses. It covers which
 * additionalData keys turn into typed config fields and which stay in the additional JSON, and
 * that the config comes back whole from a parcelled Intent and from the JSON round trip. It also
 * covers how the MetaMapServer value chooses the environment.
 */
package com.bravirex.metamap_sdk

import android.content.Intent
import android.os.Parcel
import com.bravirex.metamap_sdk.Metadata.Companion.fromJson
import com.bravirex.metamap_sdk.Metadata.Companion.toJson
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.FontConfig
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "configure a flow": Metadata.Builder to the Config that MetamapSdk hands to the activity. */
@RunWith(RobolectricTestRunner::class)
class MetadataConfigTest {

    @Test
    fun builderRoutesKeysAndSurvivesTheIntent() {
        // userId is the one plain key among the additionalData entries, so it is the value checked
        // in the additional JSON.
        val metadata = Metadata.Builder()
            .uiConfig(
                UIConfig.Builder()
                    .accentColor(0xFF2196F3.toInt())
                    .titleTextColor(0xFF111111.toInt())
                    .backgroundColor(0xFFFFFFFF.toInt())
                    .fontConfig(FontConfig("regular.ttf", "bold.ttf"))
                    .fixedLanguage(MetamapLanguage.SPANISH)
                    .build()
            )
            .identityId("identity-1")
            .verificationId("verification-1")
            .additionalData("MetaMapServer", "qa")
            .additionalData("showAnalyticsLogs", true)
            .additionalData("phoneCountryCode", " mx ")
            .additionalData("phoneNumber", "5512345678")
            .additionalData("userId", 42)
            .build()

        val config = metadata.config
        // qa names neither production nor staging, so a Devel environment carries it; the toString
        // comparison checks the value and the is check checks the type.
        assertEquals(Environment.Devel("qa").toString(), config.environment.toString())
        assertTrue(config.environment is Environment.Devel)
        assertEquals(0xFF2196F3.toInt(), config.accentColor)
        // A colour never set stays null.
        assertNull(config.subtitleTextColor)
        assertEquals("bold.ttf", config.boldFontName)
        assertEquals(MetamapLanguage.SPANISH, config.fixedLanguage)
        assertEquals("identity-1", config.identityId)
        assertTrue(config.showAnalyticsLogs)
        // keys outside the config keys go to the additional data only, the ids to both
        assertEquals("MX", config.phoneCountryCode)
        assertEquals("5512345678", config.phoneNumber)
        assertEquals(42, config.additionalDataJson!!.getInt("userId"))
        assertEquals("verification-1", config.additionalDataJson!!.getString("verificationId"))
        assertFalse(config.additionalDataJson!!.has("MetaMapServer"))

        // MetamapSdk puts the config into the Intent as a MetadataProxy
        val intent = Intent().putExtra("ARG_METADATA", MetadataProxy(config))
        // The Intent goes through a real Parcel, and the read position is reset to 0 first, or
        // reading would start after the written data.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = Intent.CREATOR.createFromParcel(parcel)
        // Intent extras are unparcelled lazily with this class loader, which must know
        // MetadataProxy for getParcelableExtra to rebuild it.
        restored.setExtrasClassLoader(MetadataProxy::class.java.classLoader)
        val proxy = restored.getParcelableExtra<MetadataProxy>("ARG_METADATA")!!
        assertEquals(config.toString(), proxy.config.toString()) // Devel has no equals
        assertEquals(42, proxy.additionalDataJson!!.getInt("userId"))

        // the JSON round trip keeps the fields; the ids then stand in the config keys alone
        val back = metadata.toJson().fromJson().config
        // Only the additional JSON text differs after the round trip, so both sides drop it before
        // their string forms are compared.
        assertEquals(config.copy(additionalDataJsonString = null).toString(), back.copy(additionalDataJsonString = null).toString())
        assertEquals("MX", back.phoneCountryCode)
        assertFalse(back.additionalDataJson!!.has("identityId"))
    }

    @Test
    fun serverKeyPicksTheEnvironment() {
        // A null value leaves the server key out entirely, unlike the empty string.
        fun env(value: String?) = Metadata.Builder()
            .apply { if (value != null) additionalData("MetaMapServer", value) }
            .build().config.environment

        // A missing and an empty server key both give Production, and staging gives Staging; any
        // other text becomes a Devel carrying it, as devel-x shows.
        assertEquals(Environment.Production, env(null))
        assertEquals(Environment.Production, env(""))
        assertEquals(Environment.Staging, env("staging"))
        assertEquals("devel-x", (env("devel-x") as Environment.Devel).toString())
        // Production survives the JSON round trip without a server key
        assertEquals(Environment.Production, Metadata.Builder().build().toJson().fromJson().config.environment)
    }
}
