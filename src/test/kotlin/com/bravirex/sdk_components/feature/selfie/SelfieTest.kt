/*
 * Holds helpers shared with the other flow tests and the selfie photo tests. cameraPicture writes
 * a JPEG that CameraFrameSource can feed to the camera, startSteps gets past the start screen, and
 * selfieInput pulls the selfie-photo input from the verification record. The tests cover the
 * separate capture activity, the own camera screen reached with the "camera-selfie" client id, a
 * faceless picture refused and retaken, and the phone's camera app used after the in-app capture
 * fails. They also cover a permission refusal that may be asked again and one that leads to the
 * settings. Pictures are fed before the camera screen opens, and the record is read only after the
 * success or error screen appears.
 */
package com.bravirex.sdk_components.feature.selfie

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import com.bravirex.sdk_components.tap
import com.telrofen.camera.CameraFrameSource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** A picture the camera stand-in hands in: a face (skin-coloured oval, open eyes) or an empty wall. */
fun cameraPicture(name: String, face: Boolean): String {
    // A 480 x 640 portrait picture. The oval spans 130 to 350 across and 170 to 470 down, so it is
    // 220 wide and 300 tall and centred at (240, 320), the picture's middle. The eyes sit 44 px
    // either side of that centre at y 290, and the mouth is a 70 x 10 bar at y 400.
    val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawColor(Color.rgb(70, 90, 110))
        if (face) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // apply sets the skin colour and returns the same paint, which is then reused for the
            // eyes and mouth.
            drawOval(130f, 170f, 350f, 470f, paint.apply { color = Color.rgb(225, 170, 120) })
            paint.color = Color.rgb(20, 20, 20)
            drawCircle(196f, 290f, 12f, paint)
            drawCircle(284f, 290f, 12f, paint)
            drawRect(205f, 400f, 275f, 410f, paint)
        }
    }
    // A file in the cache dir with this name; writing the same name again overwrites the earlier
    // picture.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // Written as JPEG at quality 95, and the absolute path is what CameraFrameSource.feed takes.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file.absolutePath
}

/** Consents on the start screen of a flow and starts it. */
fun VerificationActivity.startSteps() {
    val start = awaitScreen<StartVerificationFragment>().requireView()
    start.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
    start.findViewById<View>(R.id.btnActionPrimary).performClick()
}

/**
 * Reads the record for the current verification id and returns its selfie-photo input; first
 * throws if there is none.
 */
fun selfieInput(): JSONObject {
    val inputs = standInVerification(DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()).getJSONArray("inputs")
    return (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "selfie-photo" }
}

/** Selfie photo (a selfie the stand-in finds no face in is retaken) and the camera permission. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieTest {


    /**
     * Lets the own camera screen run for up to 30 s of real time, advancing the fake clock by 200
     * ms each pass. Whenever the capture button is visible it clicks it. It returns when the
     * screen changes or the deadline passes and never fails itself, so the caller's next
     * awaitScreen is where a missed capture shows.
     */
    private fun shootOnCameraScreen(activity: VerificationActivity) {
        val camera = activity.awaitScreen<SelfieCameraFragment>().requireView()
        // it captures by itself once the face has held still after its countdown, else offers its button
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.currentScreen() is SelfieCameraFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            camera.findViewById<View>(R.id.ivActionCapture).takeIf { it.visibility == View.VISIBLE }?.performClick()
        }
    }

    @Test
    fun captureSdkTakesTheSelfieAndTheStandInAcceptsIt() {
        val activity = startFlow("selfie").get()
        activity.startSteps()
        tap(activity.awaitScreen<SelfieHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        // The hint starts the capture activity; the test waits until Robolectric has recorded that
        // start.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val capture = shadowOf(activity).nextStartedActivity
        // Only the class name's ending is checked, and the class is loaded by name below.
        assertTrue(capture.component!!.className.endsWith("SelfieCaptureActivity"))
        CameraFrameSource.clear()
        // Two pictures are fed, the wall before the face.
        CameraFrameSource.feed(cameraPicture("wall.jpg", face = false), cameraPicture("face.jpg", face = true))
        // Robolectric does not launch started activities, so the test builds and sets up the
        // capture activity itself with the recorded intent.
        Robolectric.buildActivity(Class.forName(capture.component!!.className) as Class<Activity>, capture).setup()
        // The upload screen must appear before the success screen.
        activity.awaitScreen<SelfieUploadFragment>()
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, selfieInput().getInt("status"))
    }

    /** The own camera screen sees [picture], the user takes it (by the button when nothing is taken by itself) and uploads it. */
    private fun uploadFromOwnCameraScreen(picture: String, face: Boolean): VerificationActivity {
        // The camera is granted before the flow starts, so no permission request interrupts the
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraFrameSource.clear()
        CameraFrameSource.feed(cameraPicture(picture, face))
        // With this client id the hint leads to SelfieCameraFragment instead of the separate
        // capture activity.
        val activity = startFlow("selfie", clientId = "camera-selfie").get()
        activity.startSteps()
        tap(activity.awaitScreen<SelfieHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        shootOnCameraScreen(activity)
        // The preview's upload button sends the picture taken.
        tap(activity.awaitScreen<SelfiePreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        return activity
    }

    @Test
    fun ownCameraScreenTakesTheSelfieAndTheStandInAcceptsIt() {
        val activity = uploadFromOwnCameraScreen("face.jpg", face = true)
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, selfieInput().getInt("status"))
    }

    @Test
    fun aSelfieWithoutAFaceIsRefusedByTheStandInAndRetaken() {
        // no face to capture by itself: the user takes the wall with the button the screen offers
        val activity = uploadFromOwnCameraScreen("wall.jpg", face = false)
        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        // The error title must be the face-not-detected string, and the record's error code must
        // be selfiePhoto.noFace.
        assertEquals(activity.getString(R.string.metamap_label_biometric_face_not_detected), error.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertEquals("selfiePhoto.noFace", selfieInput().getJSONObject("error").getString("code"))

        // A face is fed before the retry, so the second capture has one.
        CameraFrameSource.feed(cameraPicture("face.jpg", face = true))
        tap(error.findViewById(R.id.btnActionPrimary)) // retry: back to the camera
        activity.awaitScreen<SelfieCameraFragment>()
        shootOnCameraScreen(activity)
        tap(activity.awaitScreen<SelfiePreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, selfieInput().getInt("status"))
    }

    @Test
    fun whenTheInAppCaptureFailsThePhonesCameraAppTakesTheSelfie() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraFrameSource.clear() // the in-app camera sees nothing, so its capture fails
        val activity = startFlow("selfie", clientId = "camera-selfie").get()
        activity.startSteps()
        tap(activity.awaitScreen<SelfieHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        // The capture button appears only after the in-app capture has given up.
        val button = activity.awaitScreen<SelfieCameraFragment>().requireView().findViewById<View>(R.id.ivActionCapture)
        val deadline = System.currentTimeMillis() + 30_000
        // Advances the fake clock for up to 30 s of real time until the button is visible.
        while (button.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        tap(button)
        // The fallback starts the camera app for a result, which the test waits for.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app writes its picture through the content URI it is handed
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        Robolectric.buildContentProvider(FileProvider::class.java).create(activity.packageManager.resolveContentProvider(output.authority, PackageManager.GET_META_DATA)) // as declared in the manifest
        // Writes the face JPEG into the handed URI, just as the camera app would.
        activity.contentResolver.openOutputStream(output)!!.use { File(cameraPicture("face.jpg", face = true)).inputStream().copyTo(it) }
        // RESULT_OK with no data intent, so the picture can only come from the URI written above.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        tap(activity.awaitScreen<SelfiePreviewFragment>().requireView().findViewById(R.id.ivUploadCTA))
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, selfieInput().getInt("status"))
    }

    @Test
    fun aRefusalThatMayBeAskedAgainIsAskedOnceNotAgainWhenTheScreenResumes() {
        // The controller is kept so the activity can be paused and resumed later.
        val controller = startFlow("selfie", clientId = "camera-selfie")
        val activity = controller.get()
        activity.startSteps()
        tap(activity.awaitScreen<SelfieHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<SelfieCameraFragment>()
        // A rationale of true marks a refusal that may be asked again.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val request = shadowOf(activity).lastRequestedPermission
        // While this Activity field is set, a new requestPermissions call is dropped, so the
        // second request would never be recorded.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false) // as Android does once its dialog answers
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Compared by identity, because a new request yields a new object.
        idleUntil { shadowOf(activity).lastRequestedPermission !== request }
        val askedAgain = shadowOf(activity).lastRequestedPermission
        assertNotSame(request, askedAgain)
        controller.pause().resume() // the permission dialog closes
        shadowOf(Looper.getMainLooper()).idle()
        // The same object means resuming the screen made no further request.
        assertSame(askedAgain, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedCameraLeadsToTheAppSettings() {
        val activity = startFlow("selfie", clientId = "camera-selfie").get()
        activity.startSteps()
        tap(activity.awaitScreen<SelfieHintFragment>().requireView().findViewById(R.id.btnActionPrimary))
        activity.awaitScreen<SelfieCameraFragment>()
        val request = shadowOf(activity).lastRequestedPermission
        // single throws unless exactly one permission was requested.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val denial = activity.awaitScreen<PermissionDenialInfoFragment>()
        tap(denial.requireView().findViewById(R.id.btnActionPrimary))
        val settings = shadowOf(activity).nextStartedActivity
        // The denial screen's button opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
    }
}
