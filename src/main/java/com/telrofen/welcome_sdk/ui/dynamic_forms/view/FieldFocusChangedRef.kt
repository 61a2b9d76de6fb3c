/*
 * Wraps the view model's focus change handler as a Function1 so a UI field can report focus
 * changes by its form field id.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onFieldFocusChanged.
internal class FieldFocusChangedRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "onFieldFocusChanged", "onFieldFocusChanged(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * The bound receiver must be a DynamicFormsViewModel or this cast fails when invoked.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).onFieldFocusChanged(idFormField)
    }
}
