/*
 * Acts as a predicate that accepts only results implementing IdScanResultType and rejects every
 * other BaseResult.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResultType

internal object IdScanResultFilter : Function1<BaseResult, Boolean> {
    override operator fun invoke(result: BaseResult): Boolean = result is IdScanResultType
}
