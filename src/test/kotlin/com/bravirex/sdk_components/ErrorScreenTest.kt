package com.bravirex.sdk_components

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J32: an HTTP failure of a step (flows/errors.json answers 503) opens the server-error screen, whose action closes the flow. */
@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {

    private fun View.tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // single-click listeners
        findViewById<View>(id).performClick()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun serverErrorOfAStepShowsItsScreenAndCloses() {
        val activity = startFlow("errors").get()
        activity.awaitScreen<StartVerificationFragment>().requireView().tap(R.id.btnActionPrimary)
        val email = activity.awaitScreen<EmailSubmissionFragment>().requireView()
        email.findViewById<EditText>(R.id.etEmail).setText("someone@example.com")
        email.tap(R.id.tvActionPrimary)

        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        assertEquals("(503) " + activity.getString(R.string.metamap_something_wrong_socket_title), error.text(R.id.tvErrorTitle))
        assertEquals(activity.getString(R.string.metamap_label_server_error_description), error.text(R.id.tvErrorMessage))
        assertEquals(activity.getString(R.string.metamap_label_close), error.text(R.id.btnActionPrimary))
        error.tap(R.id.btnActionPrimary)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
