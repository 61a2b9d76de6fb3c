/*
 * Pairs a consent view that can show a cancel dialog with a presenter that submits consent text
 * and its status.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class UserConsentContract {
    interface View : BaseView {
        fun showCancelDialog()
    }

    interface Presenter : BasePresenter {
        fun submitUserConsent(title: String, content: String, status: Boolean)
    }
}
