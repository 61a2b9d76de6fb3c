package com.bravirex.sdk_components

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.SdkStartUpProvider
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Metadata that points the SDK at the backend stand-in (devel name "local"). */
fun standInMetadata(): Metadata = Metadata.Builder().additionalData("MetaMapServer", "local").build()

/**
 * Starts the flow as a host app does on a fresh process: the providers attached to the Application,
 * the Intent from MetamapSdk.createFlowIntent, VerificationActivity created and resumed.
 */
fun startFlow(flowId: String? = null, clientId: String = "client-1", metadata: Metadata = standInMetadata()): ActivityController<VerificationActivity> {
    DependencyProvider.clear() // what a previous test left in the process-wide object graph
    // Android gives each app process its own default handler; here the tests' apps share one JVM, so a thread
    // an earlier flow left running is reported rather than ending the JVM through the SDK's crash handler
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: ${e.stackTraceToString()}") }
    }
    val app = RuntimeEnvironment.getApplication()
    // the camera screens an earlier flow left open stop seeing frames, as when their process ends
    ProcessCameraProvider.getInstance(app).get().unbindAll()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
    SdkStartUpProvider().attachInfo(app, ProviderInfo().apply { authority = "com.bravirex.metamap_sdk.SdkStartUpProvider" })
    MlKitContext.initializeIfNeeded(app) // what ML Kit's MlKitInitProvider does, once a process
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    val intent = MetamapSdk.createFlowIntent(host, clientId, flowId, metadata, null, null)
    return Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
}

/** Taps [view] as a user does: single-click listeners ignore a tap within a second of the last. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    view.performClick()
}

/** Runs the main looper, a frame at a time, until [done] holds (30 s at most). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline && !done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(50)
    }
}

fun VerificationActivity.currentScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits until the nav host shows a [T] and returns it. */
inline fun <reified T : Fragment> VerificationActivity.awaitScreen(): T {
    idleUntil { currentScreen() is T }
    val screen = currentScreen()
    assertTrue("screen is $screen", screen is T)
    return screen as T
}

/** The stand-in's stored state of a verification (target/backend/state of this worktree). */
fun standInVerification(id: String): JSONObject =
    JSONObject(File("target/backend/state/verifications/$id/verification.json").readText())
