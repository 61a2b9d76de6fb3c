package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * The modules of one onboarding section, run in the order they were added.
 */
@Keep
class FlowConfig private constructor(val modules: List<Any>) {

    @Keep
    class Builder {
        private val modules = mutableListOf<Any>()

        fun addID(idScan: IdScan) = apply { modules.add(idScan) }

        fun addSelfieScan(selfieScan: SelfieScan) = apply { modules.add(selfieScan) }

        fun build() = FlowConfig(modules.toList())
    }
}
