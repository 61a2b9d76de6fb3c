package com.bravirex.example

import android.content.pm.PackageManager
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
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment
import com.bravirex.sdk_components.feature.selfie.cameraPicture
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.submit
import com.telrofen.camera.CameraFrameSource
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the example's user does on the e-signature (J26), video KYC (J27) and web-step (J28) screens, from the start
 * screen on; each returns true when the flow reached its success screen and was closed with Done.
 */
object ExampleJobs {

    private fun screen(activity: VerificationActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <T> waitFor(found: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            found()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun start(startScreen: View) {
        startScreen.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
        startScreen.findViewById<View>(R.id.btnActionPrimary).performClick()
    }

    private fun finish(activity: VerificationActivity): Boolean {
        val success = waitFor { screen(activity) as? VerificationSuccessFragment } ?: return false.also {
            println("example: no success screen, the flow shows ${screen(activity)}")
        }
        println("example: success screen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        success.requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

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
            pages.scrollBy(0, 100_000)
            println("example: document ${index + 1} downloaded, ${pages.adapter!!.itemCount} page(s), scrolled to the end")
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
        val pad = waitFor { screen(activity) as? ESignatureTouchSignFragment }
        if (pad != null) {
            val notepad = pad.requireView().findViewById<View>(R.id.signatureViewNV)
            val now = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 260f).forEach { (action, x) ->
                notepad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 40 + x / 5, 0))
            }
            println("example: touch signature drawn, uploaded")
            pad.requireView().findViewById<View>(R.id.btnSign).performClick()
        }
        return finish(activity)
    }

    fun web(activity: VerificationActivity, startScreen: View, account: String): Boolean {
        start(startScreen)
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
        val request = waitFor { shadowOf(activity).lastRequestedPermission } ?: return false
        println("example: permissions asked: ${request.requestedPermissions.joinToString()}; allowed")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the timer ring's frames come as the example idles the looper; unpaused, Robolectric would run its 45 s at once
        ShadowChoreographer.setPaused(true)
        val view = camera.requireView()
        val record = waitFor { view.findViewById<View>(R.id.ivActionPrimary).takeIf { it.hasOnClickListeners() } } ?: return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        record.performClick()
        waitFor { view.findViewById<View>(R.id.tvConsentText).takeIf { it.visibility == View.VISIBLE } } ?: return false
        println("example: recording, the script shown: '${view.findViewById<TextView>(R.id.tvConsentText).text}'")
        val stop = view.findViewById<View>(R.id.iBStop)
        for (second in 1..seconds) {
            if (screen(activity) !is VideoKYCCameraFragment) break
            // a second on the device's clock and in real time (the recorder's frames and its longest-recording timer run on the latter)
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }
        if (screen(activity) is VideoKYCCameraFragment) {
            if (!stop.isEnabled) {
                println("example: stop tapped after $seconds s, but the screen does not stop a recording before ${VideoKYCCameraFragment.VIDEO_MIN_DURATION_IN_SEC} s")
                return false
            }
            println("example: stop tapped after $seconds s")
            stop.performClick()
        } else {
            println("example: the recording stopped by itself at its longest, ${VideoKYCCameraFragment.VIDEO_MAX_DURATION_IN_SEC} s")
        }
        val preview = waitFor { screen(activity) as? VideoKYCPreviewFragment } ?: return false
        println("example: preview shown, upload tapped")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        preview.requireView().findViewById<View>(R.id.ivUpload).performClick()
        return finish(activity)
    }
}
