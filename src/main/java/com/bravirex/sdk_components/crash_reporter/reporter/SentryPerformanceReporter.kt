package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import com.bravirex.metamap_sdk.BuildConfig
import io.sentry.Hub
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.ActivityFramesTracker
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.LoadClass
import io.sentry.android.core.SentryAndroidOptions

/**
 * One options instance is shared across calls, so unregister finds the integration that register
 * attached.
 */
internal object SentryPerformanceReporter {


    private val androidOptions: SentryAndroidOptions = SentryAndroidOptions()
    private var hub: Hub? = null
    /**
     * Fraction of transactions traced: 0.2 keeps about 1 in 5.
     */
    private const val TRACES_SAMPLE_RATE = 0.2

    init {
        androidOptions.tracesSampleRate = TRACES_SAMPLE_RATE
    }

    fun getAndroidOptions() = androidOptions

    /**
     * Initializes the options and registers the first activity lifecycle integration with a shared hub
     */
    fun registerActivityLifecycleIntegration(application: Application) {
        androidOptions.dsn = BuildConfig.SENTRY_DSN
        if (androidOptions.integrations.none { it is ActivityLifecycleIntegration }) {
            androidOptions.addIntegration(
                ActivityLifecycleIntegration(
                    application,
                    BuildInfoProvider(androidOptions.logger),
                    ActivityFramesTracker(LoadClass(), androidOptions)
                )
            )
        }
        val activityLifecycleIntegration = androidOptions.integrations.filterIsInstance<ActivityLifecycleIntegration>()
        if (activityLifecycleIntegration.isNotEmpty()) {
            // Only the first matching integration is registered, with one Hub reused across calls; if
            // none is present, nothing is registered.
            val currentHub = hub ?: Hub(androidOptions).also { hub = it }
            activityLifecycleIntegration.first()
                .register(currentHub, androidOptions)
        }
    }

    /**
     * Method is used to unregister activity lifecycle integration
     */
    fun unregisterActivityLifecycleIntegration() {
        val activityLifecycleIntegration = androidOptions.integrations
            .filterIsInstance<ActivityLifecycleIntegration>()
        if (activityLifecycleIntegration.isNotEmpty()) {
            // Closes only the first match and does nothing when none is present.
            activityLifecycleIntegration.first().close()
        }
    }
}
