/*
 * Reports a signing outcome as a ResultCode plus two flags that default to false, and no error can
 * be given because only resultCode reaches BaseResult.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class QESResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField
    val documentSigning: Boolean = false,
    @JvmField val resourcesNotFound: Boolean = false
) : BaseResult(
    resultCode
) {
    override fun toString(): String {
        // Unlike the other result classes, this text does not include resultCode.
        return "QESResult{" +
                "documentSigning=" + documentSigning +
                ", resourcesNotFound='" + resourcesNotFound + '\'' +
                '}'
    }
}
