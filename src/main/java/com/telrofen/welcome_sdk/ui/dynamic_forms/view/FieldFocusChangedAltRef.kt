/*
 * Wraps the view model's focus change handler as a Function1 over a form field id, with the same
 * constructor arguments and body as FieldFocusChangedRef.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Second bound reference to DynamicFormsViewModel.onFieldFocusChanged.
internal class FieldFocusChangedAltRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "onFieldFocusChanged", "onFieldFocusChanged(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * Any call lands in onFieldFocusChanged exactly as it would through FieldFocusChangedRef.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).onFieldFocusChanged(idFormField)
    }
}
