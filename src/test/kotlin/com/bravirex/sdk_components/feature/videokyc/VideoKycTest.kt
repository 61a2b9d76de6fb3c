/*
 * Tests the video KYC flow from the rationale pages through the permission request, the recording
 * of the consent script, the preview and the upload. readRationale pages through the rationale,
 * grantRequested answers the permission request, and record drives the camera screen with the
 * Choreographer paused so timed frames advance only as the looper is idled. recordAndUpload chains
 * these steps and is shared by a test the record accepts and one it refuses. The refused upload
 * leads back through the error screen and the preview to the camera.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.DeviceStorage
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.selfie.cameraPicture
import com.bravirex.sdk_components.feature.selfie.startSteps
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import com.bravirex.sdk_components.tap
import com.telrofen.camera.CameraFrameSource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The rationale pages, the permissions, the script recorded, the preview and the upload. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceStorage::class])
class VideoKycTest {


    /** Taps the button of each rationale page until the camera screen opens. */
    private fun VerificationActivity.readRationale(): VideoKYCCameraFragment {
        // Pages 0 to 2 are shown one at a time, and each is tapped once it is current and its
        // fragment has a view. ViewPager2's FragmentStateAdapter tags page fragments with "f"
        // followed by the item id, which by default is the page's position.
        val rationale = awaitScreen<VideoKYCRationaleFragment>()
        val pager = rationale.requireView().findViewById<ViewPager2>(R.id.rationaleMessagePager)
        for (page in 0..2) {
            idleUntil { pager.currentItem == page && rationale.childFragmentManager.findFragmentByTag("f$page")?.view != null }
            assertEquals(page, pager.currentItem)
            // "Next" on the first pages, "Open camera" on the last
            val button = if (page < 2) R.id.btnActionSecondary else R.id.btnActionPrimary
            tap(rationale.childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(button))
        }
        // The screen type is inferred from the return type, VideoKYCCameraFragment.
        return awaitScreen()
    }

    /**
     * Waits for a permission request and checks that it asks for the camera then the microphone,
     * in that order. It grants both in the shadow application so later permission checks pass,
     * then reports PERMISSION_GRANTED for every entry.
     */
    private fun VerificationActivity.grantRequested() {
        idleUntil { shadowOf(this).lastRequestedPermission != null }
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(application).grantPermissions(*request.requestedPermissions)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private fun VideoKYCCameraFragment.record() {
        // the timer ring's frames come as the looper is idled; unpaused, Robolectric would run its 45 s at once
        ShadowChoreographer.setPaused(true)
        val view = requireView()
        // the camera is open: the button listens, and the recorder is bound (set on the main thread after the
        // camera provider comes from the IO thread; a tap before that finds no recorder)
        val recorder = VideoCameraFragment::class.java.getDeclaredField("videoCapture").apply { isAccessible = true }
        idleUntil { view.findViewById<View>(R.id.ivActionPrimary).hasOnClickListeners() && recorder.get(this) != null }
        tap(view.findViewById(R.id.ivActionPrimary))
        val stop = view.findViewById<View>(R.id.iBStop)
        // The consent text becoming visible is the sign that recording has begun.
        idleUntil { view.findViewById<View>(R.id.tvConsentText).visibility == View.VISIBLE }
        // The stop button is still disabled right after recording starts.
        assertFalse(stop.isEnabled) // not before the shortest recording
        Thread.sleep(500)
        // Advances the fake clock by the screen's own minimum duration, after which the stop
        // button is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(VideoKYCCameraFragment.VIDEO_MIN_DURATION_IN_SEC.toLong()))
        idleUntil { stop.isEnabled }
        tap(stop)
    }

    /** From the start screen to the upload of a recording of what the camera sees. */
    private fun recordAndUpload(): VerificationActivity {
        val activity = startFlow("video-kyc").get()
        activity.startSteps()
        val camera = activity.readRationale()
        activity.grantRequested()
        val script = "I, the account holder, agree to open this account and accept its terms." // flows/video-kyc.json
        // The camera screen must show the flow's consent script before recording.
        assertEquals(script, camera.requireView().findViewById<TextView>(R.id.tvConsentText).text.toString())
        camera.record()
        // The preview's upload button sends the recording.
        tap(activity.awaitScreen<VideoKYCPreviewFragment>().requireView().findViewById(R.id.ivUpload))
        return activity
    }

    /**
     * Returns the video-agreement input from the current verification's record; first throws if
     * there is none.
     */
    private fun videoAgreement(): JSONObject {
        val inputs = standInVerification(DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()).getJSONArray("inputs")
        return (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "video-agreement" }
    }

    @Test
    fun theScriptIsRecordedPreviewedAndUploaded() {
        // A face is fed, so the recorded video has one.
        CameraFrameSource.clear()
        CameraFrameSource.feed(cameraPicture("face.jpg", face = true))
        val activity = recordAndUpload()
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, videoAgreement().getInt("status"))
    }

    @Test
    fun aVideoTheStandInRefusesLeadsBackToThePreviewToRecordAgain() {
        CameraFrameSource.clear() // the camera sees nothing: a video without media data
        val activity = recordAndUpload()
        // Past the error screen, the record's error code is videoAgreement.noFace.
        tap(activity.awaitScreen<BaseErrorFragment>().requireView().findViewById(R.id.btnActionPrimary))
        assertEquals("videoAgreement.noFace", videoAgreement().getJSONObject("error").getString("code"))
        // The preview's retry button leads back to the camera screen.
        tap(activity.awaitScreen<VideoKYCPreviewFragment>().requireView().findViewById(R.id.ivRetryCTA))
        activity.awaitScreen<VideoKYCCameraFragment>()
    }
}
