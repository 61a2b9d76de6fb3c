package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The name screen: the user types a name, the presenter publishes it as a NameResult (written from
 * NamePresenter).
 */
class NameContract {
    interface View : BaseView {
        fun enableContinueButton(enable: Boolean)
    }

    interface Presenter : BasePresenter {
        fun submitName(name: String)
        fun publishResult(result: NameResult)
    }
}
