/*
 * Tests the voice liveness and selfie-video flows up to and through recording, and the paths where
 * a denied permission leads to the app settings. CameraFrameSource decides what the camera sees:
 * clear leaves it seeing nothing, and feed hands it pictures made by cameraPicture. The record
 * helper waits until the camera is ready, taps record, then runs the main looper's clock past the
 * longest recording. Each test asserts against the verification record that standInVerification
 * returns for the current verification id, so the flow must have started before that id is read.
 * Tests that grant no permission reach the system request, which deny answers.
 */
package com.bravirex.sdk_components.feature.liveness

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.DeviceStorage
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.selfie.cameraPicture
import com.bravirex.sdk_components.feature.selfie.startSteps
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.telrofen.camera.CameraFrameSource
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import com.bravirex.sdk_components.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Selfie video and voice liveness up to the camera, and their error side: a denied permission leads to the app settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceStorage::class])
class LivenessTest {


    /**
     * Checks that exactly this one permission was requested last and reports it denied. It then
     * taps the denial screen's button and checks that the started intent carries the package URI,
     * for example "package:com.example" for a package named com.example.
     */
    private fun VerificationActivity.deny(permission: String) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val denial = awaitScreen<PermissionDenialInfoFragment>()
        tap(denial.requireView().findViewById(R.id.btnActionPrimary))
        assertEquals("package:$packageName", shadowOf(this).nextStartedActivity.dataString)
    }

    @Test
    fun voiceLivenessShowsTheVerificationsDigitsAndADeniedMicrophoneLeadsToTheSettings() {
        // Only the camera is granted, so the microphone is still requested when the recording
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = startFlow("voice").get()
        activity.startSteps()
        val hint = activity.awaitScreen<VoiceLivenessHintFragment>().requireView()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // The digits the hint must show are the record's voiceText.
        val digits = standInVerification(id).getString("voiceText")
        assertEquals(digits, hint.findViewById<TextView>(R.id.tvLivenessNumbers).text.toString())
        tap(hint.findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VoiceLivenessFragment>()
        activity.deny(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Records once on the voice screen and returns its view. The tap is made only after the
     * capture button has a listener, and the clock is advanced only after the record button is
     * visible.
     */
    private fun record(activity: VerificationActivity): View {
        val camera = activity.awaitScreen<VoiceLivenessFragment>().requireView()
        idleUntil { camera.findViewById<View>(R.id.ivActionPrimary).hasOnClickListeners() } // the camera is open
        tap(camera.findViewById(R.id.ivActionPrimary))
        idleUntil { camera.findViewById<View>(R.id.recordButton).visibility == View.VISIBLE }
        // A real wall-clock pause, since idleFor only moves the main looper's fake clock.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)) // the recording's longest
        return camera
    }

    @Test
    fun voiceLivenessGetsNewDigitsAfterAFailedVideoThenTheStandInAcceptsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Cleared before the flow starts, so the first recording has no face in it.
        CameraFrameSource.clear() // the camera sees nothing at first
        val activity = startFlow("voice").get()
        activity.startSteps()
        tap(activity.awaitScreen<VoiceLivenessHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        // Read before the first recording, to compare with the digits issued after the error.
        val first = standInVerification(id).getString("voiceText")
        record(activity)
        // The error screen's primary button returns to the voice recording screen.
        tap(activity.awaitScreen<BaseErrorFragment>().requireView().findViewById(R.id.btnActionPrimary))
        val again = activity.awaitScreen<VoiceLivenessFragment>().requireView().findViewById<TextView>(R.id.tvDigits)
        // The record read again after the retry must hold different digits.
        val second = standInVerification(id).getString("voiceText")
        assertNotEquals(first, second)
        // The screen shows the new digits only after some looper work, so the test waits for the
        // text before asserting it.
        idleUntil { again.text.toString() == second }
        assertEquals(second, again.text.toString())

        // A face is fed before the second recording, which is then accepted.
        CameraFrameSource.feed(cameraPicture("face.jpg", face = true))
        record(activity)
        activity.awaitScreen<VideoLivenessHintFragment>() // the next step: selfie-video
        val inputs = standInVerification(id).getJSONArray("inputs")
        // Finds the voice-video input in the record and checks that its status is 200.
        assertEquals(200, (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "voice-video" }.getInt("status"))
    }

    @Test
    fun selfieVideoRecordsOnceTheFaceIsFramedAndTheStandInAcceptsIt() {
        // Only the camera is granted, and the face is fed before the flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraFrameSource.clear()
        CameraFrameSource.feed(cameraPicture("face.jpg", face = true))
        val activity = startFlow("selfie-video").get()
        activity.startSteps()
        tap(activity.awaitScreen<VideoLivenessHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VideoLivenessFragment>()
        // countdown, the face framed, recording until its longest: the screen's own clock
        val deadline = System.currentTimeMillis() + 40_000
        // The loop is bounded by 40 s of real time. Each pass advances the fake clock by 200 ms
        // and sleeps 50 ms, and the loop stops as soon as the screen changes.
        while (activity.currentScreen() is VideoLivenessFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // If the deadline passed first, this wait is where the test fails.
        activity.awaitScreen<VerificationSuccessFragment>()
        val inputs = standInVerification(DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()).getJSONArray("inputs")
        assertEquals(200, (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "selfie-video" }.getInt("status"))
    }

    @Test
    fun selfieVideoHintOpensTheCameraAndADeniedCameraLeadsToTheSettings() {
        // No permission is granted here, so opening the camera screen requests the camera
        // permission.
        val activity = startFlow("selfie-video").get()
        activity.startSteps()
        tap(activity.awaitScreen<VideoLivenessHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VideoLivenessFragment>()
        activity.deny(Manifest.permission.CAMERA)
    }
}
