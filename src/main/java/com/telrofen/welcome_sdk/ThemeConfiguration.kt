/*
 * Holds one style resource id for each text, button, input and widget role. InternalConfig keeps a
 * single instance and returns that same one from getThemeConfiguration, so a field set on it is
 * seen by every later read.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import androidx.annotation.StyleRes

/**
 * Style overrides for the SDK views; -1 keeps the style declared in the layout.
 */
@Keep
class ThemeConfiguration {
    /**
     * Each field stands alone: setting one style leaves every other at -1.
     */
    @StyleRes var bodyBigStyle: Int = -1
    @StyleRes var bodyLeadStyle: Int = -1
    @StyleRes var bodyLongTextStyle: Int = -1
    @StyleRes var bodyQuoteStyle: Int = -1
    @StyleRes var bottomSheetItemStyle: Int = -1
    /**
     * Button styles come by kind and size, and the need-help buttons have their own.
     */
    @StyleRes var buttonNeedHelpManualCaptureStyle: Int = -1
    @StyleRes var buttonNeedHelpStyle: Int = -1
    @StyleRes var buttonPrimaryBigAltStyle: Int = -1
    @StyleRes var buttonPrimaryBigStyle: Int = -1
    @StyleRes var buttonPrimaryMediumStyle: Int = -1
    @StyleRes var buttonPrimarySmallStyle: Int = -1
    @StyleRes var buttonSecondaryBigStyle: Int = -1
    @StyleRes var buttonSecondaryMediumStyle: Int = -1
    @StyleRes var buttonSecondarySmallStyle: Int = -1
    @StyleRes var buttonTextBigStyle: Int = -1
    @StyleRes var buttonTextMediumStyle: Int = -1
    @StyleRes var buttonTextSmallStyle: Int = -1
    /**
     * The countdown animation's background and text get separate styles.
     */
    @StyleRes var countdownAnimationBackgroundStyle: Int = -1
    @StyleRes var countdownAnimationTextStyle: Int = -1
    @StyleRes var dividerStyle: Int = -1
    @StyleRes var faceMatchProgressTextBigStyle: Int = -1
    @StyleRes var faceMatchProgressTextMediumStyle: Int = -1
    @StyleRes var headline1Style: Int = -1
    @StyleRes var headline2Style: Int = -1
    @StyleRes var headline3Style: Int = -1
    @StyleRes var headline4Style: Int = -1
    /**
     * Input styles include a separate one for an edit text in error.
     */
    @StyleRes var inputBigStyle: Int = -1
    @StyleRes var inputEditTextErrorStyle: Int = -1
    @StyleRes var inputEditTextStyle: Int = -1
    @StyleRes var inputSmallStyle: Int = -1
    @StyleRes var inputSpecialStyle: Int = -1
    @StyleRes var inputSpinnerStyle: Int = -1
    @StyleRes var labelBigStyle: Int = -1
    @StyleRes var labelSmallStyle: Int = -1
    @StyleRes var manualCaptureInstructionsTextStyle: Int = -1
    /**
     * Scan feedback text comes in a big and a small style.
     */
    @StyleRes var scanFeedbackTextBigStyle: Int = -1
    @StyleRes var scanFeedbackTextSmallStyle: Int = -1
    @StyleRes var spinnerStyle: Int = -1
}
