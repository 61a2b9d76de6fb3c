/*
 * Runs two verifications of one identity against the local backend and checks that the second
 * reuses the phone the first confirmed. The first run starts, skips email, enters a phone number,
 * and types the SMS code read from the backend's saved verification until it reaches document
 * selection. Its identity id then goes into the second run's metadata. That run shows the
 * welcome-back title and skips the phone step. On exit it returns the first run's phone number and
 * the identity's profile id in its result intent.
 */
package com.bravirex.sdk_components

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A second verification of an identity reuses the phone the first one confirmed. */
@RunWith(RobolectricTestRunner::class)
class ReusageTest {

    private fun View.tap(id: Int) {
        // Idling two seconds before each tap lets any click-throttle window left by an earlier tap
        // pass, so this click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // single-click listeners
        findViewById<View>(id).performClick()
    }

    private fun VerificationActivity.startAndSkipEmail() {
        // Both runs share this start-then-skip-email prefix, so the phone step, or its skipping,
        // follows directly.
        awaitScreen<StartVerificationFragment>().requireView().tap(R.id.btnActionPrimary)
        awaitScreen<EmailSubmissionFragment>().requireView().tap(R.id.utvSkip)
    }

    @Test
    fun welcomeBackSkipsTheConfirmedPhoneAndReturnsIt() {
        val first = startFlow("reusage", "reusage-client").get()
        first.startAndSkipEmail()
        val phone = first.awaitScreen<PhoneInputFragment>().requireView()
        phone.findViewById<EditText>(R.id.etPhone).setText("5551234567")
        phone.tap(R.id.btnActionPrimary)
        val sms = first.awaitScreen<SmsInputFragment>().requireView()
        // Read once the SMS screen is up, when prefetch holds the id of this first verification.
        val firstId = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // The backend records the phone and code only after the send request arrives, so the test
        // waits before reading the code.
        idleUntil { standInVerification(firstId).has("phone") }
        // Enters the exact code the backend stored; the wait for document selection below shows
        // the flow accepted it.
        sms.findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode =
            standInVerification(firstId).getJSONObject("phone").getString("code")
        first.awaitScreen<SelectDocumentFragment>()
        val identity = standInVerification(firstId).getString("identity")

        // Carries the first run's identity id into the second run, with the same additional-data
        // entry the other metadata-built flows use.
        val metadata = Metadata.Builder().additionalData("MetaMapServer", "local").identityId(identity).build()
        val second = startFlow("reusage", "reusage-client", metadata).get()
        second.startAndSkipEmail()
        val welcome = second.awaitScreen<StartVerificationFragment>().requireView()
        assertEquals(second.getString(R.string.metamap_label_welcome_back), welcome.findViewById<TextView>(R.id.tvTitle).text.toString())
        welcome.tap(R.id.btnActionPrimary)
        second.awaitScreen<SelectDocumentFragment>() // the phone step is skipped
        // Closing and then confirming exit finishes the activity, so its result intent can be
        // read.
        second.findViewById<View>(R.id.ivClose).performClick()
        second.awaitScreen<ExitFragment>().requireView().tap(R.id.btnActionPrimary)
        val result = shadowOf(second).resultIntent
        val phoneNumber = standInVerification(firstId).getJSONObject("phone").getString("to")
        // The phone list must hold exactly one number: the one the backend sent the first code to.
        assertEquals(arrayListOf(phoneNumber), result.getStringArrayListExtra(MetamapSdk.ARG_PHONE))
        assertEquals(JSONObject(java.io.File("target/backend/state/identities.json").readText()).getJSONObject(identity).getString("profileId"),
            result.getStringExtra(MetamapSdk.ARG_PROFILE_ID))
    }
}
