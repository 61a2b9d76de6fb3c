/*
 * Checks that NetManager.processVerification takes as its result the verification.input.processed
 * event that arrives after the call starts, not one delivered before it, and that it ends with an
 * error when no event comes in time. setUp builds the graph with startSdk and connects, so the
 * flow socket has listeners that deliver can call directly; tearDown clears DependencyProvider, so
 * each test gets a new graph. runTest's virtual clock drives the wait, so the timeout test takes
 * no real time.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.deliver
import com.bravirex.sdk_components.common.managers.socket.startSdk
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A step's result is the next verification.input.processed, or the timeout's error. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NetManagerTest {

    /**
     * A getter rather than an initializer, so it is read on each use; an initializer would run
     * when the class is built, before setUp has made the graph.
     */
    private val socketManager get() = DependencyProvider.appModule.socketManager

    @Before
    fun setUp() {
        // startSdk has to run first: socketManager is only resolved from the graph it creates, and
        // connect registers the listeners that processed() later calls.
        startSdk()
        socketManager.connect()
    }

    @After
    fun tearDown() = DependencyProvider.clear()

    /**
     * The text is parsed with JSONObject before delivery, so malformed JSON throws here in the
     * test, not inside the listener.
     */
    private fun processed(json: String) = socketManager.deliver("verification.input.processed", JSONObject(json))

    @Test
    fun theNextProcessedInputIsTheResultNotTheOneAlreadyHeld() = runTest {
        // Delivered before processVerification is called; the test then shows this held answer,
        // with countryCode OLD, is not taken as the result.
        processed("""{"id": "document-photo", "status": 200, "data": {"countryCode": "OLD"}}""")
        // The request lambda answers ApiResponse.Success(Unit), so the outcome depends only on the
        // socket event that follows.
        val result = async {
            DependencyProvider.appModule.netManager.processVerification(VerificationType.DOCUMENT, DocUploadMapper()) {
                ApiResponse.Success(Unit)
            }
        }
        // Runs the coroutine until it suspends; still pending means the earlier OLD event was
        // ignored.
        runCurrent()
        assertFalse(result.isCompleted)

        // A 400 status still yields its data: the result keeps countryCode AR and maps the error
        // code to DOCUMENT_TYPE_MISMATCH.
        processed("""{"id": "document-photo", "status": 400, "data": {"countryCode": "AR"},
            "error": {"code": "documentPhoto.typeMismatch"}}""")
        runCurrent()

        assertTrue(result.isCompleted)
        assertEquals("AR", result.await().data?.countryCode)
        assertEquals(MediaVerificationError.DOCUMENT_TYPE_MISMATCH, result.await().error?.type)
    }

    @Test
    fun withoutAnAnswerTheStepFailsAtTheTimeout() = runTest {
        val result = async {
            DependencyProvider.appModule.netManager.processVerification(VerificationType.DOCUMENT, DocUploadMapper()) {
                ApiResponse.Success(Unit)
            }
        }
        // 139 999 ms is one millisecond short of a 140 000 ms bound, so the call must still be
        // waiting.
        advanceTimeBy(139_999)
        runCurrent()
        assertFalse(result.isCompleted)

        // The last millisecond reaches 140 000 ms; the call then completes with null data and
        // error type OTHER.
        advanceTimeBy(1)
        runCurrent()

        assertTrue(result.isCompleted)
        assertNull(result.await().data)
        assertEquals(MediaVerificationError.OTHER, result.await().error?.type)
    }
}
