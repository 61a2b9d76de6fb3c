/*
 * Exposes the view model's country selector clear handler as a one-argument function keyed by form
 * field id, for UI callbacks that expect a Function1.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onCountrySelectorClearButtonClicked.
internal class CountryClearRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "onCountrySelectorClearButtonClicked", "onCountrySelectorClearButtonClicked(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * The arity 1 given to the superclass matches this single parameter, and the cast needs a
     * DynamicFormsViewModel receiver.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).onCountrySelectorClearButtonClicked(idFormField)
    }
}
