/*
 * Forwards the date picker's confirmed value and its form field id to the view model through a
 * two-argument function.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onDatePickerOkButtonClicked.
internal class DatePickerOkRef(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, DynamicFormsViewModel::class.java, "onDatePickerOkButtonClicked", "onDatePickerOkButtonClicked(Ljava/lang/String;Ljava/lang/Long;)V", 0),
    Function2<String, Long?, Any?> {
    /**
     * date is a nullable Long, matching the boxed Long in the descriptor, and a null is passed on
     * to onDatePickerOkButtonClicked as is.
     */
    override fun invoke(idFormField: String, date: Long?) {
        (receiver as DynamicFormsViewModel).onDatePickerOkButtonClicked(idFormField, date)
    }
}
