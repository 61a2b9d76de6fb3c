/*
 * Runs the "email" flow from its start screen through EmailSubmissionFragment and
 * EmailVerificationFragment, and checks each screen against the verification state the local
 * backend writes to disk. submitEmail and the helpers in PhoneSmsTest.kt (passStartScreen,
 * wrongThenRightCode, awaitShownAfter, type, wrong) carry the tests. Every code typed here is read
 * back from that stored state. The resend tests advance the device clock instead of waiting in
 * real time.
 */
package com.bravirex.sdk_components

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * E-mail address and emailed code. The resend cool-down counts on System.currentTimeMillis();
 * the package is instrumented so that it reads the device clock, which the tests move forward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bravirex.sdk_components.feature.email"])
class EmailCodeTest {

    /** Submits [email] on the e-mail screen of the "email" flow and returns the code screen. */
    private fun VerificationActivity.submitEmail(email: String): View {
        // Awaits the entry screen first, so this also works while that screen still shows an
        // earlier error.
        val view = awaitScreen<EmailSubmissionFragment>().requireView()
        view.findViewById<EditText>(R.id.etEmail).setText(email)
        tap(view.findViewById(R.id.tvActionPrimary))
        return awaitScreen<EmailVerificationFragment>().requireView()
    }

    @Test
    fun emailedCodeConfirmsTheAddressAfterAMalformedOneAndAWrongCode() {
        val activity = startFlow("email").get()
        activity.passStartScreen()
        val view = activity.awaitScreen<EmailSubmissionFragment>().requireView()
        view.findViewById<EditText>(R.id.etEmail).setText("someone@example")
        tap(view.findViewById(R.id.tvActionPrimary))
        val error = view.findViewById<TextView>(R.id.tvError)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.metamap_error_description_invalid_email), error.text.toString())
        // The malformed address stops in the app: the verification's state has no "email" object,
        // so no code was sent.
        assertFalse(standInVerification(activity.verificationId()).has("email")) // nothing was sent

        val codeScreen = activity.submitEmail("Someone@Example.com")
        assertEquals("someone@example.com", standInCode("email").getString("to"))
        // One wrong code leaves 2 attempts; the right code is then read back from the stored state
        // and typed.
        activity.wrongThenRightCode(codeScreen, "email", R.id.tvError, R.string.metamap_error_description_wrong_email_confirmation_code, 2)
        activity.awaitScreen<VerificationSuccessFragment>()
        assertTrue(standInCode("email").getBoolean("confirmed"))
    }

    @Test
    fun resendWaitsOutTheCoolDownAndWrongCodesAfterTheLastResendExhaustTheAttempts() {
        val activity = startFlow("email").get()
        activity.passStartScreen()
        val screen = activity.submitEmail("someone@example.com")
        val resend = screen.findViewById<View>(R.id.btnActionPrimary)
        val timer = screen.findViewById<TextView>(R.id.tvResendTimer)
        val error = screen.findViewById<TextView>(R.id.tvError)
        idleUntil { timer.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, resend.visibility)
        // The timer text is the resend label around a time from 00:20 to 00:39, so the first
        // cool-down has just begun.
        assertTrue(timer.text.matches(Regex(activity.getString(R.string.metamap_label_sms_check_resend_android, "00:[23]\\d"))))
        for (sends in 2..5) {
            // Each round moves the device clock 31 s so Resend shows before it is tapped; the
            // backend counts sends 2 to 5.
            awaitShownAfter(31, resend)
            tap(resend)
            // a new cool-down, or after the fifth code the note that no more are sent
            idleUntil { (if (sends < 5) timer else error).visibility == View.VISIBLE }
            assertEquals(sends, standInCode("email").getInt("sends"))
        }
        // After the fifth send the error field holds metamap_label_otp_success instead of a timer.
        assertEquals(activity.getString(R.string.metamap_label_otp_success), error.text.toString())

        val code = screen.findViewById<PassCodeView>(R.id.pcvPassCode)
        val wrongCode = activity.getString(R.string.metamap_error_description_wrong_email_confirmation_code)
        // Three wrong codes after the last resend: the first shows the wrong-code message, the
        // second the one-attempt-left label, and the third leaves for AttemptsExhaustedFragment.
        for (shown in listOf(wrongCode, activity.getString(R.string.metamap_label_attempt_left, 1), null)) {
            code.performClick() // clears the last code
            // wrong() shifts every digit by one, e.g. "4071" becomes "5182", so the typed code
            // never matches.
            code.type(wrong(standInCode("email").getString("code")))
            if (shown != null) idleUntil { error.text.toString() == shown }
            assertEquals(shown ?: "", if (shown != null) error.text.toString() else "")
        }
        activity.awaitScreen<AttemptsExhaustedFragment>()
    }

    @Test
    fun optionalEmailStepIsSkipped() {
        val activity = startFlow("email").get()
        activity.passStartScreen()
        val skip = activity.awaitScreen<EmailSubmissionFragment>().requireView().findViewById<View>(R.id.utvSkip)
        idleUntil { skip.visibility == View.VISIBLE }
        tap(skip)
        val success = activity.awaitScreen<VerificationSuccessFragment>()
        // The skipped step is still stored as an input, with data.skipped set.
        assertTrue(standInInput("email-address-with-confirmation-code").getJSONObject("data").getBoolean("skipped"))
        // Done on the success screen hands the host RESULT_OK with the verification's ids
        tap(success.requireView().findViewById(R.id.btnActionPrimary))
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The result's verification id opens the stored verification, whose identity must equal
        // ARG_IDENTITY_ID.
        val verification = standInVerification(result.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)!!)
        assertEquals(verification.getString("identity"), result.getStringExtra(MetamapSdk.ARG_IDENTITY_ID))
    }

    /**
     * Reads the id from the process-wide DependencyProvider graph, which startFlow clears for each
     * test.
     */
    private fun VerificationActivity.verificationId() =
        com.bravirex.sdk_components.core.DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
}
