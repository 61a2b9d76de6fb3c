package com.telrofen.welcome_sdk.commons.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that reports the user's choice to the listener its host gives it.
 */
abstract class BottomSheetDialogFragmentWithListener<T : Any> : BottomSheetDialogFragment() {

    lateinit var listener: T
}
