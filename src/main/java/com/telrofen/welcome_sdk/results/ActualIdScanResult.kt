package com.telrofen.welcome_sdk.results

/**
 * One captured side of the ID on its way to the section's listener.
 */
abstract class ActualIdScanResult(val result: IdScanResult) :
    BaseResult(result.resultCode, result.error), IdScanResultType
