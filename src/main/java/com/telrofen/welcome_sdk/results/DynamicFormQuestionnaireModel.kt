/*
 * Holds one dynamic form question with the answer chosen for it; the interview id and answer may
 * be null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.DynamicForms

@Keep
data class DynamicFormQuestionnaireModel(
    val interviewId: String?,
    val questionId: String,
    val question: String,
    val inputType: DynamicForms.InputType,
    val selectedAnswer: AnswerModel?
) {
    class AnswerModel(
        val detail: String
    )
}
