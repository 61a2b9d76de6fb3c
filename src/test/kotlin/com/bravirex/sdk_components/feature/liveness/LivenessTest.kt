package com.bravirex.sdk_components.feature.liveness

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.selfie.startSteps
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J21 and J22 up to the camera, and their J32 side: a denied permission leads to the app settings. */
@RunWith(RobolectricTestRunner::class)
class LivenessTest {

    private fun tapWhenReady(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // single-click guard
        view.performClick()
    }

    private fun VerificationActivity.deny(permission: String) {
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val denial = awaitScreen<PermissionDenialInfoFragment>()
        tapWhenReady(denial.requireView().findViewById(R.id.btnActionPrimary))
        assertEquals("package:$packageName", shadowOf(this).nextStartedActivity.dataString)
    }

    @Test
    fun voiceLivenessShowsTheVerificationsDigitsAndADeniedMicrophoneLeadsToTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = startFlow("voice").get()
        activity.startSteps()
        val hint = activity.awaitScreen<VoiceLivenessHintFragment>().requireView()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        val digits = standInVerification(id).getString("voiceText")
        assertEquals(digits, hint.findViewById<TextView>(R.id.tvLivenessNumbers).text.toString())
        tapWhenReady(hint.findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VoiceLivenessFragment>()
        activity.deny(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun selfieVideoHintOpensTheCameraAndADeniedCameraLeadsToTheSettings() {
        val activity = startFlow("selfie-video").get()
        activity.startSteps()
        tapWhenReady(activity.awaitScreen<VideoLivenessHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<VideoLivenessFragment>()
        activity.deny(Manifest.permission.CAMERA)
    }
}
