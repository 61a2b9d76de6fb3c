/*
 * Packages a view model instance as a two-argument function, so code that expects a plain callback
 * taking a string and a CountryUiState can send a country selection to DynamicFormsViewModel. The
 * arity of 2 given to the superclass matches the two parameters of invoke.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState.CountryUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onCountrySelectorItemSelected
private class CountrySelectorItemSelectedRef(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        DynamicFormsViewModel::class.java,
        "onCountrySelectorItemSelected",
        "onCountrySelectorItemSelected(Ljava/lang/String;Lcom/telrofen/welcome_sdk/ui/dynamic_forms/state/FormsCountrySelectorUiState\$CountryUiState;)V",
        0
    ),
    Function2<String, FormsCountrySelectorUiState.CountryUiState, Any?> {
    /**
     * The stored receiver is cast back to DynamicFormsViewModel on each call, so binding any other
     * object throws ClassCastException on the first call. The method returns Unit.
     */
    override operator fun invoke(p1: String, p2: CountryUiState) {
        (receiver as DynamicFormsViewModel).onCountrySelectorItemSelected(p1, p2)
    }
}
