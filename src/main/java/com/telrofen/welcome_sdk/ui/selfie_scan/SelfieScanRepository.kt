/*
 * Runs one selfie capture step for a face scan. It holds the latest auto or manual capture
 * candidate and records per-frame analysis logs. On addFace it either stores the selfie for
 * delayed processing or uploads it for enrollment or face authentication. Outcomes are kept in
 * selfieScanResult or faceAuthResult and published by completeModule, which the retry counter also
 * calls once attempts run out. Callers store a candidate with storeCaptureCandidate before
 * addFace. Upload failures are turned into exceptions, counted against the retry limit and
 * rethrown, and frame logs are sent after each non-delayed attempt.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.protection.runtime.CipherState
import com.protection.runtime.reflect.MethodCache
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.commons.utils.BitmapUtils as CameraBitmapUtils
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ResultPublisher
import com.telrofen.welcome_sdk.commons.exceptions.ExceptionMapper
import com.telrofen.welcome_sdk.commons.exceptions.FaceAuthenticationException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.DeviceSecurityChecker
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeMapper
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs
import com.telrofen.welcome_sdk.data.remote.beans.ApiResult
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMetadata
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationOverallStatus
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceAuthentication
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.DeviceStats
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.results.Status
import com.telrofen.welcome_sdk.ui.common.RetryCounter
import java.lang.reflect.Method
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.internal.toImmutableList

/**
 * One instance keeps state across capture attempts: the candidates, frame logs, lazily built retry
 * counter and cached results. A result set during one addFace call therefore survives until
 * completeModule publishes it.
 */
class SelfieScanRepository(
    val selfieScan: SelfieScan,
    val internalConfig: IncodeWelcome.InternalConfig,
    val repo: IncodeWelcomeRepository,
    private val incodeWelcome: IncodeWelcome,
    private val deviceChecker: DeviceSecurityChecker,
    private val delayedHandler: DelayedOnboardingHandler,
    private val thresholds: SelfieScanFrameLogs.Thresholds
){

    /**
     * updateMetadata changes this builder in place on every addFace, and it is built when the
     * upload request is made. Fields it does not set keep whatever value they already had.
     */
    val metadataBuilder = CaptureMetadata.MetadataBuilder()
    val isDelayedMode = incodeWelcome.isDelayedMode
    val isCaptureOnlyMode = incodeWelcome.isCaptureOnlyMode
    private val frameLogs = mutableListOf<SelfieScanFrameLogs.FrameLogEntry>()
    private var frameLogsTrimmed = false
    /**
     * Worked out once at construction from the two flags above, so it is true only when the
     * instance was created outside both delayed and capture-only mode.
     */
    val shouldUploadToServer = !isDelayedMode && !isCaptureOnlyMode
    private var detectionStartTime = 0L
    /**
     * Only markFirstFaceDetected sets this, and nothing resets it. Each frame log entry copies the
     * value it has at the moment the entry is built.
     */
    private var isFirstDetectedFaceWithinConstraints: Boolean = false
    fun isFirstDetectedFaceWithinConstraints(): Boolean {
        return isFirstDetectedFaceWithinConstraints
    }

    private var motionStatus: Status? = null

    /**
     * Reads the device stats only on the first call and reuses that status afterwards. The motion
     * status in the metadata and in every result therefore stays the same across retries.
     */
    private fun resolveMotionStatus(): Status {
        if (motionStatus == null)
            motionStatus = incodeWelcome.getDeviceStats().motionStatus
        return motionStatus as Status
    }

    private var selfieScanResult: SelfieScanResult? = null
    private var faceAuthResult: FaceAuthenticationResult? = null


    /**
     * Precedence is the module setting, then the internal config, then 3, with -1 meaning unset at
     * each level. Example: captureAttempts = -1 and internal config = 5 gives 5, while
     * captureAttempts = 2 gives 2 whatever the config says.
     */
    private val maxCaptureAttempts: Int
        get() = if (selfieScan.captureAttempts != -1)
            selfieScan.captureAttempts else {
            val fromInternalConfig = internalConfig.captureAttempts()
            if (fromInternalConfig != -1) fromInternalConfig else 3
        }

    /**
     * Same precedence as maxCaptureAttempts, with a fallback of 25. Example: module -1 and config
     * -1 gives 25 seconds, while module 10 gives 10 seconds.
     */
    val autoCaptureTimeout: Duration
        get() {
            val timeout: Int = when (selfieScan.autoCaptureTimeout) {
                -1 -> {
                    // If not set in selfieScan, try to get from internalConfig
                    val fromInternalConfig = internalConfig.autoCaptureTimeout()
                    if (fromInternalConfig != -1) {
                        fromInternalConfig
                    } else {
                        25
                    }
                }

                else -> {
                    selfieScan.autoCaptureTimeout
                }
            }

            return timeout.seconds
        }

    /**
     * The limit is read once, the first time the counter is used, so later changes to
     * captureAttempts have no effect. When the limit is reached the counter's action is
     * completeModule, which publishes whatever result is stored at that point.
     */
    private val getRetryCounter: RetryCounter by lazy {
        RetryCounter({ completeModule() }, maxCaptureAttempts)
    }

    // -------------------------------------------------------------------------
    // Capture candidates (set by face analysis, consumed by addFace)
    // -------------------------------------------------------------------------

    var autoCaptureCandidate: FaceAnalysisEvent.FaceCaptureCandidateGenerated? = null
        private set

    /**
     * A non-null manual candidate takes precedence: addFace treats the attempt as manual even when
     * an auto candidate is also stored.
     */
    var manualCaptureCandidate: Bitmap? = null
        private set

    /**
     * Appends one entry per analysis event. The list is capped by its serialized size rather than
     * by a count of entries.
     */
    fun addFrameLogData(analysisEvent: FaceAnalysisEvent) {
        // Uses only the first detected face. When no faces are present it returns null, so the
        // entry's details end up null instead of an empty list.
        fun retriveDetailsFromEvent(analysisEvent: FaceAnalysisEvent): SelfieScanFrameLogs.FrameLogEntry.Detail? {
            val captureInfo = analysisEvent.captureInfo

            return captureInfo.faces?.firstOrNull()?.let { face ->
                SelfieScanFrameLogs.FrameLogEntry.Detail(
                    headEulerAngleY = face.yaw,
                    headEulerAngleZ = face.roll,
                    headEulerAngleX = face.pitch,
                    headBounds = face.rect,
                    landmarks = captureInfo.landmarks?.let {
                        // The landmarks are null when the analysis reported none. The nose tip
                        // point is stored under noseBase.
                        SelfieScanFrameLogs.FrameLogEntry.Detail.Landmarks(
                            rightEye = it.rightEye,
                            leftEye = it.leftEye,
                            noseBase = it.noseTip,
                            mouthRight = it.rightMouth,
                            mouthLeft = it.leftMouth
                        )
                    },
                    attributes = captureInfo.faceAttributes,
                    isFirstDetectedFaceWithinConstraints = isFirstDetectedFaceWithinConstraints

                )
            }
        }

        // The entry is named after the event's runtime subclass, so the log records which kind of
        // analysis event produced it.
        val frameLogEntry = SelfieScanFrameLogs.FrameLogEntry(
            date = Date().time,
            mlLightingBrightness = analysisEvent.captureInfo.brightness,
            mlLightingBlur = analysisEvent.captureInfo.blurriness,
            isLightingChecksPassed = analysisEvent.captureInfo.magicCropPassed,
            name = analysisEvent::class.simpleName,
            confidence = analysisEvent.captureInfo.qualityScore,
            details = retriveDetailsFromEvent(analysisEvent)?.let { listOf(it) }
        )

        // Check if frameLogs size exceeds 50KB
        val frameLogsSizeInKb = frameLogs.toString().toByteArray().size
        // The comparison is in bytes of the whole list's toString, recomputed on every call before
        // the new entry is added: 50 * 1024 = 51,200. At most one oldest entry is dropped per
        // call, so a large new entry can leave the list above that size.
        if (frameLogsSizeInKb >= 50 * 1024) {
            frameLogs.removeAt(0)
            // Once set, this flag stays true and is reported as isLogTruncated in every later
            // frame log upload.
            frameLogsTrimmed = true
        }
        frameLogs.add(frameLogEntry)
    }

    /**
     * Supplies captureTimeStart for the frame logs. If this is never called, the start time stays
     * 0.
     */
    fun markFaceDetectionStarted() {
        detectionStartTime = Date().time
    }

    /**
     * Replaces any earlier manual candidate. addFace clears it in its finally block after a
     * non-delayed attempt.
     */
    fun storeCaptureCandidate(captureCandidate: Bitmap) {
        manualCaptureCandidate = captureCandidate
    }

    /**
     * Replaces any earlier auto candidate. addFace clears it together with the manual one.
     */
    fun storeCaptureCandidate(captureCandidate: FaceAnalysisEvent.FaceCaptureCandidateGenerated) {
        autoCaptureCandidate = captureCandidate
    }

    /**
     * Both queries go through the lazy counter, so the first of them builds it with the limit in
     * effect at that moment.
     */
    fun attemptsRemaining(): Int = getRetryCounter.attemptsRemaining()

    fun canRetry(): Boolean = getRetryCounter.canRetry()

    /**
     * Records the motion status, device fingerprint, screen dimensions and this attempt's security
     * details, and marks the capture as AUTO or MANUAL.
     */
    private fun updateMetadata(autoCapture: Boolean, deviceDetails: DeviceSecurityChecker.CaptureMetadataDetails) {
        metadataBuilder.motionStatus = resolveMotionStatus()
        metadataBuilder.device = CaptureMetadata.Device(
            repo.getDeviceFingerprint(),
            IncodeWelcome.getInstance().screenDimensions,
            deviceDetails
        )
        metadataBuilder.captureType = if (autoCapture) CaptureType.AUTO else CaptureType.MANUAL
    }

    /**
     * Sequence: check that a candidate exists, check the device, update metadata, pick the
     * bitmaps, then store locally (delayed mode) or upload. Errors go to handleUploadError, which
     * always rethrows.
     */
    @SuppressLint("CheckResult")
    suspend fun addFace() {

        // Throws IllegalArgumentException before any device check or upload when no candidate is
        // stored.
        require(
            autoCaptureCandidate != null
                || (manualCaptureCandidate != null)
        ) {
            "Either autoCaptureCandidate or manualCaptureCandidate must be provided"
        }

        // If assertSafeEnvironment throws, it does so before the try block, so no frame logs are
        // sent and the stored candidates are not cleared.
        val deviceDetails = deviceChecker.checkDeviceSafely()
        deviceChecker.assertSafeEnvironment(deviceDetails)

        val captureCandidate: Bitmap
        val captureCandidateCropped: Bitmap

        val autoCapture = (manualCaptureCandidate == null)
        updateMetadata(autoCapture, deviceDetails)

        // A manual capture uses the same bitmap as both the full frame and the cropped image. An
        // auto capture uses the candidate's two separate bitmaps.
        if (!autoCapture) {
            captureCandidate = manualCaptureCandidate!!
            captureCandidateCropped = manualCaptureCandidate!!
        } else {
            autoCaptureCandidate!!.run {
                captureCandidate = bitmap
                captureCandidateCropped = croppedBitmap
            }
        }

        // Blocks until the selfie is stored and returns before the try/finally. No result is set,
        // no frame logs are sent and the candidates stay in place. Face coordinates are passed
        // only for auto captures.
        if (isDelayedMode) {
            val faceCoords = autoCaptureCandidate?.takeIf { autoCapture }?.let { candidate ->
                candidate.captureInfo?.faceCoordinatesMap()
            }
            delayedHandler.storeSelfie(captureCandidate, faceCoords).blockingAwait()
            return
        }

        // The inner catch hands any failure to handleUploadError. The outer finally sends frame
        // logs and clears both candidates whether the upload succeeded or failed.
        try {
            try {
                // The encoded string is used by authenticateCapture. A null result raises
                // NullPointerException, which handleUploadError maps like any other failure.
                val captureCandidateBase64 = BitmapUtils.getBase64FromBitmap(captureCandidate)!!

                if (!selfieScan.isFaceAuthenticationMode) {
                    submitCapture(
                        captureCandidate,
                        captureCandidateCropped,
                        !autoCapture
                    )
                } else {
                    authenticateCapture(captureCandidateBase64, captureCandidate, captureCandidateCropped)
                }
            } catch (error: Throwable) {
                handleUploadError(error)
            }
        } finally {
            // The logs report the width and height of the full-frame bitmap, not the cropped one.
            sendFrameLogs(captureCandidate)
            autoCaptureCandidate = null
            manualCaptureCandidate = null
        }
    }

    /**
     * Uploads for enrollment unless in capture-only mode, saves both images, and stores a SUCCESS
     * result. validateResponse runs on the response, and any check it fails aborts before the
     * images are saved.
     */
    private fun submitCapture(
        originalImage: Bitmap,
        croppedImage: Bitmap,
        isManual: Boolean
    ) {
        // Reads the stored fields again instead of the parameters. Because manual still wins here,
        // this matches the choice made in addFace.
        val captureImage = manualCaptureCandidate ?: autoCaptureCandidate?.bitmap
        val captureImageCopy = BitmapUtils.getBase64FromBitmap(captureImage)
        // In capture-only mode no request is made and responseApiResult is null, so hasFaceMask in
        // the result is null as well.
        val responseApiResult = if (!isCaptureOnlyMode) {
            val metadata = metadataBuilder.build()
            val faceCoords = autoCaptureCandidate?.takeIf { !isManual }?.let { candidate ->
                candidate.captureInfo?.faceCoordinatesMap()
            }
            // blockingFirst holds the calling thread until the first response arrives. An
            // exception thrown by validateResponse in doOnNext surfaces here, so no success result
            // is set.
            repo.addFace(
                metadata, captureImageCopy, faceCoords, if (isManual) CaptureType.MANUAL else CaptureType.AUTO, null
            ).doOnNext { validateResponse(it)  }
                .blockingFirst()
        } else null

        // Save the full frame and cropped images before building the result
        dispatchCallback(
            originalImage,
            croppedImage
        )

        // Each image is encoded once here; the result then carries both the plain and the
        // encrypted form of each.
        val fullCaptureImage = BitmapUtils.getBase64FromBitmap(originalImage)
        val croppedCaptureImage = BitmapUtils.getBase64FromBitmap(croppedImage)

        // errorCode 0 marks success. Both selfie paths come from the repository rather than from
        // this attempt's bitmaps.
        selfieScanResult = SelfieScanResult(
            code = ResultCode.SUCCESS,
            motionStatus = DeviceStats(resolveMotionStatus()),
            hasFaceMask = responseApiResult?.hasFaceMask(),
            scanFrontSelfiePath = repo.getCroppedSelfiePath(),
            scanBackSelfiePath = repo.getFullFrameSelfiePath(),
            errorCode = 0,
            extractedFace = BitmapUtils.getEncryptedBase64(croppedCaptureImage),
            extractedFaceBase64 = croppedCaptureImage,
            templateBase64 = BitmapUtils.getEncryptedBase64(fullCaptureImage),
            fullFrameBase64 = fullCaptureImage
        )

        // Hands the result to IncodeWelcome right away, while publishing to listeners waits for
        // completeModule.
        incodeWelcome.setSelfieScanResult(selfieScanResult)
    }

    /**
     * The images are saved before the network call, unlike in submitCapture, so they are written
     * even when authentication fails.
     */
    private fun authenticateCapture(
        captureCandidateBase64: String,
        originalImage: Bitmap,
        croppedImage: Bitmap
    ) {
        dispatchCallback(
            originalImage,
            croppedImage
        )

        val faceAuthHint = repo.getFaceAuthenticationHint()
        // Face coordinates are sent only when no manual candidate exists, the same rule addFace
        // uses to decide auto capture.
        val faceCoords = autoCaptureCandidate?.takeIf { manualCaptureCandidate == null }?.let { candidate ->
            candidate.captureInfo?.faceCoordinatesMap()
        }
        val captureImageEncrypted = BitmapUtils.getEncryptedBase64(captureCandidateBase64)

        // blockingGet holds the thread until the authentication response arrives, and its error
        // propagates to addFace's catch.
        val response = repo.authenticateFace(
            metadataBuilder.build(),
            captureImageEncrypted,
            faceCoords,
            faceAuthHint,
            null
        ).blockingGet() as ResponseFaceAuthentication

        val extractedFaceBase64 = BitmapUtils.getBase64FromBitmap(croppedImage)

        // A match counts as passed only when the overall status equals PASS. Any other status
        // produces an ERROR result.
        val passed = response.getOverallStatusString() == FaceAuthenticationOverallStatus.PASS

        // Check for retryable errors when face authentication fails
        val exception = response.getError()
        // A non-fatal error with retries left increments the counter and is thrown, so
        // handleUploadError records an error result and rethrows. A fatal error, or one with no
        // retries left, falls through: an ERROR result is stored and addFace returns normally.
        if (!passed && exception != null) {
            if (!exception.getCode().isFatal() && getRetryCounter.canRetry()) {
                getRetryCounter.increaseAttemptCount()
                throw exception
            }
        }

        // templateBase64 holds the plain cropped image, while extractedFace holds the encrypted
        // full-frame string that was sent.
        faceAuthResult = FaceAuthenticationResult(
            code = if (passed) ResultCode.SUCCESS else ResultCode.ERROR,
            faceAuthenticationException = exception,
            isMatchFound = passed,
            candidate = response.getCandidate(),
            templateBase64 = extractedFaceBase64,
            extractedFace = captureImageEncrypted
        )
    }

    /**
     * HTTP errors become validation exceptions, and all other errors go through the generic
     * mapper. The method stores an error result, counts the attempt when the mapped exception asks
     * for it, and always ends by throwing.
     */
    private suspend fun handleUploadError(error: Throwable) {
        val production = if (error is IncodeHttpException) {
            SelfieScanValidationException.from(error)
        } else {
            ExceptionMapper.toIncodeException(error)
        }

        // The face authentication result keeps the original error only when it is a
        // FaceAuthenticationException; otherwise the field is null.
        if (selfieScan.isFaceAuthenticationMode) {
            faceAuthResult = FaceAuthenticationResult(
                code = ResultCode.ERROR,
                faceAuthenticationException = error as? FaceAuthenticationException
            )
        } else {
            selfieScanResult = SelfieScanResult(
                code = ResultCode.ERROR,
                motionStatus = DeviceStats(resolveMotionStatus()),
                errorCode = mapErrorCode(production)
            )
        }

        if (production.shouldCountAgainstRetryLimit()) {
            getRetryCounter.increaseAttemptCount()
        }

        // When this returns true, the exception thrown wraps the mapped one in
        // CaptureRetryAttemptsExceeded. Otherwise the mapped exception is thrown as is.
        if (getRetryCounter.checkMaxRetryReachedAndTriggerActionIfNeeded()) {
            throw IncodeException.CaptureRetryAttemptsExceeded(production)
        }
        throw production
    }

    /**
     * Spoof returns 13 directly without going through the mapper. Other validation errors pass
     * their own errorCode to ErrorCodeMapper, and any other error passes -1.
     */
    private fun mapErrorCode(production: Throwable): Int {
        if (production is SelfieScanValidationException.Spoof) {
            return 13
        }
        return when (production) {
            is SelfieScanValidationException -> production.errorCode

            else -> -1
        }.let { ErrorCodeMapper.toResultErrorCode(it) }
    }

    /**
     * The frame list is not cleared after sending, so a later attempt sends earlier entries too,
     * up to the size cap. In face authentication mode captureType is fixed rather than taken from
     * the mode name.
     */
    fun sendFrameLogs(captureCandidate: Bitmap) {
        val logs = SelfieScanFrameLogs(
            captureTimeStart = detectionStartTime,
            captureTimeEnd = Date().time,
            captureType = if (selfieScan.isFaceAuthenticationMode) {
                "FACE_AUTHENTICATION"
            } else {
                selfieScan.mode.name
            },
            livenessDetectionMode = selfieScan.livenessDetectionMode.name,
            faceAuthenticationMode = selfieScan.faceAuthMode.name,
            captureWidth = captureCandidate.width,
            captureHeight = captureCandidate.height,
            isLogTruncated = frameLogsTrimmed,
            thresholds = thresholds,
            frames = frameLogs.toImmutableList()
        )
        // The logs go out as a JSON event under the SELFIE module through the repository.
        EventUtils.sendFrameLogsEvent(repo, Modules.SELFIE, logs.toJson())
    }

    fun shouldPublishDummyResultInTestMode(): Boolean = incodeWelcome.isTestMode()

    /**
     * Publishes an EMULATOR_DETECTED result whose type matches the active mode, without any
     * capture or upload.
     */
    fun publishDummyResult() {
        if (selfieScan.isFaceAuthenticationMode) {
            ResultPublisher.publish(
                FaceAuthenticationResult(
                    ResultCode.EMULATOR_DETECTED
                )
            )
        } else {
            ResultPublisher.publish(
                SelfieScanResult(
                    code = ResultCode.EMULATOR_DETECTED
                )
            )
        }
    }

    /**
     * Publishes the stored result for the active mode and does nothing if none is stored. The
     * retry counter calls it too when its limit is reached.
     */
    fun completeModule() {
        if (selfieScan.isFaceAuthenticationMode) {
            faceAuthResult?.let { ResultPublisher.publish(it) }
        } else {
            selfieScanResult?.let { ResultPublisher.publish(it) }
        }
    }

    /**
     * Checks run in order and the first failure throws, which decides the error code. Brightness
     * fails only when a positive threshold is set and the server reports no correction applied.
     * Spoof is checked on every response.
     */
    private fun validateResponse(responseApiResult: ApiResult) {
        if (internalConfig.brightnessThreshold() > 0f && !responseApiResult.getBrightnessCorrectionApplied()) {
            throw SelfieScanValidationException.Brightness()
        }

        if (selfieScan.lensesCheckEnabled && responseApiResult.hasLenses()) {
            throw SelfieScanValidationException.Lenses()
        }

        if (selfieScan.maskCheckEnabled && responseApiResult.hasFaceMask()) {
            throw SelfieScanValidationException.Mask()
        }

        if (selfieScan.closedEyesCheckEnabled && responseApiResult.hasClosedEyes()) {
            throw SelfieScanValidationException.ClosedEyes()
        }

        if (selfieScan.headCoverCheckEnabled && responseApiResult.hasHeadCover()) {
            throw SelfieScanValidationException.HeadCover()
        }

        if (responseApiResult.isSpoof()) {
            throw SelfieScanValidationException.Spoof()
        }
    }

    /**
     * Sets an error result only when none exists, so a more specific result from handleUploadError
     * is kept. In face authentication mode a default exception is stored instead of the one passed
     * in.
     */
    fun optionallySetModuleCompleteResultOnError(exception: IncodeException) {
        if (selfieScan.isFaceAuthenticationMode) {
            if (faceAuthResult == null) {
                faceAuthResult = FaceAuthenticationResult(
                    code = ResultCode.ERROR,
                    faceAuthenticationException = FaceAuthenticationException.createDefault()
                )
            }
        } else {
            if (selfieScanResult == null) {
                selfieScanResult = SelfieScanResult(
                    code = ResultCode.ERROR,
                    exception = exception,
                )
            }
        }
    }

    /**
     * Returns true for every instance; nothing in this class changes it.
     */
    fun isIdealEnvironmentTestEnabled(): Boolean = true

    /**
     * A one-way switch: nothing here sets the flag back to false.
     */
    fun markFirstFaceDetected() {
        isFirstDetectedFaceWithinConstraints = true
    }

    /**
     * Suspends until the upload emits once. It is skipped in delayed and capture-only modes, the
     * same conditions that make shouldUploadToServer false.
     */
    internal suspend fun sendZoomedFrameIfNeeded(captureCandidate: Bitmap) {
        // Only send zoomed frame for online capture modes
        if (!isDelayedMode && !isCaptureOnlyMode) {
            // awaitFirst also throws when the source completes without emitting; the catch below
            // covers that case as well.
            try {
                repo.sendZoomedFrame(
                    "SELFIE",
                    CameraBitmapUtils.toBase64(captureCandidate)
                ).awaitFirst() // Wait for the upload to complete
            } catch (e: Exception) {
                // This allows the capture to continue even if zoomed frame upload fails
            }
        }
    }

    // Saves the full frame and the cropped capture to the images directory
    private fun dispatchCallback(
        afterApproved: Bitmap,
        afterRejected: Bitmap
    ) {
        // Both saves ask the repository for the images directory separately. The file names come
        // from decodeString and are the same on every call from each site.
        val imagesDirectory = repo.getImagesDirectory()
        BitmapUtils.saveBitmapToFile(
            afterApproved, imagesDirectory, decodeString(109, "", 17).intern()
        )
        val croppedImagesDirectory = repo.getImagesDirectory()
        BitmapUtils.saveBitmapToFile(
            afterRejected, croppedImagesDirectory, decodeString(100, "", 6).intern()
        )
    }

    companion object {
        private val cipherTable = charArrayOf()
        private val cipherKey = '\u9dd7'
        private val lookupBytes = byteArrayOf()

        // Decodes an obfuscated string literal with a two-character table cipher
        private fun decodeString(shift: Byte, encoded: String, length: Int): String {
            // The encoded characters are processed in pairs, and each pair gives two output
            // characters.
            val source = encoded.toCharArray()
            val state = CipherState()

            // Each table character is passed through the reflectively resolved decoder method
            // before use, so the table is rebuilt on every call.
            val table = CharArray(cipherTable.size)
            for (position in cipherTable.indices) {
                table[position] = invokeCached(-208889428, { resolveCharDecoder() }, cipherTable[position].code) as Char
            }

            // keyValue is the table's row width: a cell at row r and column c sits at r * keyValue
            // + c.
            val keyValue = (invokeCached(-208889428, { resolveCharDecoder() }, cipherKey.code) as Char).code

            var count = length
            val result = CharArray(count)
            // With an odd length the last character is not paired; it is only shifted and then
            // XORed at the end with the rest.
            if (count % 2 != 0) {
                count--
                result[count] = source[count] - shift.toInt()
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = source[state.index]
                    state.secondChar = source[state.index + 1]
                    // A pair of equal characters skips the table, and each character is just
                    // shifted back.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = state.firstChar - shift.toInt()
                        result[state.index + 1] = state.secondChar - shift.toInt()
                    } else {
                        // The result of this reflected call is compared with state.secondColumn to
                        // choose which of the three table cases applies.
                        val column = invokeCached(
                            -16613390,
                            {
                                MethodCache.resolve(
                                    18, 314, 56939.toChar(), -1798747603, false, lookupName(0, 3, -1),
                                    arrayOf(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            },
                            state, state, keyValue, state, state, keyValue, state, state, keyValue,
                            state, state, keyValue, state
                        ) as Int
                        if (column == state.secondColumn) {
                            val firstPosition = invokeCached(
                                -1287084376,
                                {
                                    MethodCache.resolve(
                                        19, 1122, 43036.toChar(), -662465673, false, lookupName(0, 0, -1),
                                        arrayOf(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                },
                                state, state, keyValue, keyValue, state, state, keyValue, keyValue,
                                state, keyValue, state
                            ) as Int
                            // The second character is looked up directly from the second row and
                            // column held in state.
                            val secondPosition = state.secondRow * keyValue + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding keyValue - 1 and taking the remainder moves each column one
                            // step left with wraparound. Example with keyValue 5: column 0 becomes
                            // 4, and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue
                            state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue
                            result[state.index] = table[state.firstRow * keyValue + state.firstColumn]
                            result[state.index + 1] = table[state.secondRow * keyValue + state.secondColumn]
                        } else {
                            // Different rows and columns: each character takes its own row and the
                            // other character's column.
                            result[state.index] = table[state.firstRow * keyValue + state.secondColumn]
                            result[state.index + 1] = table[state.secondRow * keyValue + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }

            // The XOR is applied to every output character, including an unpaired last one.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Resolves a method that takes a single int parameter. Its name comes from lookupName,
         * with arguments derived from the size of lookupBytes.
         */
        private fun resolveCharDecoder(): Any? {
            val lengthByte = lookupBytes.size.toByte()
            return MethodCache.resolve(
                20, 983, 64184.toChar(), -1740133261, false,
                lookupName(0, lengthByte.toInt(), (lengthByte - 5).toByte().toInt()),
                arrayOf(Int::class.javaPrimitiveType)
            )
        }

        // Looks up a cached method, resolving it on a miss, and rethrows the underlying cause on failure
        private fun invokeCached(id: Int, resolve: () -> Any?, vararg args: Any?): Any? {
            // A cache hit skips the resolve lambda entirely. Invocation failures are unwrapped to
            // their cause, so callers see the exception thrown by the method itself.
            try {
                val method = MethodCache.find(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a looked-up method from lookupBytes
        private fun lookupName(flag: Int, offset: Int, start: Int): String {
            // length is 1 - 2 * flag. With flag 0, as at every call here, length is 1, so one byte
            // (115 - offset) is written and returned before lookupBytes is read.
            val source = lookupBytes
            val length = 1 - 2 * flag
            var index = start + 4
            var value = 115 - offset
            val out = ByteArray(length)
            var written = 0
            while (true) {
                // Each later byte is the previous value minus the next source byte, starting after
                // index start + 4.
                out[written++] = value.toByte()
                if (written == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value -= source[index]
            }
        }
    }

}
