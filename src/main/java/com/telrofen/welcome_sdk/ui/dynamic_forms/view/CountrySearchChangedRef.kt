/*
 * Packages the view model as a two-argument function that forwards each search text change in the
 * country selector, tagged with its form field id.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onCountrySelectorSearchTextChanged.
internal class CountrySearchChangedRef(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, DynamicFormsViewModel::class.java, "onCountrySelectorSearchTextChanged", "onCountrySelectorSearchTextChanged(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    /**
     * Only the receiver bound at construction is used, and both arguments pass through unchanged.
     */
    override fun invoke(idFormField: String, searchText: String) {
        (receiver as DynamicFormsViewModel).onCountrySelectorSearchTextChanged(idFormField, searchText)
    }
}
