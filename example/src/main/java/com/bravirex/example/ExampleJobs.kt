/*
 * Walks the SDK's verification screens under Robolectric the way a user would. Each public job
 * first ticks the terms and starts the flow, then repeatedly asks the NavHostFragment which
 * fragment it shows, finds views by id and clicks them, and in most paths ends in finish, which
 * waits for the success screen and taps Done. Progress comes from waitFor, which moves the paused
 * main looper forward in small steps while real time also passes, so both the SDK's looper timers
 * and its background work get to run. Camera input is set through CameraFrameSource before a
 * capture screen looks at it, and every step is printed with an "example:" prefix.
 */
package com.bravirex.example

import android.content.pm.PackageManager
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment
import com.bravirex.sdk_components.feature.selfie.cameraPicture
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.submit
import com.telrofen.camera.CameraFrameSource
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.location.Location
import android.location.LocationManager
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.widget.CheckBox
import com.bravirex.sdk_components.GalleryProvider
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment
import com.bravirex.sdk_components.feature.document.fragment.PdfPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.scannedPdf
import com.telrofen.welcome_sdk.CapturePictures
import java.io.File
import java.nio.file.Files
import org.robolectric.shadows.ShadowDialog

/**
 * What the example's user does on the document, location, e-signature, video KYC, web-step,
 * selfie and selfie-video
 * screens, from the start
 * screen on; each returns true when the flow reached its success screen and was closed with Done.
 */
object ExampleJobs {

    /**
     * Returns the fragment the flow's navigation host is showing now. The jobs compare it by type
     * or by identity to tell which step they are on, and it is null while the host has no primary
     * fragment.
     */
    private fun screen(activity: VerificationActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Polls found until it returns non-null, or returns null once millis of wall-clock time have
     * passed. Each round advances the main looper by 16 ms of device time and then sleeps 50 ms of
     * real time. With the 30 s default that is at most about 600 rounds, so under 10 s of device
     * time.
     */
    private fun <T> waitFor(millis: Long = 30_000, found: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            found()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun start(startScreen: View) {
        // The terms checkbox is ticked before the primary action is tapped, the order a user
        // follows on the start screen.
        startScreen.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
        startScreen.findViewById<View>(R.id.btnActionPrimary).performClick()
    }

    private fun finish(activity: VerificationActivity): Boolean {
        // If no success screen appears within the default 30 s, this returns false after printing
        // which screen is shown instead.
        val success = waitFor { screen(activity) as? VerificationSuccessFragment } ?: return false.also {
            println("example: no success screen, the flow shows ${screen(activity)}")
        }
        println("example: success screen")
        // Two seconds of device time pass before Done is tapped, matching the click-guard wait in
        // tap. The last idle runs the work the click queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        success.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /**
     * Goes through the e-signature documents by index. Each document fragment is found by a tag
     * equal to its index as a string, and it counts as loaded once its PDF list has at least one
     * page. A document with no visible signature area is passed with Next. The first one that has
     * a signature area gets the name and a tap on Sign, which ends the loop. The job returns false
     * if a document never loads or if Sign stays disabled for the given name.
     */
    fun eSign(activity: VerificationActivity, startScreen: View, fullName: String): Boolean {
        start(startScreen)
        val host = waitFor { screen(activity) as? ESignHostFragment } ?: return false
        var index = 0
        while (true) {
            val doc = waitFor {
                host.childFragmentManager.findFragmentByTag(index.toString())?.view
                    ?.takeIf { (it.findViewById<RecyclerView>(R.id.rvPdf).adapter?.itemCount ?: 0) > 0 }
            } ?: return false
            val pages = doc.findViewById<RecyclerView>(R.id.rvPdf)
            // Scrolling by a very large offset reaches the last page whatever the document's
            // length.
            pages.scrollBy(0, 100_000)
            println("example: document ${index + 1} downloaded, ${pages.adapter!!.itemCount} page(s), scrolled to the end")
            if (index == 0) {
                // The open-PDF link is tapped on the first document only. The intent it starts is
                // read back from the shadow's queue rather than run, and it may be null.
                tap(doc.findViewById(R.id.tvOpenPDF))
                val viewer = shadowOf(activity).nextStartedActivity
                println("example: open-PDF link tapped, the phone is asked to show ${viewer?.data} (${viewer?.type})")
            }
            if (doc.findViewById<View>(R.id.clSignatureContainer).visibility == View.VISIBLE) {
                doc.findViewById<EditText>(R.id.etName).setText(fullName)
                val sign = doc.findViewById<View>(R.id.btnSign)
                if (!sign.isEnabled) {
                    val error = doc.findViewById<View>(R.id.tvError).visibility == View.VISIBLE
                    println("example: full name '$fullName' not accepted by the screen (sign disabled${if (error) ", error shown" else ""})")
                    return false
                }
                println("example: full name '$fullName' typed, sign tapped")
                sign.performClick()
                break
            }
            doc.findViewById<View>(R.id.btnNext).performClick()
            index++
        }
        // The drawn-signature screen may never come. In that case the 30 s wait returns null and
        // the job goes straight to finish.
        val pad = waitFor { screen(activity) as? ESignatureTouchSignFragment }
        if (pad != null) {
            val notepad = pad.requireView().findViewById<View>(R.id.signatureViewNV)
            val now = SystemClock.uptimeMillis()
            // Three touch events with one shared event time draw a single stroke: down, move and
            // up at x = 20, 150 and 260, with y = 40 + x / 5, which gives 44, 70 and 92.
            listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 260f).forEach { (action, x) ->
                notepad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 40 + x / 5, 0))
            }
            println("example: touch signature drawn, uploaded")
            pad.requireView().findViewById<View>(R.id.btnSign).performClick()
        }
        return finish(activity)
    }

    /**
     * The selfie step with the camera seeing the given pictures, one per try: through the capture
     * SDK's screen (an activity, started here as Android would), or on the SDK's own camera screen, where
     * the user takes the picture with the button it offers when it has not taken one by itself. An error
     * screen is read out and its retry tapped, until the success screen or the pictures run out.
     */
    fun selfie(activity: VerificationActivity, startScreen: View, pictures: List<String>): Boolean {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA) // the user allows the camera
        start(startScreen)
        for (picture in pictures) {
            // The picture from the previous try is cleared before this try's picture is fed.
            CameraFrameSource.clear()
            CameraFrameSource.feed(picture)
            println("example: the camera sees $picture")
            // Either the hint or the camera screen is accepted. When the hint shows, its primary
            // button is tapped after 2 s of device time.
            val shown = waitFor { screen(activity).takeIf { it is SelfieHintFragment || it is SelfieCameraFragment } } ?: return false
            if (shown is SelfieHintFragment) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                shown.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
            }
            // Drains the started-activity queue until it finds an intent whose class is in the
            // capture SDK's package. If there is none, it looks for the SDK's own camera fragment.
            // If neither appears within 30 s, both branches below are skipped and the job goes on
            // to wait for a result.
            val capture = waitFor {
                generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className?.startsWith("com.telrofen") == true }
                    ?: screen(activity) as? SelfieCameraFragment
            }
            if (capture is Intent) {
                Robolectric.buildActivity(Class.forName(capture.component!!.className) as Class<Activity>, capture).setup()
            } else if (capture is SelfieCameraFragment) {
                val deadline = System.currentTimeMillis() + 30_000
                // Loops while this same camera fragment is still shown, for at most 30 s of wall
                // time, advancing 200 ms of device time per round. It taps the capture button
                // whenever that button is visible, and the SDK leaving the screen ends the loop.
                while (screen(activity) === capture && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    Thread.sleep(50)
                    capture.view?.findViewById<View>(R.id.ivActionCapture)?.takeIf { it.visibility == View.VISIBLE }?.let {
                        println("example: no picture taken by itself, the user taps the camera's button")
                        it.performClick()
                    }
                }
                val preview = waitFor { screen(activity) as? SelfiePreviewFragment } ?: return false
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                preview.requireView().findViewById<View>(R.id.ivUploadCTA).performClick()
            }
            println("example: selfie taken, uploading")
            // The upload gets up to 120 s. A success screen ends the job through finish. An error
            // screen is retried and the loop moves to the next picture, and when the pictures run
            // out the job returns false.
            val outcome = waitFor(120_000) { screen(activity).takeIf { it is VerificationSuccessFragment || it is BaseErrorFragment } }
                ?: return false.also { println("example: no result, the flow shows ${screen(activity)}") }
            if (outcome is VerificationSuccessFragment) return finish(activity)
            retry(outcome)
        }
        return false
    }

    /** Reads out an error screen and taps its primary action (retry). */
    private fun retry(screen: Fragment) {
        // The screen's view must contain tvErrorTitle, tvErrorMessage and btnActionPrimary. The
        // title, message and button label are printed before the tap, and the tap waits 2 s of
        // device time for the click guard.
        val error = screen.requireView()
        println("example: error screen '${error.findViewById<TextView>(R.id.tvErrorTitle).text}' / '${error.findViewById<TextView>(R.id.tvErrorMessage).text}', the user taps '${error.findViewById<TextView>(R.id.btnActionPrimary).text}'")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        error.findViewById<View>(R.id.btnActionPrimary).performClick()
    }

    /**
     * The selfie-video step: the camera sees the pictures in turn, one until the recording starts
     * and the next one, if any, while it records (the user moving); an error screen is read out and its
     * retry tapped, until the success screen or the pictures run out.
     */
    fun selfieVideo(activity: VerificationActivity, startScreen: View, pictures: List<String>): Boolean {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        start(startScreen)
        // A queue lets one try take a second picture from the same list during recording, so each
        // try uses one or two pictures. For example, with [a, b, c] the first try shows a at the
        // hint and b while recording. The retry then shows c at the hint and has nothing new to
        // show while recording.
        val left = ArrayDeque(pictures)
        val show = { picture: String -> CameraFrameSource.clear(); CameraFrameSource.feed(picture); println("example: the camera sees $picture") }
        while (left.isNotEmpty()) {
            val hint = waitFor { screen(activity) as? VideoLivenessHintFragment } ?: return false
            show(left.removeFirst())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            hint.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
            val camera = waitFor { screen(activity) as? VideoLivenessFragment } ?: return false
            // The guidance label's text is compared with these two strings to tell the recording
            // phase apart from the wait for a tap on record.
            val recording = activity.getString(R.string.metamap_slowly_make_two_circles_with_your_nose)
            val tapToStart = activity.getString(R.string.metamap_label_tap_start_recording)
            // This flag makes sure that only the first switch to the recording text takes another
            // picture.
            var shownWhileRecording = false
            val deadline = System.currentTimeMillis() + 60_000
            // Runs until the SDK leaves the camera screen or 60 s of wall time pass, advancing 200
            // ms of device time per round.
            while (screen(activity) === camera && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
                val guidance = camera.view?.findViewById<TextView>(R.id.tvGuidanceLabel)
                // the face was found after the countdown: the recording waits for the user's tap
                if (guidance?.isShown == true && guidance.text.toString() == tapToStart) {
                    // The record button is tapped only while it is enabled. A later round may tap
                    // it again if the label still asks for a tap.
                    camera.view?.findViewById<View>(R.id.livenessRecordButton)?.takeIf { it.isEnabled }?.let {
                        println("example: not started by itself, the user taps record")
                        it.performClick()
                    }
                }
                if (!shownWhileRecording && guidance?.text?.toString() == recording) {
                    shownWhileRecording = true
                    println("example: recording")
                    left.removeFirstOrNull()?.let(show)
                }
            }
            val outcome = waitFor(120_000) { screen(activity).takeIf { it is VerificationSuccessFragment || it is BaseErrorFragment } }
                ?: return false.also { println("example: no result, the flow shows ${screen(activity)}") }
            if (outcome is VerificationSuccessFragment) return finish(activity)
            retry(outcome)
        }
        return false
    }

    fun web(activity: VerificationActivity, startScreen: View, account: String): Boolean {
        start(startScreen)
        // Holds the web step already sent, so the wait below accepts only a different
        // WebVerificationFragment, or the success screen.
        var last: Fragment? = null
        while (true) {
            val step = waitFor {
                screen(activity).takeIf { it is WebVerificationFragment && it !== last }
                    ?: (screen(activity) as? VerificationSuccessFragment)
            } ?: return false
            if (step is VerificationSuccessFragment) return finish(activity)
            last = step
            // Robolectric's WebView runs no page: the example fetches it and sends its form, as the page would.
            val address = URL(shadowOf(step.requireView().findViewById<WebView>(R.id.wvWebVerification)).lastLoadedUrl)
            val page = address.openStream().use { it.readBytes().decodeToString() }
            // submit returns the response HTML, and the text inside the paragraph with id result
            // is taken from it. A missing paragraph gives null, and null, or any text not starting
            // with "Sent", ends the job with false.
            val result = Regex("""<p id="result">(.*?)</p>""").find(submit(address, page, account))?.groupValues?.get(1)
            println("example: web step ${address.host}${address.path} shown, account '$account' sent, the page says: $result")
            if (result?.startsWith("Sent") != true) return false
        }
    }

    /** Reads the rationale pages, allows the camera and microphone, reads the script aloud for [seconds], taps stop and uploads. */
    fun videoKyc(activity: VerificationActivity, startScreen: View, seconds: Int): Boolean {
        CameraFrameSource.clear()
        CameraFrameSource.feed(cameraPicture("example-face.jpg", face = true)) // what the front camera sees
        start(startScreen)
        val rationale = waitFor { screen(activity) as? VideoKYCRationaleFragment } ?: return false
        val pager = rationale.requireView().findViewById<ViewPager2>(R.id.rationaleMessagePager)
        // Taps once per rationale page. A page's fragment is found by ViewPager2's tag, "f"
        // followed by the item id (the position by default), and it is used only while the pager
        // shows that page. The first shown button is then tapped, primary before secondary.
        for (page in 0 until pager.adapter!!.itemCount) {
            val button = waitFor {
                rationale.childFragmentManager.findFragmentByTag("f$page")?.view?.takeIf { pager.currentItem == page }
                    ?.let { shown -> listOf(R.id.btnActionPrimary, R.id.btnActionSecondary).map { shown.findViewById<Button>(it) }.firstOrNull { it.isShown } }
            } ?: return false.also { println("example: the rationale stays on page ${pager.currentItem + 1}") }
            println("example: rationale page ${page + 1} of ${pager.adapter!!.itemCount}, '${button.text}' tapped")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            button.performClick()
        }
        val camera = waitFor { screen(activity) as? VideoKYCCameraFragment } ?: return false
        // The camera screen's permission request is read from the shadow and granted there. The
        // result is then delivered by hand with every entry set to PERMISSION_GRANTED.
        val request = waitFor { shadowOf(activity).lastRequestedPermission } ?: return false
        println("example: permissions asked: ${request.requestedPermissions.joinToString()}; allowed")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the timer ring's frames come as the example idles the looper; unpaused, Robolectric would run its 45 s at once
        ShadowChoreographer.setPaused(true)
        val view = camera.requireView()
        // Recording is started only once the primary button has a click listener.
        val record = waitFor { view.findViewById<View>(R.id.ivActionPrimary).takeIf { it.hasOnClickListeners() } } ?: return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        record.performClick()
        // The script text becoming visible is taken as the sign that recording began. If it does
        // not appear within 30 s, the job returns false.
        waitFor { view.findViewById<View>(R.id.tvConsentText).takeIf { it.visibility == View.VISIBLE } } ?: return false
        println("example: recording, the script shown: '${view.findViewById<TextView>(R.id.tvConsentText).text}'")
        val stop = view.findViewById<View>(R.id.iBStop)
        // Each second is ten rounds of 100 ms of device time plus 100 ms of real time, so the
        // default of 20 takes about 20 s on both clocks. The loop stops early if the camera screen
        // has already gone.
        for (second in 1..seconds) {
            if (screen(activity) !is VideoKYCCameraFragment) break
            // a second on the device's clock and in real time (the recorder's frames and its longest-recording timer run on the latter)
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }
        if (screen(activity) is VideoKYCCameraFragment) {
            // A disabled stop button is taken to mean the recording is still below the screen's
            // minimum length, so the job returns false without stopping it.
            if (!stop.isEnabled) {
                println("example: stop tapped after $seconds s, but the screen does not stop a recording before ${VideoKYCCameraFragment.VIDEO_MIN_DURATION_IN_SEC} s")
                return false
            }
            println("example: stop tapped after $seconds s")
            stop.performClick()
        } else {
            println("example: the recording stopped by itself at its longest, ${VideoKYCCameraFragment.VIDEO_MAX_DURATION_IN_SEC} s")
        }
        // After stopping, the preview's upload is tapped and the job ends through finish.
        val preview = waitFor { screen(activity) as? VideoKYCPreviewFragment } ?: return false
        println("example: preview shown, upload tapped")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        preview.requireView().findViewById<View>(R.id.ivUpload).performClick()
        return finish(activity)
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the buttons' single-click guard
        view.performClick()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Waits until the row at position is laid out and bound, then clicks its item view. If the
        // row never appears within 30 s, the !! throws.
        waitFor { findViewHolderForAdapterPosition(position) }!!.itemView.performClick()
    }

    /** The hint's gallery button; the example plays the picker Android opens, which answers with the file. */
    private fun pickFromGallery(activity: VerificationActivity, path: String) {
        // If no hint screen appears, this returns without picking anything.
        val hint = waitFor { screen(activity) as? DocumentHintFragment } ?: return
        tap(hint.requireView().findViewById(R.id.btnActionSecondary))
        // The picker's intent is only peeked, so it stays in the queue. receiveResult answers that
        // request with RESULT_OK and the file's URI: a content URI from GalleryProvider for a PDF,
        // and a file URI for anything else.
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val uri = if (path.endsWith(".pdf")) GalleryProvider.uri(path) else Uri.fromFile(File(path))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Confirms the preview on screen and reports where the flow went. */
    private fun confirmPreview(activity: VerificationActivity, side: String): Fragment? {
        // Returns null if no preview comes. Otherwise it returns the first screen after the tap
        // that is neither the preview nor a DocumentUploadFragment, or null after 30 s. An error
        // screen's title is printed.
        val preview = waitFor { screen(activity) as? DocumentPreviewFragment } ?: return null
        tap(preview.requireView().findViewById(R.id.ivUploadCTA))
        val next = waitFor { screen(activity).takeIf { it !== preview && it !is DocumentUploadFragment } }
        if (next is BaseErrorFragment) {
            println("example: $side refused: ${next.requireView().findViewById<TextView>(R.id.tvErrorTitle).text}")
        }
        return next
    }

    /**
     * The country given as input (COUNTRY, or COUNTRY+same-back to send the
     * front's picture as the back first), its national ID, the front picked from the gallery (the
     * preview's face check), the back as the second page of a scanned PDF, an empty CPF confirmed
     * where the document asks for one, and the credit consent where the flow shows it.
     */
    fun documents(activity: VerificationActivity, startScreen: View, input: String): Boolean {
        // The country is the text before "+". So "MX+same-back" selects MX and runs the extra back
        // round, while plain "MX" skips that round.
        val country = input.substringBefore("+")
        start(startScreen)
        val select = waitFor { screen(activity) as? SelectDocumentFragment } ?: return false
        tap(select.requireView().findViewById(R.id.tvSelectedCountry))
        val pick = waitFor { screen(activity) as? CountryPickFragment } ?: return false
        // Finds the country in the picker's list by its code. A result of -1 means the flow does
        // not offer it, and the job returns false.
        val row = pick.adapter.currentList.indexOfFirst { it.wrappedItem?.code == country }
        if (row < 0) return false.also { println("example: country '$country' is not offered by the flow") }
        pick.requireView().findViewById<RecyclerView>(R.id.rvCountries).clickRow(row)
        // Waits for the select screen to be shown again with its view created, since the document
        // rows are read from that view.
        val chosen = waitFor { (screen(activity) as? SelectDocumentFragment)?.takeIf { it.view != null } } ?: return false
        val docs = chosen.requireView().findViewById<RecyclerView>(R.id.rvDocuments)
        val idRow = (docs.adapter as DocumentsAdapter).currentList.indexOfFirst { it.document is NationalId }
        if (idRow < 0) return false.also { println("example: no national ID is offered for '$country'") }
        docs.clickRow(idRow)
        tap(chosen.requireView().findViewById(R.id.btnActionPrimary))
        println("example: $country national ID chosen")

        // A new temporary directory holds this run's generated pictures.
        val dir = Files.createTempDirectory("example").toFile()
        // The front is a generated document picture with a filled oval drawn inside the rectangle
        // from (115, 150) to (210, 300), which is 95 by 150 px. The picture is then saved as
        // "front".
        val front = CapturePictures.document(true)
            .also { Canvas(it).drawOval(RectF(115f, 150f, 210f, 300f), Paint().apply { color = Color.rgb(225, 180, 140) }) }
            .let { CapturePictures.save(it, dir, "front") }
        pickFromGallery(activity, front)
        println("example: front picked from the gallery")
        // The front counts as accepted only if the flow goes back to the hint screen, which then
        // asks for the back.
        if (confirmPreview(activity, "front") !is DocumentHintFragment) return false
        if (input.endsWith("+same-back")) {
            pickFromGallery(activity, front)
            println("example: the front's picture picked again as the back")
            // Sending the front's picture again as the back must end on an error screen, otherwise
            // the job returns false. Its retry leads back to a preview, where retake is tapped
            // before the real back is picked.
            val error = confirmPreview(activity, "back") as? BaseErrorFragment ?: return false
            tap(error.requireView().findViewById(R.id.btnActionPrimary))
            tap((waitFor { screen(activity) as? DocumentPreviewFragment } ?: return false).requireView().findViewById(R.id.ivRetryCTA))
            println("example: retry, retake")
        }
        // The back is page 2 of a generated two-page PDF, so the pager is set to index 1 before
        // upload.
        pickFromGallery(activity, scannedPdf(dir, "FRONT OF THE CARD", "BACK OF THE CARD"))
        val pdf = waitFor { screen(activity) as? PdfPreviewFragment } ?: return false
        pdf.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        println("example: back picked as a PDF, its page ${pdf.requireView().findViewById<TextView>(R.id.countTextView).text} chosen")
        tap(pdf.requireView().findViewById(R.id.btnUpload))
        var next = confirmPreview(activity, "back")
        // Where the flow asks for a CPF, skipping opens a dialog whose own skip button confirms.
        // The next screen that is neither the CPF entry nor an upload screen is then awaited.
        if (next is CpfEntryFragment) {
            tap(next.requireView().findViewById(R.id.btnSkipSubmit))
            println("example: CPF left empty, the screen asks to confirm; confirmed")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSkipSubmit).performClick()
            next = waitFor { screen(activity).takeIf { it !is CpfEntryFragment && it !is DocumentUploadFragment } }
        }
        // The credit consent is optional here. Any other screen goes straight to finish.
        if (next is DocumentConsentFragment) {
            println("example: credit consent shown, ticked and accepted")
            next.requireView().findViewById<CheckBox>(R.id.cbUserConsent).isChecked = true
            tap(next.requireView().findViewById(R.id.btnActionPrimary))
        }
        return finish(activity)
    }

    /**
     * The device's GPS is Robolectric's location shadow, which the example plays: the permission
     * granted, GPS on and one fix of the accuracy given as input (meters), or "skip".
     */
    fun location(activity: VerificationActivity, startScreen: View, input: String): Boolean {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = activity.application.getSystemService(LocationManager::class.java)
        // Both the GPS and network providers are turned on, though the fix below is reported by
        // the network provider.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(locations).setProviderEnabled(it, true) }
        start(startScreen)
        val step = waitFor { screen(activity) as? VerifyLocationFragment } ?: return false
        val skip = step.requireView().findViewById<View>(R.id.utvSkip)
        if (input == "skip") {
            if (!skip.isShown) return false.also { println("example: the flow does not let the location be skipped") }
            println("example: location skipped")
            tap(skip)
            return finish(activity)
        }
        if (skip.isShown) tap(step.requireView().findViewById(R.id.btnPrimaryAction)) // an optional step waits for Continue
        // Waits until the SDK has registered a location listener before the fix is simulated. The
        // result is not checked, so after 30 s the fix is sent anyway.
        waitFor { shadowOf(locations).locationUpdateListeners.firstOrNull() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 19.4326
            longitude = -99.1332
            // The input must parse as a float, such as "12.5". Any other text besides "skip"
            // throws NumberFormatException.
            accuracy = input.toFloat()
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        println("example: the device reports a fix good to $input m")
        val end = System.currentTimeMillis() + 10_000 // an accurate fix is sent at once, and the stand-in answers
        // Gives the screen up to 10 s of wall time to move on, advancing 50 ms of device time per
        // round.
        while (screen(activity) is VerifyLocationFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        if (screen(activity) is VerifyLocationFragment) {
            println("example: not accurate enough for the flow: the SDK waits for its timeout, then sends its best fix")
            // Otherwise 151 s of device time are passed at once, so that any looper timeout of
            // that length or less runs out before finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(151))
        }
        return finish(activity)
    }
}
