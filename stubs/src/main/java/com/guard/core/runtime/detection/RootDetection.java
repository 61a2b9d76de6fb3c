// Stand-in for the protection runtime's root detection, com.guard.core.runtime.detection
// (not available): only the listener type its callers implement and hand over.
package com.guard.core.runtime.detection;

public final class RootDetection {

    public interface RootDetectionListener {
        void onRootDetectionResultReceived(int okValue, int returnValue);
    }
}
