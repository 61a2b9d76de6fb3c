package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/**
 * Hears only VerificationActivity: onCreate each time one is created (before its own setup, or
 * right after Activity.onCreate before API 29), onFinishing when one is destroyed for good.
 */
abstract class DefaultVerificationActivityLifeCycleListener : Application.ActivityLifecycleCallbacks {

    abstract fun onCreate()

    abstract fun onFinishing()

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is VerificationActivity) onCreate()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < 29 && activity is VerificationActivity) onCreate()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is VerificationActivity && activity.isFinishing) onFinishing()
    }
}
