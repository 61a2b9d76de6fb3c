/*
 * Turns one ConfigResult into a ready module object by switching on the string in
 * config.module.type, and returns null for any type it does not recognise. Most types go through a
 * private build helper that creates a fresh Builder, copies the relevant fields from
 * config.settings only when settings is non-null, and returns the builder's result. With null
 * settings that builder is built untouched, so whatever defaults it has apply. A few types are
 * constructed directly, or from an empty Builder, and never read settings. The object keeps no
 * state, so calls are independent and may come in any order.
 */
package com.telrofen.welcome_sdk.modules.factory

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.ConfigResult
import com.telrofen.welcome_sdk.data.remote.beans.IdSide
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.AntifraudModule
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceAuthentication
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GeolocationModule
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IncodeWatchlistModule
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Declared as an object with no fields, so there is one shared instance and nothing is carried
 * from one createModule call to the next.
 */
object ModuleFactory {
    /**
     * JvmStatic exposes createModule as a static method, so Java callers can write
     * ModuleFactory.createModule(config) without going through INSTANCE.
     */
    @JvmStatic
    fun createModule(config: ConfigResult): BaseModule? {
        // Matching is exact and case-sensitive on the type string: "selfie" or any unlisted type
        // falls through to else and yields null, so callers must handle a null module. Both
        // government validation types share one builder. GEOLOCATION, NAME_CAPTURE, WATCHLIST,
        // INCODE_WATCHLIST, ANTIFRAUD, CONFERENCE, SIGNATURE and CURP_VALIDATION are created
        // without looking at settings at all.
        return when (config.module.type) {
            "ID_OCR" -> buildIdInfo(config)
            "ID" -> buildProcessId(config)
            "ID_CAPTURE" -> buildIdScan(config)
            "GEOLOCATION" -> GeolocationModule()
            "NFC_SCAN" -> buildNfcScan(config)
            "SELFIE" -> buildSelfieScan(config)
            "FACE_MATCH" -> buildFaceMatch(config)
            "DOCUMENT_CAPTURE" -> buildDocumentScan(config)
            "ADDRESS" -> buildAddressDocumentScan(config)
            "AE_SIGNATURE" -> buildAes(config)
            "AUTHENTICATION" -> buildFaceAuthentication(config)
            "GOVT_VALIDATION",
            "GOVT_VALIDATION_PROVISIONING" -> buildGovernmentValidation(config)
            "EKYB" -> buildEkyb(config)
            "EXTERNAL_VERIFICATION" -> buildEkyc(config)
            "CUSTOM_MODULE" -> buildCustomModule(config)
            "EMAIL" -> buildEmail(config)
            "PHONE" -> buildPhone(config)
            "COMBINED_CONSENT" -> buildCombinedConsent(config)
            "USER_CONSENT" -> buildUserConsent(config)
            "ML_CONSENT" -> buildMlConsent(config)
            "DYNAMIC_FORMS" -> buildDynamicForms(config)
            "NAME_CAPTURE" -> NameCaptureModule()
            "WATCHLIST" -> GlobalWatchlist()
            "INCODE_WATCHLIST" -> IncodeWatchlistModule()
            "ANTIFRAUD" -> AntifraudModule()
            "CONFERENCE" -> Conference.Builder().build()
            "VIDEO_ONBOARDING" -> buildVideoSelfie(config)
            "SIGNATURE" -> Signature.Builder().build()
            "CURP_VALIDATION" -> CurpValidation.Builder().build()
            else -> null
        }
    }

    private fun buildCustomModule(config : ConfigResult): CustomModule? {
        val customModuleBuilder = CustomModule.Builder()
        // Only customSettings is copied across; with null settings no custom settings are set on
        // the builder here.
        config.settings?.let {  settings ->
            customModuleBuilder.setCustomSettings(settings.customSettings)
        }

        return customModuleBuilder.build()
    }

    private fun buildCombinedConsent(config : ConfigResult): CombinedConsent? {
        val combinedConsentBuilder = CombinedConsent.Builder()
        // The combined consents id is the only value taken from settings for this module.
        config.settings?.let { settings ->
            combinedConsentBuilder.setCombinedConsentsId(settings.getCombinedConsentsId())
        }

        return combinedConsentBuilder.build()
    }

    private fun buildUserConsent(config : ConfigResult): UserConsent? {
        val userConsentBuilder = UserConsent.Builder()
        // Title and content are set inside the same block, so either both come from settings or
        // neither is set here.
        config.settings?.let {  settings ->
            userConsentBuilder.setTitle(settings.getTitle())
            userConsentBuilder.setContent(settings.getContent())
        }

        return userConsentBuilder.build()
    }

    private fun buildMlConsent(config : ConfigResult): MachineLearningConsent? {
        val machineLearningConsentBuilder = MachineLearningConsent.Builder()
        // Only the consent type is read; with null settings the builder is built without it being
        // set here.
        config.settings?.let {  settings ->
            machineLearningConsentBuilder.setConsentType(settings.getConsentType())
        }

        return machineLearningConsentBuilder.build()
    }

    private fun buildPhone(config : ConfigResult): Phone? {
        val phoneBuilder = Phone.Builder()
        config.settings?.let { settings ->
            phoneBuilder.setOtpVerificationEnabled(settings.otpVerification)
        }

        return phoneBuilder.build()
    }

    private fun buildEmail(config : ConfigResult): Email? {
        val emailBuilder = Email.Builder()
        // Email reads the same otpVerification field as Phone, so one setting value drives OTP
        // verification for both modules.
        config.settings?.let { settings ->
            emailBuilder.setOtpVerificationEnabled(settings.otpVerification)
        }

        return emailBuilder.build()
    }

    private fun buildIdScan(config: ConfigResult): IdScan {
        val idScanBuilder = IdScan.Builder()
        config.settings?.let { settings ->
            idScanBuilder.setStreamFramesEnabled(settings.idStreamFramesEnabled)
            idScanBuilder.setShowIdTutorials(settings.isShowIdTutorials)
            idScanBuilder.setShowIdTypeChooser(settings.isShowIdTypeChooser)

            // The three type flags are read into locals and handed to resolveIdType, which gives
            // isIdOnly priority over the advanced ID and passport flags.
            val advancedIdEnabled = settings.isAdvancedIdEnabled
            val passportEnabled = settings.isPassportEnabled
            val isIdOnly = settings.isIdOnly
            idScanBuilder.setIdType(resolveIdType(advancedIdEnabled, passportEnabled, isIdOnly))

            // Timeouts and capture attempts are copied as given; no range check is done here.
            idScanBuilder.setAutoCaptureTimeout(settings.getAutoCaptureTimeout())
            idScanBuilder.setAutoCaptureNoIdTimeout(settings.autoCaptureNoIdTimeout)
            idScanBuilder.setCaptureAttempts(settings.getCaptureAttempts())

            // Only SECOND_ID switches the category to SECOND; any other side leaves the builder's
            // category untouched.
            if (settings.getIdSide() == IdSide.SECOND_ID) {
                idScanBuilder.setIdCategory(IdCategory.SECOND)
            }

            if (settings.isFrontScan) {
                idScanBuilder.setScanStep(IdScan.ScanStep.FRONT)
            }

            // isIdOnly already forced IdType.ID above and here also picks the BACK scan step. This
            // check runs after the isFrontScan one, so when both flags are true setScanStep is
            // called with FRONT and then with BACK, BACK being the last value passed.
            if (settings.isIdOnly) {
                idScanBuilder.setScanStep(IdScan.ScanStep.BACK)
            }
        }

        return idScanBuilder.build()
    }

    // With both or neither of ID and passport enabled, no type is preset.
    private fun resolveIdType(
        advancedIdEnabled: Boolean,
        passportEnabled: Boolean,
        isIdOnly: Boolean
    ): IdScan.IdType? = if (isIdOnly) {
        // isIdOnly is checked first, so it wins over the other flags: isIdOnly=true with
        // passportEnabled=true still gives ID.
        IdScan.IdType.ID
    } else if (advancedIdEnabled && passportEnabled) {
        null
    } else if (advancedIdEnabled) {
        // advancedIdEnabled=true, passportEnabled=false and isIdOnly=false gives ID.
        IdScan.IdType.ID
    } else if (passportEnabled) {
        // advancedIdEnabled=false, passportEnabled=true and isIdOnly=false gives PASSPORT.
        IdScan.IdType.PASSPORT
    } else {
        null
    }

    private fun buildProcessId(config : ConfigResult): ProcessId {
        val builder = ProcessId.Builder()
        config.settings?.let { settings ->
            if (settings.getIdSide() == IdSide.SECOND_ID) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        }
        return builder.build()
    }

    private fun buildNfcScan(config : ConfigResult): NfcScan {
        val nfcScanBuilder = NfcScan.Builder()
        config.settings?.let { settings ->
            nfcScanBuilder.setProcessNfcData(settings.processNfcData)
            nfcScanBuilder.setShowNfcSymbolConfirmationScreen(settings.showNfcSymbolConfirmationScreen)
            nfcScanBuilder.setShowInitialDataConfirmationScreen(settings.showInitialDataConfirmationScreen)
        }
        return nfcScanBuilder.build()
    }

    private fun buildSelfieScan(config : ConfigResult): SelfieScan {
        val selfieScanBuilder = SelfieScan.Builder()
        config.settings?.let { settings ->
            selfieScanBuilder.setShowTutorials(settings.showSelfieTutorials)
            selfieScanBuilder.setLensesCheckEnabled(settings.lensesCheckEnabled)
            selfieScanBuilder.setMaskCheckEnabled(settings.maskCheckEnabled)
            selfieScanBuilder.setEyesClosedCheckEnabled(settings.eyesClosedCheckEnabled)
            selfieScanBuilder.setHeadCoverCheckEnabled(settings.headCoverCheckEnabled)
            selfieScanBuilder.setStreamFramesEnabled(settings.streamFramesEnabled)
            selfieScanBuilder.setAutoCaptureTimeout(settings.selfieAutoCaptureTimeout)
            selfieScanBuilder.setCaptureAttempts(settings.selfieCaptureAttempts)
            // The setter takes no argument, so assisted onboarding can only be switched on here; a
            // false value makes no call and leaves the builder as it was.
            if (settings.isAssistedOnboardingEnabled) {
                selfieScanBuilder.setAssistedOnboardingEnabled()
            }
        }
        return selfieScanBuilder.build()
    }

    private fun buildFaceMatch(config : ConfigResult): FaceMatch {
        val faceMatchBuilder = FaceMatch.Builder()
        config.settings?.let { settings ->
            faceMatchBuilder.setMatchType(settings.matchType)
            faceMatchBuilder.setFaceMatchAnimationEnabled(settings.faceMatchAnimationEnabled)
            if (settings.idSide == IdSide.SECOND_ID) {
                faceMatchBuilder.setIdCategory(IdCategory.SECOND)
            }
        }
        return faceMatchBuilder.build()
    }

    private fun buildFaceAuthentication(config : ConfigResult): FaceAuthentication? {
        val builder = FaceAuthentication.Builder()
        config.settings?.let { settings ->
            builder.setShowTutorials(settings.showFaceTutorials)
            builder.setAutoCaptureTimeout(settings.faceAutoCaptureTimeout)
            builder.setCaptureAttempts(settings.faceCaptureAttempts)
            builder.setEyesClosedCheckEnabled(settings.faceEyesClosedCheckEnabled)
            builder.setHeadCoverCheckEnabled(settings.faceHeadCoverCheckEnabled)
            builder.setLensesCheckEnabled(settings.faceLensesCheckEnabled)
            builder.setMaskCheckEnabled(settings.faceMaskCheckEnabled)
        }
        return builder.build()
    }

    private fun buildDocumentScan(config : ConfigResult): DocumentScan? {
        val documentScanBuilder = DocumentScan.Builder()
        config.settings?.let { settings ->
            documentScanBuilder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
            val skip = settings.isAllowedSkipDocumentCapture
            documentScanBuilder.setAllowSkipDocumentCapture(skip)
        }
        return documentScanBuilder.build()
    }

    private fun buildAddressDocumentScan(config : ConfigResult): DocumentScan? {
        val documentScanBuilder = DocumentScan.Builder()
        config.settings?.let { settings ->
            documentScanBuilder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
            // Skipping is the negation of isDocumentRequired: isDocumentRequired=true gives
            // skip=false, and false gives skip=true.
            val skip = !settings.isDocumentRequired
            documentScanBuilder.setAllowSkipDocumentCapture(skip)
        }
        return documentScanBuilder.build()
    }

    private fun buildAes(config : ConfigResult): AES? {
        val aesBuilder = AES.Builder()
        config.settings?.let { settings ->
            aesBuilder.setDownloadDocument(settings.downloadDocument);
            aesBuilder.setUploadDocument(settings.uploadDocument)
        }
        return aesBuilder.build()
    }

    private fun buildIdInfo(config: ConfigResult): IdInfo {
        val idInfoBuilder = IdInfo.Builder()

        config.settings?.let { settings ->
            idInfoBuilder.setEditableOcr(settings.editableOcr)
            if (settings.getIdSide() == IdSide.SECOND_ID) {
                idInfoBuilder.setIdCategory(IdCategory.SECOND)
            }
        }

        return idInfoBuilder.build()
    }

    private fun buildGovernmentValidation(config : ConfigResult): GovernmentValidation {
        val builder = GovernmentValidation.Builder()

        config.settings?.let { settings ->
            builder.setSkipAnimation(settings.skipAnimation)
        }

        return builder.build()
    }

    private fun buildEkyb(config : ConfigResult): EKYB? {
        val builder = EKYB.Builder()
        config.settings?.let { settings ->
            builder.setShowAddress(settings.showAddress)
            builder.setShowBusinessName(settings.showBusinessName)
            builder.setShowTaxId(settings.showTaxId)
        }
        return builder.build()
    }

    private fun buildEkyc(config : ConfigResult): EKYC? {
        val ekycBuilder = EKYC.Builder()

        config.settings?.let { settings ->
            ekycBuilder.setVerifyName(settings.verifyName)
            ekycBuilder.setNameSource(settings.nameSource)
            ekycBuilder.setVerifyEmail(settings.verifyEmail)
            ekycBuilder.setVerifyAddress(settings.verifyAddress)
            ekycBuilder.setAddressSource(settings.addressSource)
            ekycBuilder.setVerifyPhone(settings.verifyPhone)
            ekycBuilder.setVerifyTaxId(settings.verifyTaxId)
            ekycBuilder.setVerifyDateOfBirth(settings.verifyDateOfBirth)
            ekycBuilder.setDateOfBirthSource(settings.dateOfBirthSource)
            ekycBuilder.setVerifyNationality(settings.verifyNationality)
        }

        return ekycBuilder.build()
    }

    private fun buildVideoSelfie(config : ConfigResult): VideoSelfie? {
        val builder = VideoSelfie.Builder()
        config.settings?.let { settings ->
            builder.setShowTutorials(settings.showVideoTutorials)
            builder.setLivenessEnabled(settings.livenessEnabled)
            builder.setIdScanEnabled(settings.idScanEnabled)
            builder.setDocumentScanEnabled(settings.documentScanEnabled)
            builder.setVoiceConsentEnabled(settings.voiceConsentEnabled)
            builder.setFrontIdComparisonEnabled(settings.frontIdComparisonEnabled)
            builder.setFrontIdOcrComparisonEnabled(settings.frontIdOcrComparisonEnabled)
            builder.setBackIdComparisonEnabled(settings.backIdComparisonEnabled)
            builder.setBackIdOcrComparisonEnabled(settings.backIdOcrComparisonEnabled)
            // Random questions are turned on only for a positive count: a count of 3 enables them
            // with 3 questions, while 0 or a negative count makes neither call.
            if (settings.randomQuestionsCount > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(settings.randomQuestionsCount)
            }
            // The FACE_MATCH selfie mode is set only when isFaceMatchSelfie is true; otherwise no
            // mode is set here.
            if (settings.isFaceMatchSelfie) {
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        return builder.build()
    }

    private fun buildDynamicForms(config: ConfigResult): DynamicForms? {
        val builder = DynamicForms.Builder()
        config.settings?.let {
            // The screens are passed to addScreens as they are; with null settings no screens are
            // added here.
            builder.addScreens(it.screens)
        }
        return builder.build()
    }
}
