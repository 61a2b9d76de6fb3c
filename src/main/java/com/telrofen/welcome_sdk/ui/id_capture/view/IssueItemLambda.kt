package com.telrofen.welcome_sdk.ui.id_capture.view

/**
 * Seed helper of ValveObservable's dispatch selectors: the free heap, read again only now and then.
 */
internal class IssueItemLambda {
    companion object {
        private var callCount = 0
        private var cachedFreeMemory = 0

        @JvmStatic
        fun cachedFreeMemory(): Int {
            // The first call reads the heap.
            if (callCount++ % 5084386 == 0) cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }
    }
}
