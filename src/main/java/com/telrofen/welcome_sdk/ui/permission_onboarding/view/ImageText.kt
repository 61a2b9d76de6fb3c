/*
 * Pairs one drawable resource ID with one string resource ID, compared by value.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ImageText(
    @DrawableRes
    val image: Int,
    @StringRes
    val text: Int
)
