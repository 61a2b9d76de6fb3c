/*
 * Starts flows with Spanish fixed in the UI config and checks the stored language, the start
 * screen's built-in step text, and the hidden language picker. For the "web" flow it checks that a
 * step text supplied by the server arrives in Spanish. The @After hook restores English and the US
 * default locale, since both outlive a single test.
 */
package com.bravirex.sdk_components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** A host's fixed language is kept and the flow's screens read in it (res/values-es), the server's texts too. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {

    @After
    fun backToEnglish() { // the language is kept process-wide
        LocaleManager.persistLanguage("en")
        Locale.setDefault(Locale.US)
    }

    @Test
    fun fixedSpanishIsKeptAndTheStartScreenReadsInIt() {
        // The same additional-data entry as the other metadata-built flows, plus Spanish fixed in
        // the UI config.
        val metadata = Metadata.Builder().additionalData("MetaMapServer", "local")
            .uiConfig(UIConfig.Builder().fixedLanguage(MetamapLanguage.SPANISH).build()).build()
        val activity = startFlow(metadata = metadata).get()
        val view = activity.awaitScreen<StartVerificationFragment>().requireView()
        assertEquals("es", LocaleManager.languageId)
        val steps = view.findViewById<RecyclerView>(R.id.rvVerificationStep)
        // The steps list fills after layout, so its first row is read only once it has children.
        idleUntil { steps.childCount > 0 }
        assertEquals("Sube fotos de tu documento de identidad", steps.getChildAt(0).findViewById<TextView>(R.id.tvVerificationSteps).text.toString())
        // With the language fixed, the toolbar's language picker is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivLanguage).visibility)
    }

    @Test
    fun theServersWebStepTextsComeInTheChosenLanguage() {
        val metadata = Metadata.Builder().additionalData("MetaMapServer", "local")
            .uiConfig(UIConfig.Builder().fixedLanguage(MetamapLanguage.SPANISH).build()).build()
        val activity = startFlow("web", metadata = metadata).get()
        val steps = activity.awaitScreen<StartVerificationFragment>().requireView().findViewById<RecyclerView>(R.id.rvVerificationStep)
        // A function rather than a value, so each call reads the rows present at that moment as
        // the list binds.
        val texts = { (0 until steps.childCount).map { steps.getChildAt(it).findViewById<TextView>(R.id.tvVerificationSteps).text.toString() } }
        idleUntil { "Paso web de prueba" in texts() } // web/translations.json: {"en": ..., "es": ...}
        // The message argument prints the actual texts if the check fails.
        assertTrue(texts().toString(), "Paso web de prueba" in texts())
    }
}
