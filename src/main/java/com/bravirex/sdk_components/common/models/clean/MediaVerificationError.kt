/*
 * Maps error codes, held as string ids, to what an error screen shows (icon, title, subtitle and
 * button label) plus what its button does and which kind of error it is. Each enum constant
 * bundles these values, and a constant that names no action or type gets RETRY and ScreenName. The
 * companion byId resolves an incoming id by scanning the constants in declaration order and taking
 * the first exact match, falling back to OTHER. Every property is a var and each constant is one
 * shared instance, so any write persists and every later reader of that constant sees it,
 * including the write byId makes to OTHER.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse

/**
 * All constructor parameters become mutable properties. actualCode copies id only once, when the
 * constant is constructed, so reassigning id alone leaves actualCode on the old value. No constant
 * below sets responseCode, serverResponseErrorMessage or isApiRequest, so each starts at null,
 * null and false.
 */
enum class MediaVerificationError(
    var id: String,
    @DrawableRes
    var iconId: Int,
    @StringRes
    var title: Int,
    @StringRes
    var subtitle: Int,
    @StringRes
    var primaryButtonLabel: Int,
    var verificationErrorAction: VerificationErrorAction = VerificationErrorAction.RETRY,
    var responseCode: Int? = null,
    var verificationErrorType: VerificationErrorType = VerificationErrorType.ScreenName,
    var serverResponseErrorMessage: CreateVerificationErrorResponse? = null,
    var actualCode: String = id,
    var isApiRequest: Boolean = false,
) {

    /**
     * Runtime flow errors which are used when user flows faces issue in live process.
     */
    INPUT_NOT_FOUND(
        id = "input.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses the same icon and strings as INPUT_NOT_FOUND, INPUT_LOCKED, MEDIA_NOT_FOUND and
     * VALIDATION_ERROR, so these screens look identical. Only the id that byId matches against
     * tells them apart.
     */
    INPUT_SKIPPED(
        id = "input.skipped",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same generic resources as its neighbours; only the id "input.locked" differs.
     */
    INPUT_LOCKED(
        id = "input.locked",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The lookup compares ids with ==, so it is exact and case-sensitive. "media.not.found" must
     * arrive exactly as written or the code falls back to OTHER.
     */
    MEDIA_NOT_FOUND(
        id = "media.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * "validation.error" is a different string from SELFIE_PHOTO_VALIDATION_ERROR's
     * "selfiePhoto.validationError". The lookup applies no prefix logic, so each id reaches only
     * its own constant.
     */
    VALIDATION_ERROR(
        id = "validation.error",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Document external photo related errors
     */
    DOCUMENT_LARGE_IMAGE(
        id = "413",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_large_image_error,
        subtitle = R.string.metamap_label_select_image_smaller_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shows the same icon, title and subtitle as DOCUMENT_IMAGE_TOO_SMALL, which answers to
     * "documentPhoto.imageTooSmall". Editing the strings of one screen does not change the other.
     */
    DOCUMENT_SMALL_IMAGE_SIZE(
        id = "documentPhoto.smallImageSize",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_too_small_image_title,
        subtitle = R.string.metamap_label_select_image_larger_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Pairs the large-file icon and the generic title with a decoding-specific subtitle, so only
     * the subtitle distinguishes this screen from the generic one.
     */
    BITMAP_DECODING_ERROR(
        id = "bitmap.decodingError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_label_selected_image_decoding_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The title and subtitle are both PDF-specific, while the icon is the large-file icon shared
     * with the image size errors.
     */
    DOCUMENT_PDF_TRANSFORMATION_FAILURE(
        id = "pdf.transformationError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_pdf_transformation,
        subtitle = R.string.metamap_label_pdf_transformation_failed,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Canvas, document, video related errors
     */
    DOCUMENT_UNREADABLE_DATA(
        id = "documentPhoto.noDocument",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_nodocument_error_title,
        subtitle = R.string.metamap_label_nodocument_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Shares its icon, title and subtitle with DOCUMENT_SIMILAR_IMAGES, so the user sees the same
     * screen for both ids.
     */
    DOCUMENT_IDENTICAL_IMAGES(
        id = "documentPhoto.identicalImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Identical to DOCUMENT_IDENTICAL_IMAGES apart from the id "documentPhoto.similarImages".
     */
    DOCUMENT_SIMILAR_IMAGES(
        id = "documentPhoto.similarImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Shares its icon and both strings with DOCUMENT_GRAYSCALE; the two differ only in id.
     */
    DOCUMENT_SCREEN_PHOTO(
        id = "documentPhoto.screenPhoto",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Reuses the physical-document screen of DOCUMENT_SCREEN_PHOTO for the id
     * "documentPhoto.grayscaleImage".
     */
    DOCUMENT_GRAYSCALE(
        id = "documentPhoto.grayscaleImage",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Has its own blurry-text icon and strings; no other constant here uses them.
     */
    DOCUMENT_BLURRY_TEXT(
        id = "documentPhoto.blurryText",
        iconId = R.drawable.metamap_ic_document_blurry_error,
        title = R.string.metamap_label_document_blurryText_error_title,
        subtitle = R.string.metamap_label_document_blurryText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its title and subtitle are also used by DOCUMENT_NO_TEXT, DOCUMENT_MISSING_FIELDS,
     * DOCUMENT_NO_TEXT_DETECTED and both PDF 417 constants. Editing these string resources changes
     * every one of those screens.
     */
    DOCUMENT_BAD_TEXT(
        id = "documentPhoto.badText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Matches DOCUMENT_BAD_TEXT in every displayed value; only the id "documentPhoto.noText"
     * differs.
     */
    DOCUMENT_NO_TEXT(
        id = "documentPhoto.noText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Another id that shows the bad-text screen unchanged.
     */
    DOCUMENT_MISSING_FIELDS(
        id = "documentPhoto.missingFields",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Combines the incorrect-document icon with the bad-text strings, the same combination as
     * DOCUMENT_BAD_PDF_417.
     */
    DOCUMENT_NO_PDF_417(
        id = "documentPhoto.noPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Identical to DOCUMENT_NO_PDF_417 except for the id "documentPhoto.badPdf417".
     */
    DOCUMENT_BAD_PDF_417(
        id = "documentPhoto.badPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Keeps the shared bad-text title but switches to the MRZ icon and an MRZ-specific subtitle.
     */
    DOCUMENT_NO_MRZ(
        id = "documentPhoto.noMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same display as DOCUMENT_NO_MRZ for the id "documentPhoto.badMrz".
     */
    DOCUMENT_BAD_MRZ(
        id = "documentPhoto.badMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * DOCUMENT_REUSE_TYPE_MISMATCH carries this same id and is declared later. While both ids keep
     * their declared values, byId("documentPhoto.typeMismatch") returns this constant.
     */
    DOCUMENT_TYPE_MISMATCH(
        id = "documentPhoto.typeMismatch",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Has its own not-classified title and subtitle, shown with the incorrect-document icon.
     */
    DOCUMENT_NOT_CLASSIFIED(
        id = "documentPhoto.notClassified",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_notClassified_error_title,
        subtitle = R.string.metamap_label_document_notClassified_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * DOCUMENT_REUSE_COUNTRY_MISMATCH shares the id "documentPhoto.countryMismatch". Declared
     * first, this constant is the one byId returns for it.
     */
    DOCUMENT_COUNTRY_MISMATCH(
        id = "documentPhoto.countryMismatch",
        iconId = R.drawable.metamap_ic_country_mismatch,
        title = R.string.metamap_label_document_countryMismatch_error_title,
        subtitle = R.string.metamap_label_document_countryMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses the no-face document icon, which DOCUMENT_UNREADABLE_DATA also shows, but with its own
     * strings.
     */
    DOCUMENT_NO_FACE(
        id = "documentPhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_document_noFace_error_title,
        subtitle = R.string.metamap_label_document_noFace_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * DOCUMENT_CROPPED_ALT shows exactly the same screen under the id "documentPhoto.cropped".
     * This constant answers only to "documentPhoto.croppedDocument".
     */
    DOCUMENT_CROPPED(
        id = "documentPhoto.croppedDocument",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_image_cropped_error_title,
        subtitle = R.string.metamap_label_document_cropped_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Its id is also held by DOCUMENT_TYPE_MISMATCH, which comes first in values(). While ids keep
     * their declared values, byId never returns this constant, so code needing it must name it
     * directly. It differs from the earlier constant only in its icon.
     */
    DOCUMENT_REUSE_TYPE_MISMATCH(
        id = "documentPhoto.typeMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same id as DOCUMENT_COUNTRY_MISMATCH, which byId finds first. It differs by a reuse-specific
     * icon and subtitle and keeps the shared title.
     */
    DOCUMENT_REUSE_COUNTRY_MISMATCH(
        id = "documentPhoto.countryMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_country,
        title = R.string.metamap_label_document_countryMismatch_error_title,
        subtitle = R.string.metamap_reuse_document_incorrect_country_error_message,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The only constant with the id "documentPhoto.sideMismatch", so byId reaches it, and its
     * heading and message are used nowhere else here.
     */
    DOCUMENT_REUSE_SIDE_MISMATCH(
        id = "documentPhoto.sideMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_documenttype,
        title = R.string.metamap_reuse_document_sidemismatch_error_heading,
        subtitle = R.string.metamap_reuse_document_sidemismatch_error_message,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The id "documentPhoto.subTypeMismatch" is unique. The strings are the type-mismatch ones,
     * shown with the reuse incorrect-document icon.
     */
    DOCUMENT_REUSE_SUBTYPE_MISMATCH(
        id = "documentPhoto.subTypeMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * SELFIE_PHOTO_DUPLICATE_INPUT shows this exact screen; they differ only in the id prefix.
     */
    DOCUMENT_PHOTO_DUPLICATE_INPUT(
        id = "documentPhoto.duplicateInput",
        iconId = R.drawable.metamap_duplicate_image_uploaded,
        title = R.string.metamap_error_heading_duplicate_document_upload_detected,
        subtitle = R.string.metamap_document_error_message_duplicate_input,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Icon, title and subtitle are all specific to the occluded-document case.
     */
    DOCUMENT_OCCLUDE(
        id = "documentPhoto.occludedDocument",
        iconId = R.drawable.metamap_document_occlude,
        title = R.string.metamap_error_heading_document_obstructed,
        subtitle = R.string.metamap_error_message_document_obstructed,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Canvas, selfie, video related errors
     */
    SELFIE_VIDEO_CONVERSION_FAILED(
        id = "selfieVideo.conversionFailed",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * VOICELIVENESS_MULTIPLE_FACES shows the same icon and strings. The photo variants swap in a
     * photo-specific subtitle.
     */
    SELFIE_VIDEO_MULTIPLE_FACES(
        id = "selfieVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The subtitle is the one SELFIE_PHOTO_NO_FACE also uses, and the title matches
     * VOICELIVENESS_NOFACE, whose subtitle differs.
     */
    SELFIE_VIDEO_NO_FACE(
        id = "selfieVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * SELFIE_PHOTO_MASK_DETECTED and VOICELIVENESS_MASK_DETECTED share this icon and both strings.
     */
    SELFIE_VIDEO_MASK_DETECTED(
        id = "selfieVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same mask screen as the video and voice variants, reached through the "selfiePhoto." prefix.
     */
    SELFIE_PHOTO_MASK_DETECTED(
        id = "selfiePhoto.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its validation-error icon is also shown by SELFIE_PHOTO_CLOSED_EYES.
     */
    SELFIE_PHOTO_VALIDATION_ERROR(
        id = "selfiePhoto.validationError",
        iconId = R.drawable.metamap_ic_selfie_validation_error,
        title = R.string.metamap_face_not_detected_selfie_error,
        subtitle = R.string.metamap_face_not_detected_selfie_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shares its subtitle with SELFIE_VIDEO_NO_FACE but has its own title.
     */
    SELFIE_PHOTO_NO_FACE(
        id = "selfiePhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_biometric_face_not_detected,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses the photo-specific multiple-faces subtitle, the same one SELFIE_PHOTO_DOUBLE_FACES
     * uses.
     */
    SELFIE_PHOTO_MULTIPLE_FACES(
        id = "selfiePhoto.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description_photo,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Sunglasses icon and strings appear only on this constant.
     */
    SELFIE_PHOTO_SUN_GLASSES(
        id = "selfiePhoto.sunGlasses",
        iconId = R.drawable.metamap_ic_selfie_sunglasses_error,
        title = R.string.metamap_error_title_biometric_sunglasses_detected,
        subtitle = R.string.metamap_error_desc_biometric_sunglasses_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Reuses the validation-error icon with closed-eyes strings of its own.
     */
    SELFIE_PHOTO_CLOSED_EYES(
        id = "selfiePhoto.closedEyes",
        iconId = R.drawable.metamap_ic_selfie_validation_error,
        title = R.string.metamap_error_title_biometric_closed_eyes,
        subtitle = R.string.metamap_error_desc_biometric_closed_eyes,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The hat icon and strings are unique to this constant.
     */
    SELFIE_PHOTO_HAT_DETECTED(
        id = "selfiePhoto.hatDetected",
        iconId = R.drawable.metamap_ic_selfie_hat_error,
        title = R.string.metamap_error_title_biometric_hat_detected,
        subtitle = R.string.metamap_error_desc_biometric_hat_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The id is written with a lowercase "f". Because matching is case-sensitive,
     * "selfiePhoto.doubleFaces" would not reach this constant and would resolve to OTHER.
     */
    SELFIE_PHOTO_DOUBLE_FACES(
        id = "selfiePhoto.doublefaces",
        iconId = R.drawable.metamap_ic_selfie_double_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description_photo,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Duplicates the DOCUMENT_PHOTO_DUPLICATE_INPUT screen, strings included, under the
     * "selfiePhoto." id.
     */
    SELFIE_PHOTO_DUPLICATE_INPUT(
        id = "selfiePhoto.duplicateInput",
        iconId = R.drawable.metamap_duplicate_image_uploaded,
        title = R.string.metamap_error_heading_duplicate_document_upload_detected,
        subtitle = R.string.metamap_document_error_message_duplicate_input,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its id does not start with "selfieVideo.", so it is reached only by the exact string
     * "liveness.decision.result.retry". It pairs a liveness-specific title with the generic
     * try-again subtitle.
     */
    SELFIE_VIDEO_INSTRUCTION_NOT_PROPERLY(
        id = "liveness.decision.result.retry",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_liveness_instruction_not_followed_title,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),


    /**
     * Displays the same as DOCUMENT_CROPPED; the ids "documentPhoto.cropped" and
     * "documentPhoto.croppedDocument" each select one of the pair.
     */
    DOCUMENT_CROPPED_ALT(id = "documentPhoto.cropped",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_image_cropped_error_title,
        subtitle = R.string.metamap_label_document_cropped_description,
        primaryButtonLabel = R.string.metamap_label_retry),

    /**
     * Shows the same screen as DOCUMENT_LARGE_IMAGE, whose id is the bare string "413".
     */
    DOCUMENT_IMAGE_TOO_LARGE(
        id = "documentPhoto.imageTooLarge",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_large_image_error,
        subtitle = R.string.metamap_label_select_image_smaller_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Mirrors DOCUMENT_SMALL_IMAGE_SIZE in every displayed value.
     */
    DOCUMENT_IMAGE_TOO_SMALL(
        id = "documentPhoto.imageTooSmall",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_too_small_image_title,
        subtitle = R.string.metamap_label_select_image_larger_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * One more id that maps onto the shared bad-text screen.
     */
    DOCUMENT_NO_TEXT_DETECTED(
        id = "documentPhoto.noTextDetected",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Has a CPF-specific title with the generic subtitle, and keeps the default RETRY action and
     * ScreenName type.
     */
    CPF_WRONG_FORMAT(id = "overriddenFields.wrongFormat",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_cpf_error_label_title,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry),

    /**
     * Shown when the device is rooted or jailbroken
     */
    DEVICE_JAILBROKEN(
        id = "device.jailbroken",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_device_rooted,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
        verificationErrorType = VerificationErrorType.Common()
    ),
    /**
     * Voice liveness errors
     */
    VOICELIVENESS_TIMEOUT(
        id = "VoiceLivenessTimeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_label_error_vl_timeout,
        primaryButtonLabel = R.string.metamap_label_retry,
    ),
    /**
     * Title is shared with SELFIE_VIDEO_NO_FACE, but the subtitle is voice-specific.
     */
    VOICELIVENESS_NOFACE(
        id = "voiceVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_error_vl_noface_description,
        primaryButtonLabel = R.string.metamap_label_retry,
    ),
    /**
     * Third constant carrying the same mask screen, reached through the "voiceVideo." prefix.
     */
    VOICELIVENESS_MASK_DETECTED(
        id = "voiceVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry,
    ),
    /**
     * Identical display to SELFIE_VIDEO_MULTIPLE_FACES.
     */
    VOICELIVENESS_MULTIPLE_FACES(
        id = "voiceVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry,
    ),

    /**
     *  General errors
     */
    SYSTEM_INTERNAL_ERROR(
        id = "system.internalError",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),
    /**
     * This is the fallback byId returns for any unmatched id. byId overwrites its id and
     * actualCode with the received value, so both fields may no longer read "other" after the
     * first unknown lookup.
     */
    OTHER(
        id = "other",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),


    /**
     * Shares the id "other" with OTHER. Because OTHER is declared earlier, byId("other") returns
     * OTHER while OTHER still holds that id; once byId has rewritten OTHER, the same call returns
     * this constant. The explicit RETRY equals the default.
     */
    USER_CONSENT_BLOCKED(
        id = "other",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorAction = VerificationErrorAction.RETRY
    ),


    /**
     * Unlike the three network timeout constants further down, it uses the timeout icon and the
     * Common type. Its id "timeout" also differs from VOICELIVENESS_TIMEOUT's
     * "VoiceLivenessTimeout".
     */
    TIMEOUT(
        id = "timeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),
    /**
     * The email constants share one icon, and each has its own title and subtitle.
     */
    INVALID_EMAIL(
        id = "emailAddressWithConfirmationCode.invalidEmail",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_invalid_email,
        subtitle = R.string.metamap_error_description_invalid_email,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Keeps RETRY as its action, so the button offers retry for the locked-resend case as well.
     */
    EMAIL_RESEND_LOCKED(
        id = "emailAddressWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_resend_locked,
        subtitle = R.string.metamap_error_description_email_resend_locked,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its id differs from EMAIL_RESEND_LOCKED only in the last segment, and byId needs that
     * segment exactly.
     */
    EMAIL_TOO_MANY_RESENDS(
        id = "emailAddressWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_too_many_resends,
        subtitle = R.string.metamap_error_description_too_many_resends,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Has its own wrong-code strings, unlike the phone constants, most of which share one string.
     */
    EMAIL_WRONG_CONFIRMATION_CODE(
        id = "emailAddressWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_wrong_email_confirmation_code,
        subtitle = R.string.metamap_error_description_wrong_email_confirmation_code,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The last email constant; all five use the "emailAddressWithConfirmationCode." prefix.
     */
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS(
        id = "emailAddressWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_confirmation_code_too_many_attempts,
        subtitle = R.string.metamap_error_description_email_confirmation_code_too_many_attempts,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The only phone constant with its own title. Its subtitle is the string that the others below
     * use for both title and subtitle.
     */
    PHONE_WRONG_CONFIRMATION_CODE(
        id = "phoneNumberWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_lable_wrong_code,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses one string resource as both title and subtitle, as the next phone constants do.
     */
    PHONE_RESEND_LOCKED(
        id = "phoneNumberWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same phone screen as PHONE_RESEND_LOCKED; the screen itself does not show which limit was
     * hit.
     */
    PHONE_TOO_MANY_ATTEMPTS(
        id = "phoneNumberWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Identical display to the other phone limit constants.
     */
    PHONE_TOO_MANY_RESENDS(
        id = "phoneNumberWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shown with the same incorrect-code text, although its id names missing parameters.
     */
    PHONE_NOT_ENOUGH_PARAMS(
        id = "phoneNumberWithConfirmationCode.notEnoughParams",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Again shows the shared incorrect-code string twice.
     */
    PHONE_INVALID_PHONE_NUMBER(
        id = "phoneNumberWithConfirmationCode.invalidPhoneNumber",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses "phone.risk" rather than the "phoneNumberWithConfirmationCode." prefix, but still shows
     * the shared phone screen.
     */
    PHONE_RISK(
        id = "phone.risk",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Restricted-country icon with IP-specific strings.
     */
    CONNECTION_DATA_RESTRICTED(
        id = "connectionData.restricted",
        iconId = R.drawable.metamap_ic_country_restricted,
        title = R.string.metamap_label_ip_title,
        subtitle = R.string.metamap_label_ip_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * VPN icon and strings are unique to this constant.
     */
    CONNECTION_DATA_VPN_DETECTED(
        id = "connectionData.vpnDetected",
        iconId = R.drawable.metamap_ic_vpn_detected,
        title = R.string.metamap_label_vpn_title,
        subtitle = R.string.metamap_label_vpn_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    // following errors are sdk internal errors
    NO_INTERNET_CONNECTION(
        id = "no.internet.connection",
        iconId = R.drawable.metamap_bg_no_connection,
        title = R.string.metamap_label_no_internet_connection_title,
        subtitle = R.string.metamap_label_check_your_internet,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),
    /**
     * One of the five constants whose button action is CLOSE (with DEVICE_JAILBROKEN,
     * JSON_PARSE_EXCEPTION, BLOCK and BLOCK_CUSTOM). Its title is shared with SOCKET_ERROR, which
     * retries instead.
     */
    SERVER_ERROR(
        id = "server.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_label_server_error_description,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
        verificationErrorType = VerificationErrorType.Common()
    ),
    /**
     * Same title as SERVER_ERROR but with a socket-specific subtitle and the default RETRY action,
     * while still typed Common.
     */
    SOCKET_ERROR(
        id = "socket.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_something_wrong_socket_message,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),

    /**
     * Shows the generic screen and keeps the ScreenName type, unlike TIMEOUT, which is Common.
     */
    NETWORK_TIMEOUT(
        id = "http.request.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Differs from NETWORK_TIMEOUT only in its id.
     */
    NETWORK_CONNECT_TIMEOUT(
        id = "http.connect.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Third network timeout id with the same generic screen.
     */
    NETWORK_SOCKET_TIMEOUT(
        id = "http.socket.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shows the same title and subtitle as SOCKET_ERROR but, like SERVER_ERROR, closes instead of
     * retrying.
     */
    JSON_PARSE_EXCEPTION(
        id = "json.parseException",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_something_wrong_socket_message,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
        verificationErrorType = VerificationErrorType.Common()
    ),

    /**
     * Closes with metamap_btn_close rather than the metamap_label_close used by the other closing
     * constants, and keeps the default ScreenName type.
     */
    BLOCK(
        id = "block",
        iconId = R.drawable.metamap_tryagain_few_hour,
        title = R.string.metamap_error_message_sdk_cooldown_user_block,
        subtitle = R.string.metamap_error_heading_sdk_cooldown_user_block,
        primaryButtonLabel = R.string.metamap_btn_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
    ),

    /**
     * Shares its subtitle and close behaviour with BLOCK; only the icon, the title and the id
     * "block-custom" differ.
     */
    BLOCK_CUSTOM(
        id = "block-custom",
        iconId = R.drawable.metamap_tryagain_couple_of_min,
        title = R.string.metamap_error_message_sdk_cooldown_user_block_custom,
        subtitle = R.string.metamap_error_heading_sdk_cooldown_user_block,
        primaryButtonLabel = R.string.metamap_btn_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
    );

    /**
     * Holds the lookup so callers can use MediaVerificationError.byId without an instance.
     */
    companion object {
        /**
         * Returns a constant for any input and never throws. A null id matches nothing, because
         * every id is a non-null String, so it yields OTHER unchanged.
         */
        fun byId(id: String?): MediaVerificationError {
            // values() returns a fresh array on each call, which is scanned linearly. When several
            // constants share an id, the one declared first wins.
            return MediaVerificationError.values().firstOrNull { it.id == id } ?: run {
                // Unknown ids fall back to OTHER, which then carries the received id
                OTHER.apply {
                    // When the id is null the rewrite is skipped, so OTHER keeps whatever id an
                    // earlier call may have stored.
                    id?.let {
                        // Worked example: byId("foo.bar") finds no match, so OTHER.id becomes
                        // "foo.bar". A later byId("foo.bar") then matches OTHER directly in the
                        // scan above, and byId("other") now reaches USER_CONSENT_BLOCKED.
                        this.id = it
                        // Set together with id so both fields report the received code; the
                        // constructor default alone would not follow the change.
                        actualCode = it
                    }
                }
            }
        }
    }
}
