/*
 * Drives selfie auto-capture by collecting face-analysis events from the view model and choosing
 * which frame to store. Each event is logged to the repository. Abort events reset the candidate
 * holder and may darken the silhouette, while generated candidates go to the holder, which keeps
 * the better one. When the holder's timeout is reached, analysis pauses and the kept candidate is
 * stored and handed to upload.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import android.os.Process
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CaptureCollectLambda(
    private val viewModel: SelfieScanViewModel,
    private val storeCandidatesJob: Job
) {

    /**
     * Creates a fresh candidate holder per call, so candidate state never carries over between
     * collections; collect suspends until the event flow ends.
     */
    suspend fun startCollection(scope: CoroutineScope): Unit = scope.run {
        val selfieCandidateCaptureHolder = SelfieCandidateCaptureHolder()
        viewModel.faceAnalyzerEvents().collect(FaceEventCollector(viewModel, selfieCandidateCaptureHolder, storeCandidatesJob))
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedUid = 0

        // Refreshes the cached uid once every 9942748 calls
        @JvmStatic
        fun getUid(): Int {
            // With callCount at its initial 0, the first call reads the uid from Process rather
            // than returning the cached 0.
            val remainder = callCount % 9942748
            callCount++
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = Process.myUid()
            return cachedUid
        }
    }

    private class FaceEventCollector(
        private val viewModel: SelfieScanViewModel,
        private val candidateHolder: SelfieCandidateCaptureHolder,
        private val job: Job
    ) : FlowCollector<FaceAnalysisEvent> {

        override suspend fun emit(value: FaceAnalysisEvent) {
          handleFaceEvent(value)
        }

        private suspend fun handleFaceEvent(event: FaceAnalysisEvent) {
          viewModel.selfieScanRepository.addFrameLogData(event)

          // Any abort clears the held candidate, so the best-frame search starts over after a
          // misaligned or lost face.
          if (event is FaceAnalysisEvent.AnalysisAbortEvent) {
            // face is not aligned - update UI
            if (viewModel.selfieScanRepository.isFirstDetectedFaceWithinConstraints()) {
              // Only these two abort kinds darken the overlay, and only when the repository check
              // above returns true.
              if (event is FaceAnalysisEvent.FaceNotInConstraint || event is FaceAnalysisEvent.WrongDistance) {
                viewModel.updateUiState(SilhouetteOverlayMapper)
              }
            }
            candidateHolder.reset()
            return
          }

          if (event !is FaceAnalysisEvent.FaceCaptureCandidateGenerated) {
            Timber.d("skip due to $event")
            return
          }

          candidateHolder.counter = candidateHolder.counter + 1
          // The first candidate after a reset is only stored, with no comparison or timeout check
          // until a second one arrives. The get-ready UI, timeout start and analytics run only
          // while the repository check returns false.
          if (candidateHolder.lastCandidate == null) {
            candidateHolder.updateLastCandidate(event)
            val isFirstFaceDetected = !viewModel.selfieScanRepository.isFirstDetectedFaceWithinConstraints()
            if (isFirstFaceDetected) {
              viewModel.startOrRestartAutoCaptureTimeout()
              viewModel.updateUiState(ReadyStateMapper)
              Timber.d("first capture")
              viewModel.analytics.storeGetReady()
              viewModel.selfieScanRepository.markFirstFaceDetected()
            }

            return
          }

          // From the second candidate on, the job passed in as storeCandidatesJob is cancelled if
          // it is still running.
          if (job.isActive) {
            job.cancel()
          }

          if (candidateHolder.isBetterCandidate(event)) {
            candidateHolder.updateLastCandidate(event)
            Timber.d("update capture")
          }

          if (candidateHolder.isTimeoutReached()) {
            Timber.d("Get ready timeout reached.")
            candidateHolder.lastCandidate?.let { lastCandidate ->
              viewModel.pauseAnalyzing()
              // In DEBUG mode the candidate goes to debug() and is never stored or uploaded;
              // otherwise the timers are cancelled and the candidate stored before upload starts.
              // Both paths reset the holder.
              if (SelfieScanViewModel.DEBUG) {
                viewModel.debug(candidateHolder)
                candidateHolder.reset()
                return
              }
              viewModel.autoCaptureTimeoutHandler.cancelAutoCaptureTimers()
              viewModel.selfieScanRepository.storeCaptureCandidate(lastCandidate)
              viewModel.prepareForUpload()
              viewModel.conditionallyUpload()
              candidateHolder.reset()
            }
          }
        }

        /**
         * Each mapper wraps the previous UI state in the new state given to updateUiState.
         */
        private object SilhouetteOverlayMapper : (SelfieScanUiState) -> SelfieScanUiState {
            override fun invoke(state: SelfieScanUiState) = SelfieScanUiState.ShowSilhouetteDarkOverlay(state)

        }
        private object ReadyStateMapper: (SelfieScanUiState) -> SelfieScanUiState {
            override fun invoke(state: SelfieScanUiState) = getReadyState(state)

            private fun getReadyState(state: SelfieScanUiState): SelfieScanUiState {
                return SelfieScanUiState.GetReady(state)
            }
        }
    }
}
