/*
 * Pairs an antifraud presenter that exposes processAntifraud with a view that adds nothing beyond
 * BaseView.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class AntifraudContract {
    interface Presenter: BasePresenter {
        fun processAntifraud()
    }
    interface View: BaseView
}
