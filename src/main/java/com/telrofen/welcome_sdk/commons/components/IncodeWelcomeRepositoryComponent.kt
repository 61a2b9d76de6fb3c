package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * The SDK's long-lived objects. The face kits load their models once, on first use.
 */
class IncodeWelcomeRepositoryComponent(
    val incodeRepository: IncodeWelcomeRepository,
    createRecogManager: () -> RecogManager
) {
    val recogManager: RecogManager by lazy(createRecogManager)
}
