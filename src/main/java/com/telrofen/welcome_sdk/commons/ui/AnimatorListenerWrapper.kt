/*
 * Gives Animator.AnimatorListener a base class whose four callbacks only advance two shared
 * companion counters, so subclasses override just the callbacks they need. Each callback adds a
 * constant to a counter of known parity, so the guarded throwing branches never run.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

abstract class AnimatorListenerWrapper : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    // evenStep + 115 is odd, so oddStep stays odd and next = odd + 69 stays even.
    val step = evenStep + 115
    oddStep = step % 128
    val next = oddStep + 69
    evenStep = next % 128
    if (next % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
  }

  override fun onAnimationEnd(animation: Animator) {
    val step = evenStep + 35
    oddStep = step % 128
    if (step % 2 == 0) {
      (null as Any?)!!.hashCode()
    }
  }

  override fun onAnimationCancel(animation: Animator) {
    val step = evenStep + 21
    oddStep = step % 128
    val next = oddStep + 49
    evenStep = next % 128
    if (next % 2 != 0) {
      42 / 0
    }
  }

  override fun onAnimationRepeat(animation: Animator) {
    val step = evenStep + 117
    oddStep = step % 128
    if (step % 2 == 0) {
      9 / 0
    }
  }

  companion object {

    // Step counters for the opaque branch checks; their parity keeps the throwing branches unreachable.
    private var evenStep = 0
    private var oddStep = 1
  }
}
