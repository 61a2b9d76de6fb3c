/*
 * Tracks open activities by adding each one when it is created and removing it when it is
 * destroyed, so finishAll can close what is still open.
 */
package com.telrofen.welcome_sdk.lifecycle

import android.app.Activity
import android.os.Bundle

internal class ActivityStack : ActivityLifecycleAdapter() {
    private val activities: MutableList<Activity> = mutableListOf()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    fun finishAll(): Boolean {
        var finishedAnyActivity = false
        if (activities.size > 0) {
            // Finishes the newest activities first and skips those already finishing. The list is
            // cleared at once rather than waiting for the destroy callbacks.
            activities.reversed().forEach {
                if (!it.isFinishing) {
                    it.finish()
                    finishedAnyActivity = true
                }
            }
            activities.clear()
        }
        return finishedAnyActivity
    }
}
