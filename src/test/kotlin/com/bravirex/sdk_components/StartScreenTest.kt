/*
 * Exercises the start screen against the local backend: consent gating and posting, a language
 * change that recreates the activity, exit confirmation, and a flow with no input left. The tests
 * share helpers. Clicks go by view id. The language radio button gets a touch dispatched through
 * the window. A check confirms that a cancelled activity's result carries ids matching the
 * backend's stored verification. The @After hook resets the language and the default locale so one
 * test's choice does not leak into the next.
 */
package com.bravirex.sdk_components

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Start screen, language, exit, a flow with no step left. */
@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    @After
    fun backToEnglish() { // the language is kept process-wide
        LocaleManager.persistLanguage("en")
        Locale.setDefault(Locale.US)
    }

    private fun VerificationActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** A finger's tap on [view], dispatched through its window as on a phone. */
    private fun touch(view: View) {
        // Window coordinates of the view's top-left corner; adding half its width and height aims
        // the touch at the centre, so a 40 by 40 view at (100, 200) is touched at (120, 220).
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        // DOWN then UP with one timestamp form a single tap; dispatching from the root lets normal
        // hit-testing deliver it to the view.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Runs the callbacks queued by the UP event before the caller looks at the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The result the activity finished with; its ids must be the stand-in's verification. */
    private fun assertCanceled(activity: VerificationActivity) {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The returned verification id must name a verification the backend stored, or the lookup
        // fails; the identity id must match that record's.
        val verification = standInVerification(result.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)!!)
        assertEquals(verification.getString("identity"), result.getStringExtra(MetamapSdk.ARG_IDENTITY_ID))
    }

    @Test
    fun consentIsPostedAndTheFirstStepOpens() {
        val activity = startFlow().get()
        val view = activity.awaitScreen<StartVerificationFragment>().requireView()
        assertEquals("I have read and accept the privacy notice.", view.findViewById<TextView>(R.id.tvTermAndCondition).text.toString())
        val start = view.findViewById<Button>(R.id.btnActionPrimary)
        // Start stays disabled until the consent box is checked.
        assertFalse(start.isEnabled)
        val consent = view.findViewById<CheckBox>(R.id.checkBoxTermAndCondition)
        assertEquals(View.VISIBLE, consent.visibility)
        consent.performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        activity.awaitScreen<SelectDocumentFragment>()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // Consent is posted after the screen changes, so the test waits for the backend's recorded
        // status 200 before checking the policy id.
        idleUntil { userConsent(id).getInt("status") == 200 }
        assertEquals("standin-privacy-1", userConsent(id).getJSONObject("data").getString("consentPrivacyPolicyId"))
    }

    /**
     * Picks the input whose id is "user-consent" from the backend's saved verification; first
     * throws if there is none.
     */
    private fun userConsent(verificationId: String): JSONObject =
        standInVerification(verificationId).getJSONArray("inputs").let { inputs ->
            (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "user-consent" }
        }

    @Test
    fun pickedLanguageIsKeptAndTheActivityRecreated() {
        val controller = startFlow()
        val before = controller.get()
        before.awaitScreen<StartVerificationFragment>()
        before.click(R.id.ivLanguage)
        val list = before.awaitScreen<LanguageSelectFragment>().requireView()
        // Language rows are tagged with their language code and bound asynchronously, so the test
        // waits for the "es" row to exist.
        idleUntil { list.findViewWithTag<View>("es") != null }
        touch(list.findViewWithTag<View>("es").findViewById(R.id.rbItem)) // the user taps the language's circle
        list.click(R.id.btnActionPrimary)
        // The controller returning a different activity instance shows the activity was recreated
        // after the language change.
        idleUntil { controller.get() !== before }
        assertEquals("es", LocaleManager.languageId)
        // Checks that the recreated activity's resources really use Spanish, not just the stored
        // language id.
        assertEquals("es", controller.get().resources.configuration.locales[0].language)
        controller.get().awaitScreen<StartVerificationFragment>()
    }

    @Test
    fun exitConfirmedCancelsTheFlow() {
        val activity = startFlow().get()
        activity.awaitScreen<StartVerificationFragment>()
        activity.click(R.id.ivClose)
        activity.awaitScreen<ExitFragment>().requireView().click(R.id.btnActionPrimary)
        assertCanceled(activity)
    }

    @Test
    fun flowWithEveryInputDoneShowsInvalidConfigurationAndCancels() {
        // The "all-done" flow has no input left, so it opens the attempts-exhausted screen with
        // the generic error title.
        val activity = startFlow("all-done").get()
        val panel = activity.awaitScreen<AttemptsExhaustedFragment>().requireView().findViewById<View>(R.id.errorComponent)
        assertEquals(activity.getString(R.string.metamap_label_something_went_wrong), panel.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        panel.click(R.id.btnActionPrimary)
        assertCanceled(activity)
    }
}
