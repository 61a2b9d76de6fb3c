/*
 * Marks an IdScanResult as the back side, keeping its code and error.
 */
package com.telrofen.welcome_sdk.results

class BackIdScanResult(result: IdScanResult) : ActualIdScanResult(result)
