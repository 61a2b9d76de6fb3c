/*
 * Runs the "web" flow from the start screen through its Merlin and PRS web steps. Robolectric's
 * WebView renders nothing, so the test fetches each loaded page itself, and submit posts the
 * page's form as a browser would. A refused account must keep the Merlin step on screen and an
 * accepted one must move to the PRS step. A post on the PRS page must end on the success screen,
 * with both inputs recorded under the verification id.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.currentScreen
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the page's form sends when the user submits it (the host's WebView runs no page here). */
fun submit(address: URL, page: String, account: String): String {
    // Only hidden inputs written with type, name and value in that order and in double quotes are
    // picked up. accountNumber is appended last, so account "12-34" after a hidden verificationId
    // "v-1" posts "verificationId=v-1&accountNumber=12-34".
    val form = Regex("""type="hidden" name="(\w+)" value="([^"]*)"""").findAll(page)
        .map { it.groupValues[1] to it.groupValues[2] }.toList() + ("accountNumber" to account)
    // The first matching form's action is resolved against the page address, so "submit" on
    // ".../step/index.html" posts to ".../step/submit". A page without such a form fails here with
    // a NullPointerException.
    val action = URL(address, Regex("""<form method="post" action="([^"]+)"""").find(page)!!.groupValues[1])
    val connection = action.openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { out ->
        out.write(form.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
    }
    // For a status of 400 or more, reading inputStream throws, so an error page fails the test
    // instead of being returned as text.
    return connection.inputStream.use { it.readBytes().decodeToString() }
}

/** The flow's Merlin and PRS steps, their translated titles, their pages and the results the pages report. */
@RunWith(RobolectricTestRunner::class)
class WebVerificationTest {

    /**
     * Gathers the text of every TextView, buttons included, depth-first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pageReportEndsTheWebStep() {
        val activity = startFlow("web").get()
        val start = activity.awaitScreen<StartVerificationFragment>().requireView()
        // The test waits for the label before asserting; if it is still missing, the assertion
        // message lists every text on the screen.
        idleUntil { "Stand-in web step" in texts(start) }
        assertTrue(texts(start).toString(), "Stand-in web step" in texts(start))
        start.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
        start.findViewById<View>(R.id.btnActionPrimary).performClick()

        // the Merlin step (webContainerConfig, before the flow's steps), then the PRS product's step
        val merlin = activity.awaitScreen<WebVerificationFragment>()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        val address = URL(shadowOf(merlin.requireView().findViewById<WebView>(R.id.wvWebVerification)).lastLoadedUrl)
        assertEquals("product.local.vendor.example", address.host)
        val page = address.openStream().use { it.readBytes().decodeToString() }
        assertTrue(page.contains("value=\"$id\""))
        // "12-34" is refused under the digit-count rule and the step stays current. "0012345678"
        // has ten digits and is accepted, and the answer names its last four.
        assertTrue(submit(address, page, "12-34").contains("8 to 17 digits"))
        assertTrue(activity.currentScreen() === merlin)
        assertTrue(submit(address, page, "0012345678").contains("ending 5678"))

        // Both steps use the same fragment class, so the wait compares identity to find the PRS
        // screen.
        idleUntil { activity.currentScreen().let { it is WebVerificationFragment && it !== merlin } }
        val prs = activity.currentScreen()!!.requireView().findViewById<WebView>(R.id.wvWebVerification)
        val prsAddress = URL(shadowOf(prs).lastLoadedUrl)
        assertEquals("/builds/payroll/step/index.html", prsAddress.path)
        submit(prsAddress, prsAddress.openStream().use { it.readBytes().decodeToString() }, "987654321")
        activity.awaitScreen<VerificationSuccessFragment>()
        val inputs = standInVerification(id).getJSONArray("inputs")
        // first throws NoSuchElementException if no input has this id. Only the last four digits
        // of the accepted account are stored.
        val web = (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "financial-information-bank-credentials-request" }
        assertEquals(200, web.getInt("status"))
        assertEquals("5678", web.getJSONObject("data").getString("accountLast4"))
        assertEquals(200, standInVerification(id).getJSONArray("inputs").let { all ->
            (0 until all.length()).map(all::getJSONObject).first { it.getString("id") == "financial-information-payroll-credentials-request" }
        }.getInt("status"))
    }
}
