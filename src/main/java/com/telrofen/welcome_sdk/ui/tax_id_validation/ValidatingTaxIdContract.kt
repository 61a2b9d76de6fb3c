/*
 * Lists the calls a tax-ID check screen must answer: show the outcome, go back to input, or offer
 * a retry while offline.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

/** The tax-ID check's screen (written from ValidatingTaxIdPresenter). */
class ValidatingTaxIdContract {
    interface ValidatingTaxIdView : BaseView {
        fun updateUiState(success: Boolean)
        fun goBackToTaxInputFragment()
        fun showNoNetworkMessage(onRetry: () -> Unit)
    }
}
