/*
 * Starts animated layout transitions on a view group through three overloads that funnel into the
 * last one. The shortest defaults the end action to a subtree accessibility content-change event,
 * the middle one defaults the transition to AutoTransition, and the last attaches a listener
 * before handing off to TransitionManager.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Keep
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

@Keep
object TransitionManagerUtils {

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityVoiceOverActive: Boolean) {
        beginDelayedTransition(
            sceneRoot, isAccessibilityVoiceOverActive
        ) {
            // Lets screen readers pick up the new content once the animation finishes.
            sceneRoot.notifySubtreeAccessibilityStateChanged(
                sceneRoot,
                sceneRoot,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE
            )
        }
    }

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityVoiceOverActive: Boolean, onEndCallback: () -> Unit) {

        beginDelayedTransition(sceneRoot, AutoTransition(), isAccessibilityVoiceOverActive, onEndCallback)
    }

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition, isAccessibilityVoiceOverActive: Boolean, onEndCallback: () -> Unit) {
        // Only the end event is handled, so a cancelled transition never runs the callback.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            // The end callback only runs while an accessibility voice-over is active
            override fun onTransitionEnd(transition: Transition) {
                if (isAccessibilityVoiceOverActive) {
                    onEndCallback()
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
        // Captures the current state of sceneRoot, so view changes made after this call are
        // animated.
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
