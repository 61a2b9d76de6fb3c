/*
 * Marks an IdScanResult as the front side, keeping its code and error.
 */
package com.telrofen.welcome_sdk.results

class FrontIdScanResult(result: IdScanResult) : ActualIdScanResult(result)
