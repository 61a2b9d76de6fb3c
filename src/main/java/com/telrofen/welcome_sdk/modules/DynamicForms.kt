package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * Dynamic-forms module (written from its callers): the pages of questions the user answers, built
 * from the screens the flow configuration gives.
 */
@Keep
class DynamicForms private constructor(val screens: List<Screen>) : BaseModule(Modules.DYNAMIC_FORMS) {

    /** How a question is answered. */
    @Keep
    enum class InputType { TEXT, PHONE, COUNTRY, DATE, YES_NO, SELECT }

    /** One page of questions. */
    @Keep
    data class Screen(val title: String?, val questions: List<Question>)

    /** One question; [options] are the answers a SELECT question offers. */
    @Keep
    data class Question(
        val id: String,
        val text: String,
        val inputType: InputType,
        val options: List<String> = emptyList(),
    )

    @Keep
    class Builder {
        private val screens = mutableListOf<Screen>()

        fun addScreens(screens: List<Screen>) = apply { this.screens += screens }

        fun build(): DynamicForms = DynamicForms(screens.toList())
    }
}
