/*
 * Holds the phone-number and SMS-code tests, along with helpers the e-mail tests share. These
 * helpers pass the start screen, advance the device clock, type a code digit by digit and read the
 * verification state the local backend writes under target/backend/state. Every reader of that
 * state finds the verification by the id in DependencyProvider, so it reads the flow that
 * startFlow began last. Tests read each sent code back from that state, then type it or its
 * wrong() variant. They move the device clock to get past the resend cool-down.
 */
package com.bravirex.sdk_components

import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Passes the start screen of a flow (consent ticked, Start tapped). */
fun VerificationActivity.passStartScreen() {
    // The consent box is ticked with a plain click. Start goes through tap, which first idles two
    // seconds so the single-click listener accepts it.
    val view = awaitScreen<StartVerificationFragment>().requireView()
    view.findViewById<CheckBox>(R.id.checkBoxTermAndCondition).performClick()
    tap(view.findViewById(R.id.btnActionPrimary))
}

/** Lets [seconds] pass on the device clock, then waits until [view] shows. */
fun awaitShownAfter(seconds: Long, view: View) {
    // idleFor moves the main looper's clock, which the instrumented packages read as
    // System.currentTimeMillis(). idleUntil then gives the view up to 30 s to show, and the assert
    // fails if it never does.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    idleUntil { view.visibility == View.VISIBLE }
    assertEquals(View.VISIBLE, view.visibility)
}

/** Types [code] on the code field, one digit key at a time, once it has the focus (as the user's tap gives it). */
fun PassCodeView.type(code: String) {
    requestFocus()
    // Digit keycodes are consecutive, so '7' maps to KEYCODE_0 + 7, which is KEYCODE_7. Only
    // ACTION_DOWN events are sent, and characters other than digits map to other keys.
    code.forEach { dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (it - '0'))) }
}

/** A code that differs from [code] in every digit. */
fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

/** On the code [screen]: a wrong code shows [message] in [errorId] with [attemptsLeft] left, then the sent code ([kind]) is typed. */
fun VerificationActivity.wrongThenRightCode(screen: View, kind: String, errorId: Int, message: Int, attemptsLeft: Int) {
    val code = screen.findViewById<PassCodeView>(R.id.pcvPassCode)
    // The wrong code is derived from the stored code, so it differs whatever code the backend
    // sent.
    code.type(wrong(standInCode(kind).getString("code")))
    val error = screen.findViewById<TextView>(errorId)
    idleUntil { error.visibility == View.VISIBLE }
    assertEquals(getString(message), error.text.toString())
    // attemptsLeft is read only after the error shows, so the backend has already counted the
    // wrong code.
    assertEquals(attemptsLeft, standInCode(kind).getInt("attemptsLeft"))
    code.performClick() // clears the wrong code
    code.type(standInCode(kind).getString("code"))
}

/** The stand-in's state of the code it sent ("phone" or "email"): to, code, attemptsLeft, sends, confirmed. */
fun standInCode(kind: String): JSONObject =
    standInVerification(DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()).getJSONObject(kind)

/**
 * Returns the verification's input whose "id" matches. first throws NoSuchElementException when no
 * input has that id, and getJSONArray throws when the state has no "inputs".
 */
fun standInInput(id: String): JSONObject =
    standInVerification(DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()).getJSONArray("inputs")
        .let { inputs -> (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == id } }

/**
 * Phone number and SMS code. The resend cool-down counts on System.currentTimeMillis(); the
 * package is instrumented so that it reads the device clock, which the tests move forward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bravirex.sdk_components.feature.phonevalidation"])
class PhoneSmsTest {

    @Test
    fun smsCodeConfirmsANumberPrefilledFromMetadataWithAPickedDialingCode() {
        // Metadata prefills the phone screen with country "mx" and the number 5512345678, besides
        // the server name that standInMetadata carries.
        val metadata = Metadata.Builder()
            .additionalData("MetaMapServer", "local")
            .additionalData("phoneCountryCode", "mx")
            .additionalData("phoneNumber", "5512345678")
            .build()
        val activity = startFlow("phone-email", metadata = metadata).get()
        activity.passStartScreen()
        var view = activity.awaitScreen<PhoneInputFragment>().requireView()
        val phone = view.findViewById<EditText>(R.id.etPhone)
        idleUntil { phone.text.isNotEmpty() }
        assertEquals("MX  +52 ", view.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        assertEquals("55 1234 5678", phone.text.toString()) // as libphonenumber formats it for MX

        phone.setText("")
        tap(view.findViewById(R.id.btnActionPrimary))
        val error = view.findViewById<TextView>(R.id.tvError)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.metamap_error_invalid_phone_number), error.text.toString())

        tap(view.findViewById(R.id.tvCountryCode))
        val picker = activity.awaitScreen<SelectPhoneCodeFragment>().requireView()
        val list = picker.findViewById<RecyclerView>(R.id.rvPhoneCode)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // a touch on a row that turns into a scroll is cancelled: the search still filters after it
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // DOWN then CANCEL at (1,1) on the first row, with no UP, so the row gets no click.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        picker.findViewById<EditText>(R.id.svSearch).setText("united states")
        // Waits for the filter to leave one row and for that row to be laid out before reading it.
        idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("United States (+1)", item.findViewById<TextView>(R.id.tvPhoneCode).text.toString())
        item.performClick()
        view = activity.awaitScreen<PhoneInputFragment>().requireView()
        // The picker pops back to the phone screen; the label turns to US once the picked code
        // applies.
        idleUntil { view.findViewById<TextView>(R.id.tvCountryCode).text.startsWith("US") }
        view.findViewById<EditText>(R.id.etPhone).setText("2015550123")
        tap(view.findViewById(R.id.btnActionPrimary))

        val sms = activity.awaitScreen<SmsInputFragment>().requireView()
        // The number is sent as +1 followed by 2015550123.
        assertEquals("+12015550123", standInCode("phone").getString("to"))
        // One wrong code leaves 4 attempts, so each code starts with five.
        activity.wrongThenRightCode(sms, "phone", R.id.tvErrorHint, R.string.metamap_lable_wrong_code, 4)
        activity.awaitScreen<EmailSubmissionFragment>()
        assertTrue(standInCode("phone").getBoolean("confirmed"))
        assertEquals(200, standInInput("phone-number-with-confirmation-code").getInt("status"))
    }

    /** The phone-email flow up to its SMS screen for a US number, where [wrongCodes] wrong codes are typed. */
    private fun smsScreenAfterWrongCodes(wrongCodes: Int): Pair<VerificationActivity, View> {
        val activity = startFlow("phone-email").get()
        activity.passStartScreen()
        val view = activity.awaitScreen<PhoneInputFragment>().requireView()
        idleUntil { view.findViewById<TextView>(R.id.tvCountryCode).text.isNotEmpty() }
        view.findViewById<EditText>(R.id.etPhone).setText("2015550123")
        tap(view.findViewById(R.id.btnActionPrimary))
        val sms = activity.awaitScreen<SmsInputFragment>().requireView()
        val code = sms.findViewById<PassCodeView>(R.id.pcvPassCode)
        val hint = sms.findViewById<TextView>(R.id.tvErrorHint)
        // left is the attemptsLeft expected after each wrong code. wrongCodes 5 runs from 4 down
        // to 0, wrongCodes 4 from 4 down to 1, and 0 runs no round.
        for (left in 4 downTo 5 - wrongCodes) {
            // The click clears what the previous round typed.
            code.performClick()
            code.type(wrong(standInCode("phone").getString("code")))
            // Both the stored count and the shown hint are awaited, so the next round types only
            // after this code was judged.
            idleUntil { standInCode("phone").getInt("attemptsLeft") == left && hint.visibility == View.VISIBLE }
        }
        return activity to sms
    }

    @Test
    fun fiveWrongCodesLeaveNoAttemptAndTheFourthCodeIsRefused() {
        val (activity, sms) = smsScreenAfterWrongCodes(5)
        val code = sms.findViewById<PassCodeView>(R.id.pcvPassCode)
        val hint = sms.findViewById<TextView>(R.id.tvErrorHint)
        // With no attempt left the hint says so, and the code field is disabled.
        assertEquals(activity.getString(R.string.metamap_lable_no_attempt_left), hint.text.toString())
        assertFalse(code.isEnabled)

        val resend = sms.findViewById<View>(R.id.btnActionPrimary)
        val timer = sms.findViewById<View>(R.id.tvResendTimer)
        // Each round moves the clock 61 s so Resend shows; the second and third sends each bring
        // back 5 attempts.
        for (sends in 2..3) {
            awaitShownAfter(61, resend)
            tap(resend)
            idleUntil { timer.visibility == View.VISIBLE } // the new code's cool-down
            assertEquals(sends, standInCode("phone").getInt("sends"))
            assertEquals(5, standInCode("phone").getInt("attemptsLeft"))
        }
        // A fourth Resend sends nothing: the flow moves to AttemptsExhaustedFragment and sends
        // stays at 3.
        awaitShownAfter(61, resend)
        tap(resend)
        activity.awaitScreen<AttemptsExhaustedFragment>()
        assertEquals(3, standInCode("phone").getInt("sends"))
    }

    @Test
    fun theRightCodeOnTheLastAttemptConfirmsTheNumber() {
        // After four wrong codes one attempt is left; the right code on it moves on to the e-mail
        // step.
        val (activity, sms) = smsScreenAfterWrongCodes(4)
        val code = sms.findViewById<PassCodeView>(R.id.pcvPassCode)
        code.performClick()
        code.type(standInCode("phone").getString("code"))
        activity.awaitScreen<EmailSubmissionFragment>()
        assertTrue(standInCode("phone").getBoolean("confirmed"))
    }

    @Test
    fun optionalPhoneStepIsSkipped() {
        val activity = startFlow("phone-optional").get()
        activity.passStartScreen()
        val skip = activity.awaitScreen<PhoneInputFragment>().requireView().findViewById<View>(R.id.utvSkip)
        idleUntil { skip.visibility == View.VISIBLE }
        tap(skip)
        activity.awaitScreen<VerificationSuccessFragment>()
        // The skipped phone step is stored as an input with status 200 and data.skipped set.
        val input = standInInput("phone-number-with-confirmation-code")
        assertEquals(200, input.getInt("status"))
        assertTrue(input.getJSONObject("data").getBoolean("skipped"))
    }
}
