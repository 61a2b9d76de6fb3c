package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour tokens the light and dark schemes are built from: a blue brand ramp, a gray ramp and
 * the negative (red), warning (amber) and positive (green) ramps, each step darker as its number
 * grows. A theme config may bring its own palette (written from the schemes, its callers).
 */
@Immutable
@Keep
data class IncodeColorPalette(
    val neutral: Color = Color(0xFFFFFFFF),
    val black: Color = Color(0xFF000000),
    val brand50: Color = Color(0xFFEFF6FF),
    val brand400: Color = Color(0xFF60A5FA),
    val brand500: Color = Color(0xFF3B82F6),
    val brand600: Color = Color(0xFF2563EB),
    val brand900: Color = Color(0xFF1E3A8A),
    val brandSecondary500: Color = Color(0xFF8B5CF6),
    val gray0: Color = Color(0xFFFFFFFF),
    val gray50: Color = Color(0xFFF9FAFB),
    val gray100: Color = Color(0xFFF3F4F6),
    val gray200: Color = Color(0xFFE5E7EB),
    val gray300: Color = Color(0xFFD1D5DB),
    val gray500: Color = Color(0xFF6B7280),
    val gray700: Color = Color(0xFF374151),
    val gray800: Color = Color(0xFF1F2937),
    val gray900: Color = Color(0xFF111827),
    val negative50: Color = Color(0xFFFEF2F2),
    val negative500: Color = Color(0xFFEF4444),
    val negative600: Color = Color(0xFFDC2626),
    val negative950: Color = Color(0xFF450A0A),
    val warning50: Color = Color(0xFFFFFBEB),
    val warning400: Color = Color(0xFFFBBF24),
    val warning500: Color = Color(0xFFF59E0B),
    val warning950: Color = Color(0xFF451A03),
    val positive50: Color = Color(0xFFF0FDF4),
    val positive600: Color = Color(0xFF16A34A),
    val positive800: Color = Color(0xFF166534),
)
