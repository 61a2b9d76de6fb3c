/*
 * Collects face-analysis feedback states as short string labels during a selfie scan and reports
 * them when the user switches to manual capture. The store methods append labels to one list.
 * switchToManualCapture sends that list as a JSON array on the tracking event and then empties it,
 * or sends the bare event when nothing was recorded.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.commons.utils.EventTracker
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import org.json.JSONArray

class SelfieAnalytics(
    val eventUtilsWrapper: EventTracker,
) {
    /**
     * Labels are kept in arrival order and duplicates are not removed, so a repeated state appears
     * once per occurrence.
     */
    private val recordedEvents = mutableListOf<String>()

    fun storeFaceDetectionNotActive() = recordedEvents.add("faceDetectionNotActive")

    fun storeGetReady() = recordedEvents.add("getReady")

    fun storeEvent(faceAnalysisEvent: FaceAnalysisEvent) {
        val eventString = when (faceAnalysisEvent) {
            is FaceAnalysisEvent.NoFaceDetected -> "noFaceDetected"
            is FaceAnalysisEvent.FaceRotated.Left -> "faceRotatedLeft"
            is FaceAnalysisEvent.FaceRotated.Right -> "faceRotatedRight"
            is FaceAnalysisEvent.FaceTilted.Left -> "faceTiltedLeft"
            is FaceAnalysisEvent.FaceTilted.Right -> "faceTiltedRight"
            is FaceAnalysisEvent.LensesDetected -> "lensesDetected"
            is FaceAnalysisEvent.ClosedEyesDetected -> "eyesClosed"
            is FaceAnalysisEvent.MaskDetected -> "maskDetected"
            is FaceAnalysisEvent.HeadCoverDetected -> "headCovered"
            is FaceAnalysisEvent.WrongDistance.TooClose -> "faceTooClose"
            is FaceAnalysisEvent.WrongDistance.TooFar -> "faceTooFar"
            is FaceAnalysisEvent.NoLandmarksDetected -> "noLandmarks"
            is FaceAnalysisEvent.LowImageQuality -> "lowImageQuality"
            is FaceAnalysisEvent.FaceNotInConstraint -> "faceNotInConstraint"
            else -> null
        }
        // Event types with no mapping give null and are dropped, so they never reach the report.
        eventString?.let { recordedEvents.add(it) }
    }

    fun switchToManualCapture() {
        if (recordedEvents.isNotEmpty()) {
            eventUtilsWrapper.trackWithValues(
                Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                hashMapOf(
                    EventValues.ERROR_STATES.value to JSONArray(recordedEvents),
                ),
            )
            // Clearing after sending means a later switch reports only states recorded since this
            // one.
            recordedEvents.clear()
        } else {
            eventUtilsWrapper.track(Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE)
        }
    }
}
