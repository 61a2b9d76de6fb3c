/*
 * Turns the view model into a one-String callable reporting that the date picker of a given form
 * field was dismissed.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onDatePickerDismiss.
internal class DatePickerDismissRef(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, DynamicFormsViewModel::class.java, "onDatePickerDismiss", "onDatePickerDismiss(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * Unlike DatePickerOkRef, no date is passed here, and only the field id reaches the view
     * model.
     */
    override fun invoke(idFormField: String) {
        (receiver as DynamicFormsViewModel).onDatePickerDismiss(idFormField)
    }
}
