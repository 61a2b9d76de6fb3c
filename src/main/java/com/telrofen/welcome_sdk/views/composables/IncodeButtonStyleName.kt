/*
 * Declares the two button style names, serializable and annotated with Keep so code shrinking does
 * not remove them.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class IncodeButtonStyleName { Primary, Secondary }
