/*
 * Forwards each edit of a plain text input, with its form field id, to the view model through a
 * two-String function.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onTextInputTextChanged.
internal class TextInputChangedRef(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, DynamicFormsViewModel::class.java, "onTextInputTextChanged", "onTextInputTextChanged(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    /**
     * Argument order matters: the field id comes first and the text second, matching the
     * descriptor given to the superclass.
     */
    override fun invoke(idFormField: String, text: String) {
        (receiver as DynamicFormsViewModel).onTextInputTextChanged(idFormField, text)
    }
}
