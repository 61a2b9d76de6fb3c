/*
 * Gives UI code a Function1 that opens the country selector dialog for a form field id by calling
 * the bound view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.showCountrySelectorDialog.
internal class CountrySelectorOpenRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "showCountrySelectorDialog", "showCountrySelectorDialog(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * The name and JVM descriptor passed to the superclass describe this same call, so keep them
     * in step if the target's signature changes.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).showCountrySelectorDialog(idFormField)
    }
}
