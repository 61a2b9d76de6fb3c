/*
 * Abstract Parcelable base for verification steps, keyed by inputId; shouldSkip stays mutable
 * after construction.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

abstract class VerificationStep(
    open val inputId: String,
    var shouldSkip: Boolean = false
) : Parcelable
