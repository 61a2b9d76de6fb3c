/*
 * Gives UI code a Function1 that closes the country selector dialog for a form field id by
 * delegating to the bound view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.hideCountrySelectorDialog.
internal class CountrySelectorHideRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "hideCountrySelectorDialog", "hideCountrySelectorDialog(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * Returns Unit, which satisfies the Any? result type declared by Function1.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).hideCountrySelectorDialog(idFormField)
    }
}
