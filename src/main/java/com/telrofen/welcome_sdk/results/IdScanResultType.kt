package com.telrofen.welcome_sdk.results

/**
 * Marks the results that belong to the ID scan module.
 */
interface IdScanResultType
