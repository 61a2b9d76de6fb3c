/*
 * Carries the outcome of a dynamic form run: the result code and optional error go to BaseResult,
 * plus a success flag and the collected answers.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class DynamicFormsResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null,
                         @JvmField val isSuccess: Boolean = false,
                         val answers: List<DynamicFormQuestionnaireModel>? = null): BaseResult(resultCode, error) {
    /**
     * Null answers or a null error print as the text null.
     */
    override fun toString(): String {
        return "DynamicFormsResult{" +
                "isSuccess='" + isSuccess + '\'' +
                ", resultCode=" + resultCode +
                ", answers=" + answers +
                ", error=" + error +
                '}'
    }
}
