/*
 * Holds fixed ARGB colors for the SDK's Compose UI and returns each through a static getter.
 * Before returning its private field, each getter also rewrites two shared step counters. Each
 * rewrite adds a constant to a counter of known parity and reduces it modulo 128, so evenStep
 * stays even, oddStep stays odd, and the guarded throwing branches never run. Two getters,
 * overlayTintColor and overlayShadowColor, instead pass fresh IntSource values to dispatch, which
 * picks between selectTint and selectShadow by integer arithmetic.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.graphics.Color
import com.telrofen.welcome_sdk.commons.components.IntSource

object ThemeColors {

  // Step counters for the opaque branch checks; their parity keeps the throwing branches unreachable.
  private var initStep: Int = 0
  /**
   * Read only by the second init block, where 1 + 35 = 36 is even, so the object initializes
   * without throwing.
   */
  private var initOffset: Int = 1
  /**
   * Starts at 0 and every write stores an even value; for example, primaryBlueColor read from the
   * initial state stores (1 + 107) % 128 = 108.
   */
  private var evenStep: Int = 0
  /**
   * Starts at 1 and every write stores an odd value; for example, translucentWhiteColor read from
   * the initial state stores (0 + 21) % 128 = 21.
   */
  private var oddStep: Int = 1

  /**
   * Compose reads each long as 0xAARRGGBB, so these three share white RGB and differ only in the
   * top alpha byte.
   */
  private val translucentWhite: Color = Color(0x59FFFFFF)
  private val halfTransparentWhite: Color = Color(0x80FFFFFF)
  private val transparentWhite: Color = Color(0x00FFFFFF)

  private val primaryBlue: Color = Color(0xFF007AFF)
  private val lightBlue: Color = Color(0xFFE5F0FF)
  private val lightGray: Color = Color(0xFFD9D9D9)
  /**
   * The RGB bytes 46, 44, 44 are almost equal, so this renders as a dark gray rather than a blue.
   */
  private val darkBlue: Color = Color(0xFF464444)

  init {
    // Built and discarded; no field holds these colors.
    Color(0xFFC9C9C9)
    Color(0xFFBCBCBC)
  }

  private val transparentTint: Color = Color(0x0D21273B)
  private val paleBlue: Color = Color(0xFFE9E9EB)

  private val translucentShadow: Color = Color(0x99000000)
  private val halfBlack: Color = Color(0x80000000)

  init {
    val step = initOffset + 35
    initStep = step % 128
    if (step % 2 != 0) {
      (null as Array<Any?>?)!!.size
    }
  }

  @JvmStatic
  val translucentWhiteColor: Color
    get() {
      // With evenStep even, step is odd and next is even, so neither guard fires and both counters
      // keep their parity.
      val step = evenStep + 21
      oddStep = step % 128
      val color = translucentWhite
      if (step % 2 == 0) {
        87 / 0
      }
      val next = oddStep + 11
      evenStep = next % 128
      if (next % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val halfTransparentWhiteColor: Color
    get() {
      val step = evenStep + 101
      oddStep = step % 128
      val color = halfTransparentWhite
      val next = evenStep + 43
      oddStep = next % 128
      if (next % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val transparentWhiteColor: Color
    get() {
      val step = oddStep + 103
      evenStep = step % 128
      val color = transparentWhite
      val next = evenStep + 107
      oddStep = next % 128
      if (next % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val primaryBlueColor: Color
    get() {
      val step = oddStep + 107
      evenStep = step % 128
      val color = primaryBlue
      val next = oddStep + 19
      evenStep = next % 128
      if (next % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val lightBlueColor: Color
    get() {
      val step = evenStep + 9
      oddStep = step % 128
      val color = lightBlue
      val next = evenStep + 75
      oddStep = next % 128
      if (next % 2 == 0) {
        (null as Array<Any?>?)!!.size
      }
      return color
    }

  @JvmStatic
  val lightGrayColor: Color
    get() {
      val step = oddStep + 57
      evenStep = step % 128
      val color = lightGray
      val next = oddStep + 89
      evenStep = next % 128
      if (next % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val darkBlueColor: Color
    get() {
      val step = oddStep + 75
      evenStep = step % 128
      val color = darkBlue
      val next = evenStep + 9
      oddStep = next % 128
      if (next % 2 == 0) {
        (null as Any?)!!.hashCode()
      }
      return color
    }

  @JvmStatic
  val paleBlueColor: Color
    get() {
      val step = oddStep + 7
      evenStep = step % 128
      val color = paleBlue
      val next = oddStep + 13
      evenStep = next % 128
      if (next % 2 != 0) {
        1 / 0
      }
      return color
    }

  @JvmStatic
  val halfBlackColor: Color
    get() {
      val step = evenStep + 69
      oddStep = step % 128
      val color = halfBlack
      if (step % 2 == 0) {
        (null as Array<Any?>?)!!.size
      }
      val next = evenStep + 75
      oddStep = next % 128
      return color
    }

  @JvmStatic
  val overlayTintColor: Color
    get() {
      // The two constant key products wrap on Int overflow and come out as exact negations of each
      // other.
      val args = arrayOfNulls<Any>(0)
      val saltValue = IntSource.next()
      val offsetValue = IntSource.next()
      val maskValue = IntSource.next()
      // dispatch is typed Any, so this cast to Color holds only because both of its branches
      // return a Color.
      return dispatch(IntSource.next(), -763776389 * -1869529925, maskValue, offsetValue, 763776389 * -1869529925, args, saltValue) as Color
    }

  @JvmStatic
  val overlayShadowColor: Color
    get() {
      val args = arrayOfNulls<Any>(0)
      val saltValue = IntSource.next()
      val offsetValue = IntSource.next()
      val maskValue = IntSource.next()
      return dispatch(IntSource.next(), -227368753 * -640966463, maskValue, offsetValue, 227368753 * 1951218322, args, saltValue) as Color
    }

  private fun selectTint(args: Array<Any?>): Color {
    // Counters move as in the getters: an odd oddStep plus 121 is even, so the division guard is
    // skipped.
    val step = oddStep + 121
    evenStep = step % 128
    val color = transparentTint
    if (step % 2 != 0) {
      80 / 0
    }
    return color
  }

  private fun selectShadow(args: Array<Any?>): Color {
    val step = oddStep + 61
    evenStep = step % 128
    val color = translucentShadow
    val next = evenStep + 81
    oddStep = next % 128
    if (next % 2 == 0) {
      27 / 0
    }
    return color
  }

  /**
   * Picks [selectShadow] when the mixed arithmetic over the given values equals 1, else [selectTint].
   */
  @JvmStatic
  fun dispatch(
    sourceValue: Int,
    key: Int,
    maskValue: Int,
    offsetValue: Int,
    keyComplement: Int,
    args: Array<Any?>,
    saltValue: Int,
  ): Any {
    // Every sum and product here wraps modulo 2^32 as Kotlin Int arithmetic does, so no input
    // overflows into an exception.
    val mixed = keyComplement + key + offsetValue + -407681510 * maskValue + -298114539 * sourceValue
    val inner = -1472685786 + 57881544 * keyComplement + 57881954 * key +
      -205 * (key.inv() or saltValue.inv() or keyComplement).inv() +
      -205 * ((keyComplement.inv() or key.inv()).inv() or (keyComplement or saltValue).inv()) +
      205 * (keyComplement or (key or saltValue).inv()) + 57881749 * offsetValue + 289608994 * maskValue +
      969284153 * sourceValue + 813891584 * (mixed * mixed)
    val choice = 672923648 + -1498977624 * keyComplement + 2103481690 * key +
      346253991 * (key.inv() or saltValue.inv() or keyComplement).inv() +
      346253991 * ((keyComplement.inv() or key.inv()).inv() or (keyComplement or saltValue).inv()) +
      -346253991 * (keyComplement or (key or saltValue).inv()) + -1845231616 * offsetValue +
      -328728576 * maskValue + -2108424192 * sourceValue + -1296629760 * (mixed * mixed) +
      454098944 * (inner * inner)
    // Only an exact result of 1 selects the shadow; every other value, zero and negatives
    // included, gives the tint.
    return when (choice) {
      1 -> selectShadow(args)
      else -> selectTint(args)
    }
  }
}
