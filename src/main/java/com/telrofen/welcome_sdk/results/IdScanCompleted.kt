/*
 * Marks a finished ID scan as a BaseResult that is also an IdScanResultType, with error defaulting
 * to null.
 */
package com.telrofen.welcome_sdk.results

class IdScanCompleted(resultCode: ResultCode, error: Throwable? = null) : IdScanResultType, BaseResult(resultCode, error)
