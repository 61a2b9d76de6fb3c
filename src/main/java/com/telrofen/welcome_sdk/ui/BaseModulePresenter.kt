package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.subjects.Subject

/**
 * Base of the presenters of the capture SDK's module screens: a module ends by publishing its
 * result on the module's bus.
 */
abstract class BaseModulePresenter(view: BaseView) : BasePresenter {

    fun <R : BaseResult> publishResult(resultSubject: Subject<R>, result: R) {
        resultSubject.onNext(result)
    }
}
