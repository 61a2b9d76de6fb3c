package com.bravirex.example

import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.SdkStartUpProvider
import com.bravirex.sdk_components.DeviceStorage
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the example app under Robolectric, which is the Android device here: it does what Android
 * does at app start (the SDK's start-up provider), opens ExampleActivity, taps the SDK's button,
 * runs the flow against the backend stand-in up to its start screen, writes a screenshot of it,
 * then closes the flow and prints what the host gets back. Started by example/run.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = [DeviceStorage::class]) // the device's storage (the recording screens' free-space check)
class RunExample {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "example-device")
        SdkStartUpProvider().attachInfo(app, ProviderInfo().apply { authority = "com.bravirex.metamap_sdk.SdkStartUpProvider" })
        // ML Kit's own start-up provider, with the registrars an app's merged manifest lists
        MlKitContext.initialize(app, listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))

        val host = Robolectric.buildActivity(
            ExampleActivity::class.java,
            Intent(app, ExampleActivity::class.java)
                .putExtra(ExampleActivity.EXTRA_FLOW_ID, System.getProperty("example.flowId"))
                .putExtra(ExampleActivity.EXTRA_CLIENT_ID, System.getProperty("example.clientId")?.ifEmpty { null })
        ).setup().get()
        // the button ignores taps in its first second (the device clock starts at zero here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        host.button.performClick()
        val started = shadowOf(host).nextStartedActivityForResult
        println("example: the button started ${started.intent.component?.className} with ${started.intent.extras?.keySet()}")

        val flow = Robolectric.buildActivity(VerificationActivity::class.java, started.intent).setup()
        val navHost = flow.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = waitFor(30_000) {
            navHost.childFragmentManager.primaryNavigationFragment?.takeIf { it is StartVerificationFragment }
        }
        if (screen == null) {
            println("example: the start screen did not come: ${navHost.childFragmentManager.primaryNavigationFragment}")
            return
        }
        val steps = screen.requireView().findViewById<RecyclerView>(R.id.rvVerificationStep)
        println("example: start screen with ${steps.adapter!!.itemCount} steps of the flow")
        // the steps' icons come over the network: the screenshot waits for them (5 s at most)
        waitFor(5_000) {
            (0 until steps.childCount).all { steps.getChildAt(it).findViewById<ImageView>(R.id.ivVerificationStep).drawable != null }.takeIf { it }
        }
        val shot = File(System.getProperty("example.screenshot", "target/example/start-screen.png"))
        shot.parentFile.mkdirs()
        shot.outputStream().use { snapshot(flow.get().window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("example: screenshot ${shot.absolutePath}")

        // The e-signature, web-step and selfie flows are walked with the user's input from the command line.
        val done = when (System.getProperty("example.flowId")) {
            "esign" -> ExampleJobs.eSign(flow.get(), screen.requireView(), System.getProperty("example.input") ?: "Ana Maria Perez")
            "web" -> ExampleJobs.web(flow.get(), screen.requireView(), System.getProperty("example.input") ?: "0012345678")
            "video-kyc" -> ExampleJobs.videoKyc(flow.get(), screen.requireView(), System.getProperty("example.input")?.toInt() ?: 20)
            "selfie", "selfie-network", "selfie-timeout" ->
                ExampleJobs.selfie(flow.get(), screen.requireView(), System.getProperty("example.input")?.split(',').orEmpty())
            "selfie-video" -> ExampleJobs.selfieVideo(flow.get(), screen.requireView(), System.getProperty("example.input")?.split(',').orEmpty())
            "location", "location-optional" -> ExampleJobs.location(flow.get(), screen.requireView(), System.getProperty("example.input") ?: "12.5")
            "credit-check" -> ExampleJobs.documents(flow.get(), screen.requireView(), System.getProperty("example.input") ?: "MX")
            else -> false
        }
        if (!done) flow.get().navigation.cancelVerification()
        val finished = shadowOf(flow.get())
        shadowOf(host).receiveResult(started.intent, finished.resultCode, finished.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        println("example: the host got ${host.result.text}")
    }

    private fun <T> waitFor(millis: Long, found: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun snapshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
