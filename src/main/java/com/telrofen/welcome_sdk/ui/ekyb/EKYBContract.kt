/*
 * Declares the two sides of the business-verification screen. The presenter receives the form's
 * raw field values, and the view is told when to hide the form, show or hide progress, show the
 * outcome, or report that there is no network.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The business-verification screen: a form, then the checks' progress and outcome (written from
 * EKYBPresenter).
 */
class EKYBContract {
    interface View : BaseView {
        fun hideForm()
        fun showProcessing()
        fun hideProcessing()
        fun showResult(success: Boolean)
        fun showNoNetworkMessage()
    }

    /**
     * The fields arrive as separate strings, in the same order as EKYBForm's properties.
     */
    interface Presenter : BasePresenter {
        fun processFormFields(
            businessName: String,
            houseNumber: String,
            street: String,
            addressLine2: String,
            country: String,
            city: String,
            state: String,
            zipCode: String,
            taxId: String,
        )
    }
}
