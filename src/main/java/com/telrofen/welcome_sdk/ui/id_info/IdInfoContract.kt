/*
 * Pairs a view that can only show an error with a presenter that takes OCR-derived models, flagged
 * as first or second ID, and publishes a result.
 */
package com.telrofen.welcome_sdk.ui.id_info

import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

@StabilityInferred(parameters = 1)
class IdInfoContract {
    interface View : BaseView {
        fun showError()
    }
    interface Presenter : BasePresenter {
        fun addOcrData(idInfoModel: IdInfoModel, isSecondId: Boolean)
        fun publishResult(idInfoResult: IdInfoResult)
    }
}
