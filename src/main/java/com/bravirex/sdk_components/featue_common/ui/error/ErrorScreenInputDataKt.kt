/*
 * Factory functions that build ErrorScreenInputData for three error kinds: media, media processing
 * and base upload. Each get…Analytics function pairs a screen name with a button label from
 * ErrorScreenConstants. Each prepare…Data function uses the matching pair as its default, so a
 * caller only has to pass the texts and an icon. The JvmName annotation sets the class name that
 * Java callers use to reach these top-level functions.
 */
@file:JvmName("ErrorScreenInputDataKt")

package com.bravirex.sdk_components.featue_common.ui.error

import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_ERROR
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_UPLOAD_ERROR
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenConstants.ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON

/**
 * Returns a new instance on every call, with screen "uploadError" and button "retryButton", the
 * same values as the processing variant.
 */
fun getMediaErrorScreenAnalytics() =
    ErrorScreenAnalyticsData(
        primaryButtonName = ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON,
        errorScreenName = ANALYTICS_SCREEN_NAME_MEDIA_ERROR,
    )

fun getMediaProcessingErrorScreenAnalytics() =
    ErrorScreenAnalyticsData(
        primaryButtonName = ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON,
        errorScreenName = ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR,
    )

/**
 * Pairs "uploadError" with "primaryButton" and is the default analytics for
 * prepareBaseErrorScreenData.
 */
fun getBaseErrorScreenAnalytics() =
    ErrorScreenAnalyticsData(
        primaryButtonName = ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON,
        errorScreenName = ANALYTICS_SCREEN_NAME_UPLOAD_ERROR,
    )

/**
 * This is the only builder that defaults both the icon and the subheading, so a call with just
 * title and primaryCTALabel is enough. mediaVerificationId keeps the data class default.
 */
fun prepareMediaErrorScreenData(
    @DrawableRes icon: Int = R.drawable.metamap_ic_error_other,
    title: String,
    subHeading: String = "",
    primaryCTALabel: String,
    analyticsData: ErrorScreenAnalyticsData = getMediaErrorScreenAnalytics(),
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
) = ErrorScreenInputData(
    drawableResource = icon,
    heading = title,
    subHeading = subHeading,
    primaryButtonName = primaryCTALabel,
    analytics = analyticsData,
    verificationError = verificationError,
)

/**
 * Unlike the media builder, the icon and the description are required here; the differently named
 * parameters still map onto heading and subHeading.
 */
fun prepareMediaProcessingErrorScreenData(
    @DrawableRes iconId: Int,
    errorString: String,
    errorDescription: String,
    primaryCTALabel: String,
    analyticsData: ErrorScreenAnalyticsData = getMediaProcessingErrorScreenAnalytics(),
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
) = ErrorScreenInputData(
    drawableResource = iconId,
    heading = errorString,
    subHeading = errorDescription,
    primaryButtonName = primaryCTALabel,
    analytics = analyticsData,
    verificationError = verificationError
)

/**
 * Uses the same field mapping as the processing builder and differs only in its default analytics,
 * which report the upload screen with the primary button label.
 */
fun prepareBaseErrorScreenData(
    @DrawableRes iconId: Int,
    error: String,
    errorDescription: String,
    primaryCTALabel: String,
    analytics: ErrorScreenAnalyticsData = getBaseErrorScreenAnalytics(),
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
) = ErrorScreenInputData(
    drawableResource = iconId,
    heading = error,
    subHeading = errorDescription,
    primaryButtonName = primaryCTALabel,
    analytics = analytics,
    verificationError = verificationError
)
