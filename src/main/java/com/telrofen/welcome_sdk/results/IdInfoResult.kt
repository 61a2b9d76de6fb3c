package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** What the ID-info screen publishes (written from `IdInfoContract.Presenter.publishResult`). */
@Keep
class IdInfoResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)
