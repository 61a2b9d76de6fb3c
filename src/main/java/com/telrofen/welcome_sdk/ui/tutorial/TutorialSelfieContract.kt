package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The selfie tutorial screen shows either the age-assurance explanation or the selfie tutorial.
 */
class TutorialSelfieContract {
    interface View : BaseView {
        fun showAgeAssuranceUI()
        fun showTutorialUI()
    }

    interface Presenter : BasePresenter {
        fun setupUI(ageAssuranceUXEnabled: Boolean)
    }
}
