package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Captured state for updateUi
 */
class UpdateUiSuspendLambda internal constructor(private val viewModel: IdCaptureViewModel) {
    suspend fun runUpdateUi(scope: CoroutineScope) {
        viewModel.updateUiState(HelpScreenLambda(viewModel))
    }

    companion object {
        /**
         * Counter used to read free memory
         */
        var freeMemoryCounter = 0

        /**
         * Cache for previous free memory, so check will be executed only 1 in X times
         */
        var freeMemoryBytes = 0

        private const val freeMemoryCheckPeriod = 7784642

        fun readFreeMemory(): Int {
            // The post-increment makes the first call read memory. After that, only calls whose
            // counter is a multiple of 7784642 read again. For example, calls 0 and 7784642 read,
            // and all other calls return the cached value.
            val currentCounterValue = freeMemoryCounter++ % freeMemoryCheckPeriod
            if (currentCounterValue != 0) {
                return freeMemoryBytes
            }

            freeMemoryBytes = Runtime.getRuntime().freeMemory().toInt()
            return freeMemoryBytes
        }
    }
}
