/*
 * Builds the SDK's colour theme from the appearance properties in the verification flow. Named
 * colours that can be parsed override the defaults, and any missing or invalid colour falls back
 * to an app colour resource. Only the spinner colour falls back through the accent colour first.
 */
package com.bravirex.sdk_components.common.mappers

import android.app.Application
import android.graphics.Color

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import com.bravirex.sdk_components.core.utils.color

/**
 * Property names as they appear in the server's appearance list.
 */
private const val ACCENT_COLOR = "accent-color"
private const val ERROR_COLOR = "error-color"
private const val WARNING_COLOR = "warning-color"
private const val SUCCESS_COLOR = "success-color"
private const val SPINNER_COLOR = "spinner-color"
private const val BACKGROUND_COLOR = "background-color"
private const val BACKGROUND_ALT_COLOR = "background-alt-color"
private const val BODY_TEXT_COLOR = "body-text-color"
private const val TITLE_TEXT_COLOR = "title-text-color"
private const val SUBTITLE_TEXT_COLOR = "subtitle-text-color"
private const val LABEL_TEXT_COLOR = "label-text-color"
private const val LINE_COLOR = "line-color"
private const val BORDER_COLOR = "border-color"


/**
 * Skips entries whose name or value is null. If a name repeats, toMap keeps the last one.
 * hasAccentColor is true only when a parseable accent colour was sent. When the appearance block
 * or its flag is missing, the powered-by flag defaults to true.
 */
internal fun VerificationFlowResponse.toAppearanceData(application: Application): AppearanceData =
    (appearanceResponse?.appearancePropertiesResponse ?: listOf())
        .filter { it.name != null && it.value != null }
        .map { it.name to it.value }
        .toMap()
        .mapValues {
            // Unparseable color strings are dropped so the defaults apply
            runCatching {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read, and
                // runCatching turns that into null. For example, "#FF0000" gives opaque red.
                Color.parseColor(it.value)
            }.getOrElse { null }
        }
        .filter { it.value != null }
        .let { colorsMap: Map<String?, Int?> ->
            AppearanceData(
                hasAccentColor = colorsMap[ACCENT_COLOR] != null,
                accentColor = colorsMap[ACCENT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_accent_color),
                errorColor = colorsMap[ERROR_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_error_color),
                warningColor = colorsMap[WARNING_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_warning_color),
                successColor = colorsMap[SUCCESS_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_success_color),
                progressBarColor = colorsMap[SPINNER_COLOR]
                    ?: colorsMap[ACCENT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_spinner_color),
                backgroundColor = colorsMap[BACKGROUND_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_background_color),
                backgroundAltColor = colorsMap[BACKGROUND_ALT_COLOR]
                    ?: application.color(R.color.metamap_appearance_background_alt),

                bodyTextColor = colorsMap[BODY_TEXT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_body_text_color),
                titleTextColor = colorsMap[TITLE_TEXT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_title_text_color),
                subTitleTextColor = colorsMap[SUBTITLE_TEXT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_subtitle_text_color),
                labelTextColor = colorsMap[LABEL_TEXT_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_label_text_color),
                lineColor = colorsMap[LINE_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_line_color),
                borderColor = colorsMap[BORDER_COLOR]
                    ?: application
                        .color(R.color.metamap_appearance_border_color),
                shouldDisplayedPoweredByMetamap = appearanceResponse
                    ?.shouldDisplayedPoweredByMetamap ?: true
            )
        }
