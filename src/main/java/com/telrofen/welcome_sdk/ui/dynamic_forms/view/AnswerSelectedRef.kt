/*
 * Turns a view model into a two-String callable that forwards a section id and an answer id to
 * onAnswerSelected.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DynamicFormsViewModel.onAnswerSelected.
internal class AnswerSelectedRef(viewModel: Any?) :
    FunctionReferenceImpl(2, viewModel, DynamicFormsViewModel::class.java, "onAnswerSelected", "onAnswerSelected(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    /**
     * The receiver is stored as Any?, so this cast fails at call time unless a
     * DynamicFormsViewModel was passed in.
     */
    override fun invoke(idSection: String, idAnswer: String) {
        (receiver as DynamicFormsViewModel).onAnswerSelected(idSection, idAnswer)
    }
}
