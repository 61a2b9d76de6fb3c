/*
 * Forwards each edit of a phone input, with its form field id, to the view model through a
 * two-String function.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onPhoneInputTextChanged.
internal class PhoneInputChangedRef(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, DynamicFormsViewModel::class.java, "onPhoneInputTextChanged", "onPhoneInputTextChanged(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    /**
     * No parsing or validation happens here, and the raw phone text is passed on as received.
     */
    override fun invoke(idFormField: String, phone: String) {
        (receiver as DynamicFormsViewModel).onPhoneInputTextChanged(idFormField, phone)
    }
}
