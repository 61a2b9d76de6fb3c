package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The biometric consent screen: it closes once the answer is published (written from
 * BiometricConsentPresenter).
 */
class BiometricConsentContract {
    interface View : BaseView {
        fun closeScreen()
    }

    interface Presenter : BasePresenter {
        fun submitConsent(isSigned: Boolean, consentId: String)
    }
}
