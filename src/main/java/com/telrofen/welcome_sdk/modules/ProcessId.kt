package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IdCategory

/** Process-ID module (written from its callers): which ID of the session is processed. */
@Keep
class ProcessId private constructor(val idCategory: IdCategory) : BaseModule(Modules.PROCESS_ID) {

    @Keep
    class Builder {
        private var idCategory = IdCategory.FIRST

        fun setIdCategory(idCategory: IdCategory) = apply { this.idCategory = idCategory }

        fun build(): ProcessId = ProcessId(idCategory)
    }
}
