/*
 * Suspends while the repository's Rx source sets the manual-ID-check-needed flag; first() waits
 * for its first emission.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

internal class ManualIdCheck(
    private val repository: IdCaptureRepository,
) {
    suspend operator fun invoke() = repository.incodeWelcomeRepository.setManualIdCheckNeeded(true)
        .asFlow().first()
}
