/*
 * Checks two paths into BaseErrorFragment: a step whose request fails with an HTTP error, and a
 * selfie upload whose connection is dropped. The selfie test runs the capture activity itself. It
 * takes the Intent the hint screen started, feeds CameraFrameSource one face picture and builds
 * that activity. It expects the retry screen on the first pass and success on the second. The
 * local helpers idle two seconds before every click, as tap does.
 */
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
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.selfie.cameraPicture
import com.bravirex.sdk_components.feature.selfie.selfieInput
import com.bravirex.sdk_components.feature.selfie.startSteps
import com.telrofen.camera.CameraFrameSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * An HTTP failure of a step (flows/errors.json answers 503) opens the server-error screen, whose action closes the
 * flow; an upload whose connection the stand-in drops (flows/selfie-network.json) opens the retry screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorScreenTest {

    private fun View.tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // single-click listeners
        findViewById<View>(id).performClick()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aLostConnectionOfAnUploadShowsTheRetryScreenAndTheRetryGoesThrough() {
        val activity = startFlow("selfie-network").get()
        activity.startSteps()
        // Attempt 0 ends on the retry screen, whose button returns to SelfieHintFragment for
        // attempt 1, which goes through.
        repeat(2) { attempt ->
            activity.awaitScreen<SelfieHintFragment>().requireView().tap(R.id.btnActionPrimary)
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity takes the Intent off the queue, so the second attempt's wait
            // sees only the new start.
            val capture = shadowOf(activity).nextStartedActivity
            // Clearing first removes what an earlier attempt fed, so only this attempt's face
            // picture is queued.
            CameraFrameSource.clear()
            CameraFrameSource.feed(cameraPicture("face.jpg", face = true))
            // Builds the capture activity from the started Intent's component and passes it that
            // Intent.
            Robolectric.buildActivity(Class.forName(capture.component!!.className) as Class<Activity>, capture).setup()
            if (attempt == 0) { // the stand-in dropped the upload's connection
                val error = activity.awaitScreen<BaseErrorFragment>().requireView()
                assertEquals(activity.getString(R.string.metamap_label_something_went_wrong), error.text(R.id.tvErrorTitle))
                assertEquals(activity.getString(R.string.metamap_label_retry), error.text(R.id.btnActionPrimary))
                error.tap(R.id.btnActionPrimary)
            }
        }
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, selfieInput().getInt("status"))
    }

    @Test
    fun serverErrorOfAStepShowsItsScreenAndCloses() {
        val activity = startFlow("errors").get()
        activity.awaitScreen<StartVerificationFragment>().requireView().tap(R.id.btnActionPrimary)
        val email = activity.awaitScreen<EmailSubmissionFragment>().requireView()
        email.findViewById<EditText>(R.id.etEmail).setText("someone@example.com")
        email.tap(R.id.tvActionPrimary)

        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        // The title puts the HTTP status in front: "(503) " followed by the socket-error title.
        assertEquals("(503) " + activity.getString(R.string.metamap_something_wrong_socket_title), error.text(R.id.tvErrorTitle))
        assertEquals(activity.getString(R.string.metamap_label_server_error_description), error.text(R.id.tvErrorMessage))
        assertEquals(activity.getString(R.string.metamap_label_close), error.text(R.id.btnActionPrimary))
        error.tap(R.id.btnActionPrimary)
        // Close ends the flow at once with RESULT_CANCELED.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
