/*
 * Sends uncaught crashes to Sentry through its own Hub, built from fresh options instead of the
 * global one. The constructor reads identifiers from the prefetched data once and sets them as hub
 * tags. report later adds the last screen name and captures a fatal event.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application

import com.bravirex.metamap_sdk.BuildConfig
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.sentry.Hub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism

class SentryCrashReporter(
    application: Application,
    private val prefetchDataHolder: PrefetchDataHolder
) : CrashReporter() {

    private val hub: Hub

    init {
        val options: SentryAndroidOptions = SentryAndroidOptions().apply {
            this.release = "3.42.27"
        }
        val sdkType : String? = prefetchDataHolder.getConfig()?.sdkType

        options.dsn = BuildConfig.SENTRY_DSN
        hub = Hub(options)
        hub.setTag("MetamapSdkVersion", Constants.VERSION_NAME)
        // Gives "android" when sdkType is null, otherwise adds an underscore suffix; for example,
        // sdkType "abc" gives "android_abc".
        hub.setTag("MetamapSdkType", "android${sdkType?.let { "_$it" }.orEmpty()}")
        hub.setTag("Merchant", prefetchDataHolder.getPrefetchedData().tokenData.merchantId)
        hub.setTag("verificationId", prefetchDataHolder.getPrefetchedData().verificationId)
        hub.setTag("clientId", prefetchDataHolder.getPrefetchedData().clientId)
        // Unlike the tags above, flowId is tagged only when it is non-null.
        prefetchDataHolder.getPrefetchedData().flowId?.let { flowId ->
            hub.setTag("flowId", flowId)
        }

        // The option integrations register only after the hub and its tags exist, so they attach
        // to this configured hub.
        options.integrations.forEach { it.register(hub, options) }
    }

    override fun report(thread: Thread, thrown: Throwable) {
        // Read at crash time; if it is null, any lastScreen tag from an earlier report stays on
        // the hub.
        prefetchDataHolder.getLastScreenName()?.let {
            hub.setTag("lastScreen", it)
        }
        // isHandled false together with this type marks the event in Sentry as an uncaught crash,
        // not a caught error.
        val mechanism = Mechanism(thread).apply {
            isHandled = false
            type = "UncaughtExceptionHandler"
        }

        hub.captureEvent(
            SentryEvent(
                ExceptionMechanismException(
                    mechanism,
                    thrown,
                    thread
                )
            ).apply {
                this.level = SentryLevel.FATAL
            })
    }


}
