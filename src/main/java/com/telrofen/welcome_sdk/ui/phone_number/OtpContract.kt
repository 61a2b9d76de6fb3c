/*
 * Callbacks an OTP screen implements: wrong-code feedback, a retry countdown in seconds, a
 * blocking progress state, and reporting a correct submission.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.ui.BaseView

internal class OtpContract {

    interface View : BaseView {

        fun updateUiAfterWrongOtpProvided()
        fun showTryAgainOrChangeInputMessage()
        fun updateTryAgainTimer(seconds: Long)
        fun showProgressAndBlockInteraction()
        fun hideProgressAndUnblockInteraction()
        fun sendCorrectOtpSubmittedEvent()
    }
}
