/*
 * Wraps a result code with the EKYB checks; the list defaults to empty rather than null, and no
 * error reaches BaseResult.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.EKYBResultCheck

@Keep
class EKYBResult @JvmOverloads constructor(resultCode: ResultCode,
    @JvmField val resultTests: List<EKYBResultCheck> = listOf()
                 ): BaseResult(resultCode) {
    override fun toString(): String = "EKYBResult{" +
            "resultTests=" + resultTests +
            '}'
}
