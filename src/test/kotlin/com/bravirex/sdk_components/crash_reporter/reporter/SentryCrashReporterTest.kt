/*
 * Checks that SentryCrashReporter's uncaught-exception handler sends one FATAL event, tagged with
 * the prefetched ids and the last screen name, then hands the same throwable to the handler
 * installed before it. The test installs a recording default handler, builds a reporter from a
 * PrefetchDataHolder, and gives the reporter's private Hub a new client whose transport keeps
 * envelopes in memory. It then throws from a new thread and reads the single envelope's event. The
 * finally block puts back the JVM-wide default handler, so other tests run with the handler they
 * expect.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import io.sentry.Hint
import io.sentry.Hub
import io.sentry.SentryClient
import io.sentry.SentryEnvelope
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An uncaught exception goes to Sentry as a FATAL event, then to the previous handler. */
@RunWith(RobolectricTestRunner::class)
class SentryCrashReporterTest {

    /**
     * An ITransport that stores every envelope in a list instead of sending it; flush and both
     * close methods do nothing, and the rate limiter is built from the same options.
     */
    private class RecordingTransport(private val options: SentryOptions) : ITransport {
        val envelopes = mutableListOf<SentryEnvelope>()
        override fun send(envelope: SentryEnvelope, hint: Hint) { envelopes += envelope }
        override fun flush(timeoutMillis: Long) = Unit
        override fun getRateLimiter() = RateLimiter(options)
        override fun close(isRestarting: Boolean) = Unit
        override fun close() = Unit
    }

    @Test
    fun uncaughtExceptionReachesTheTransportAndThePreviousHandler() {
        // The default handler is JVM-wide state, kept here so finally can restore it.
        val default = Thread.getDefaultUncaughtExceptionHandler()
        val previous = mutableListOf<Throwable>()
        // Installed before registerUncaughtExceptionHandler, so the reporter finds it as the
        // previous handler to chain to.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> previous += throwable }
        try {
            // The ids held here come back as the Merchant, verificationId, clientId and flowId
            // tags asserted below.
            val holder = PrefetchDataHolder().apply {
                holdPrefetchData(
                    PrefetchedData("client-1", "flow-1", "token", "verification-1", "identity-1", null, null,
                        TokenData("Business", "merchant-1", emptyList()), false)
                )
                // The screen name becomes the lastScreen tag.
                holdScreenName("SelfieHint")
            }
            val reporter = SentryCrashReporter(ApplicationProvider.getApplicationContext(), holder)
            // The DSN is a placeholder: the Hub's options get a transport that records the envelopes.
            val hub = SentryCrashReporter::class.java.getDeclaredField("hub")
                .apply { isAccessible = true }.get(reporter) as Hub
            // Built from the Hub's own options, so the rate limiter and the serializer used below
            // share one configuration.
            val transport = RecordingTransport(hub.options)
            // Set first, so the client built next from these options sends through
            // RecordingTransport.
            hub.options.setTransportFactory { _, _ -> transport }
            // SentryClient's constructor is not public, hence the reflection; binding the new
            // client makes the Hub send through it.
            hub.bindClient(
                SentryClient::class.java.getDeclaredConstructor(SentryOptions::class.java)
                    .apply { isAccessible = true }.newInstance(hub.options)
            )
            // Registered after the recording handler, so the reporter chains to it and not to the
            // JVM's default.
            reporter.registerUncaughtExceptionHandler()

            val crash = IllegalStateException("boom")
            // The handler runs on the dying thread, and join returns only after that thread ends,
            // so the envelope is recorded by then.
            Thread { throw crash }.apply { start(); join() }

            // single() on both envelopes and items fails unless exactly one envelope with one item
            // was sent.
            val event = transport.envelopes.single().items.single().getEvent(hub.options.serializer)!!
            assertEquals(SentryLevel.FATAL, event.level)
            assertEquals("boom", event.exceptions!!.single().value)
            // The mechanism type tells this event came through the uncaught-exception handler, not
            // a manual capture.
            assertEquals("UncaughtExceptionHandler", event.exceptions!!.single().mechanism!!.type)
            assertEquals("merchant-1", event.getTag("Merchant"))
            assertEquals("verification-1", event.getTag("verificationId"))
            assertEquals("client-1", event.getTag("clientId"))
            assertEquals("flow-1", event.getTag("flowId"))
            assertEquals("SelfieHint", event.getTag("lastScreen"))
            assertEquals("android", event.getTag("MetamapSdkType"))
            // assertSame: the previous handler got the very throwable thrown, not a wrapped copy,
            // and exactly once.
            assertSame(crash, previous.single())
        } finally {
            // Restores the saved handler even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(default)
        }
    }
}
