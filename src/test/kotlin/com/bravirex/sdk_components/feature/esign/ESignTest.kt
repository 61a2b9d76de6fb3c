/*
 * Runs the e-sign flow end to end under Robolectric. The test consents on the start screen, then
 * walks the host fragment's two document pages, checks that the first PDF opens through the
 * FileProvider, enters a full name on the second and draws a stroke on the touch pad before
 * signing. It then reads the verification record by its id and checks the electronic-signature
 * input's status, name and touch flag. The document helper must be called before a page's views
 * are used, because it is what waits for that page's PDF to load and scrolls it.
 */
package com.bravirex.sdk_components.feature.esign

import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.awaitScreen
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.idleUntil
import com.bravirex.sdk_components.standInVerification
import com.bravirex.sdk_components.startFlow
import com.bravirex.sdk_components.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The flow's two PDFs read to the end, a full name typed, the touch signature drawn. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: on Robolectric's 320x470 the last document's signing form leaves its pages no room
class ESignTest {

    /**
     * Waits until the child fragment tagged with the index has a PDF list holding at least one
     * item. It then scrolls that list by 100,000 px, far past any page height, so the list ends at
     * its bottom, and returns the page's root view. Callers still wait for the next button to
     * become enabled rather than checking it at once.
     */
    private fun ESignHostFragment.document(index: Int): View {
        idleUntil {
            // While the fragment, its view or the adapter is missing, the chain yields null, the
            // count falls back to 0 and the wait goes on.
            val doc = childFragmentManager.findFragmentByTag(index.toString())?.view
            (doc?.findViewById<RecyclerView>(R.id.rvPdf)?.adapter?.itemCount ?: 0) > 0
        }
        // Pages are tagged by their index as a string, "0" for the first and "1" for the last.
        val view = childFragmentManager.findFragmentByTag(index.toString())!!.requireView()
        view.findViewById<RecyclerView>(R.id.rvPdf).scrollBy(0, 100_000)
        return view
    }

    @Test
    fun documentsAreReadNamedAndSigned() {
        // startFlow returns an activity controller, and get() gives the running activity.
        val activity = startFlow("esign").get()
        val start = activity.awaitScreen<StartVerificationFragment>().requireView()
        // The consent box is ticked before the primary button, which starts the flow.
        start.findViewById<View>(R.id.checkBoxTermAndCondition).performClick()
        start.findViewById<View>(R.id.btnActionPrimary).performClick()
        val host = activity.awaitScreen<ESignHostFragment>()

        val first = host.document(0)
        // the open-PDF link hands the downloaded document to a PDF viewer through the SDK's FileProvider
        tap(first.findViewById(R.id.tvOpenPDF))
        // nextStartedActivity takes the intent that the tap started, so a second call would not
        // see it again.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("com.bravirex.metamap_sdk.metamap.provider", viewer.data!!.authority)
        // Robolectric does not create this provider by itself. Building it with the provider info
        // resolved with GET_META_DATA gives it the path metadata it needs to map the URI back to a
        // file.
        Robolectric.buildContentProvider(FileProvider::class.java).create(activity.packageManager.resolveContentProvider(viewer.data!!.authority, PackageManager.GET_META_DATA)) // as declared in the manifest
        // Reads the first four bytes, which in a PDF file are "%PDF".
        assertEquals("%PDF", activity.contentResolver.openInputStream(viewer.data!!)!!.use { String(it.readNBytes(4)) })
        idleUntil { first.findViewById<View>(R.id.btnNext).isEnabled }
        first.findViewById<View>(R.id.btnNext).performClick()

        val last = host.document(1)
        val name = last.findViewById<EditText>(R.id.etName)
        val sign = last.findViewById<View>(R.id.btnSign)
        // INVISIBLE rather than GONE, so the error keeps its space in the layout.
        assertEquals(View.INVISIBLE, last.findViewById<View>(R.id.tvError).visibility) // nothing typed yet
        // A name containing a digit must keep the sign button disabled and show the error.
        name.setText("J0hn")
        assertFalse(sign.isEnabled)
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.tvError).visibility)
        // Letters with accents and spaces between words are accepted.
        name.setText("Ana María Pérez")
        assertTrue(sign.isEnabled)
        sign.performClick()

        val pad = activity.awaitScreen<ESignatureTouchSignFragment>().requireView()
        val notepad = pad.findViewById<View>(R.id.signatureViewNV)
        val now = SystemClock.uptimeMillis()
        // One stroke through three points where y is x / 4 + 10: down at (10, 12.5), move to (120,
        // 40), up at (200, 60).
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f).forEach { (action, x) ->
            notepad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, x / 4 + 10, 0))
        }
        pad.findViewById<View>(R.id.btnSign).performClick()
        activity.awaitScreen<VerificationSuccessFragment>()

        // The id of the verification this flow created is used to fetch its record.
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()
        val inputs = standInVerification(id).getJSONArray("inputs")
        // first throws NoSuchElementException if no input has this id.
        val esign = (0 until inputs.length()).map(inputs::getJSONObject).first { it.getString("id") == "electronic-signature-with-full-name" }
        assertEquals(200, esign.getInt("status"))
        assertEquals("Ana María Pérez", esign.getJSONObject("data").getString("fullName"))
        assertTrue(esign.getJSONObject("data").getBoolean("touchSign"))
    }
}
