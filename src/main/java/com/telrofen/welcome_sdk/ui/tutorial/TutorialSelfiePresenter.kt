/*
 * Shows one of two screens for the selfie tutorial view, chosen by a flag; no state is held, so
 * teardown does nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialSelfiePresenter(
        private val view: TutorialSelfieContract.View
) : BaseModulePresenter(view), TutorialSelfieContract.Presenter {

    override fun setupUI(ageAssuranceUXEnabled: Boolean) {
        if (ageAssuranceUXEnabled) {
            view.showAgeAssuranceUI()
        } else {
            view.showTutorialUI()
        }
    }

    override fun onDestroy() {
        // no-op
    }
}
