/*
 * Holds the dynamic-forms screen state and turns each UI event into a copy of it. Every event goes
 * through update, which finds the question by id and by type, applies the change and recomputes
 * isFormValid. Only the current page's questions are kept. onButtonClicked swaps in the next
 * page's fresh state, or closes the screen on the last page. Country questions share one sorted
 * list of every ISO country, built on first use.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState.CountryUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.util.Locale

/**
 * The dynamic-forms screen's state (written from its callers): one page of the module's questions
 * at a time, each answer kept in its question's state. [requiredFields] makes every question of a
 * page needed before it can be left; phone numbers are checked against [defaultCountryCode]'s plan.
 * Continue moves to the next page; on the last page it closes the screen.
 */
class DynamicFormsViewModel(
    private val dynamicForms: DynamicForms,
    private val actionsHandler: ActivityActionsHandler,
    private val requiredFields: Boolean,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val defaultCountryCode: String,
    welcomeRepository: IncodeWelcomeRepository,
) : ViewModel() {

    /**
     * This is declared above _state because _state's initialiser calls pageState, which can read
     * it. A delegate declared further down would not exist yet at that point. Each flag is built
     * letter by letter: the letter's distance from 'A' is added to a fixed code point. For "DE"
     * the offsets are 3 and 4, giving two symbols joined into one string. Names are in the default
     * locale's language, and the list is sorted by them.
     */
    private val countries by lazy {
        Locale.getISOCountries().map { code ->
            val flag = code.map { Character.toChars(0x1F1E6 + (it - 'A')).concatToString() }.joinToString("")
            CountryUiState(code, Locale("", code).displayCountry, flag)
        }.sortedBy { it.name }
    }

    /**
     * The index of the page being shown. It starts at 0 and only onButtonClicked moves it, always
     * forward by one.
     */
    private var page = 0

    private val _state = MutableStateFlow(pageState(page))
    internal val state: StateFlow<FormsContainerUiState> = _state

    /**
     * An index past the end gives no questions and a null title, and its empty list counts as
     * valid. isLast compares against lastIndex. With three screens, index 2 is last. With no
     * screens lastIndex is -1, so page 0 is already last.
     */
    private fun pageState(index: Int): FormsContainerUiState {
        val screen = dynamicForms.screens.getOrNull(index)
        return FormsContainerUiState(
            questions = screen?.questions.orEmpty().map(::toUiState),
            title = screen?.title,
            isLast = index >= dynamicForms.screens.lastIndex,
            isOptional = !requiredFields,
        ).validated()
    }

    /**
     * The when is an expression over the enum, so a new InputType will not compile until it is
     * mapped here. Only SELECT carries its options, and COUNTRY gets the full country list.
     */
    private fun toUiState(question: DynamicForms.Question): FormsInputUiState = with(question) {
        when (inputType) {
            DynamicForms.InputType.TEXT -> FormsTextInputUiState(id, text)
            DynamicForms.InputType.PHONE -> FormsPhoneInputUiState(id, text)
            DynamicForms.InputType.COUNTRY -> FormsCountrySelectorUiState(id, text, countries)
            DynamicForms.InputType.DATE -> FormsDateInputUiState(id, text)
            DynamicForms.InputType.YES_NO -> FormsYesNoUiState(id, text)
            DynamicForms.InputType.SELECT -> FormsSelectInputUiState(id, text, options)
        }
    }

    /**
     * A page is valid only when each of its questions is answered. An empty page is valid because
     * all() is true on an empty list.
     */
    private fun FormsContainerUiState.validated() = copy(isFormValid = questions.all { it.isAnswered })

    /**
     * A question changes only if both its id and its type match T. An unknown id, or a call for
     * the wrong kind of question, leaves the answers as they are, though the copy is still
     * revalidated. MutableStateFlow.update retries its block when the value changed in between, so
     * change may run more than once and must not have side effects.
     */
    private inline fun <reified T : FormsInputUiState> update(id: String, crossinline change: (T) -> T) {
        _state.update { state ->
            state.copy(questions = state.questions.map { if (it.id == id && it is T) change(it) else it }).validated()
        }
    }

    /**
     * The number is parsed in defaultCountryCode's plan, so a number with no leading + is read as
     * a national one. Parse failures throw and are turned into false, as are numbers that parse
     * but are not valid.
     */
    private fun isValidPhone(phone: String) =
        runCatching { phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phone, defaultCountryCode)) }.getOrDefault(false)

    fun onTextInputTextChanged(id: String, text: String) = update<FormsTextInputUiState>(id) { it.copy(text = text) }

    /**
     * Typing always clears the error, so it returns only when onFieldFocusChanged checks the
     * number again. That call leaves an empty number with no error, and does nothing for a
     * non-phone id because update also matches the type.
     */
    fun onPhoneInputTextChanged(id: String, phone: String) =
        update<FormsPhoneInputUiState>(id) { it.copy(phone = phone, showFormatError = false) }

    /** A phone field that loses focus shows whether its number is valid. */
    fun onFieldFocusChanged(id: String) =
        update<FormsPhoneInputUiState>(id) { it.copy(showFormatError = it.phone.isNotEmpty() && !isValidPhone(it.phone)) }

    fun showCountrySelectorDialog(id: String) = update<FormsCountrySelectorUiState>(id) { it.copy(isSelectorOpen = true) }

    /**
     * Closing also clears the search, so the list is unfiltered the next time it opens.
     */
    fun hideCountrySelectorDialog(id: String) =
        update<FormsCountrySelectorUiState>(id) { it.copy(isSelectorOpen = false, searchedText = "") }

    fun onCountrySelectorSearchTextChanged(id: String, text: String) =
        update<FormsCountrySelectorUiState>(id) { it.copy(searchedText = text) }

    /**
     * Picking a country closes the list and clears the search in the same copy, so there is no
     * frame with the list open after the choice.
     */
    fun onCountrySelectorItemSelected(id: String, country: CountryUiState) =
        update<FormsCountrySelectorUiState>(id) { it.copy(selected = country, isSelectorOpen = false, searchedText = "") }

    /**
     * Clearing drops the choice and the search but does not open the list.
     */
    fun onCountrySelectorClearButtonClicked(id: String) =
        update<FormsCountrySelectorUiState>(id) { it.copy(selected = null, searchedText = "") }

    fun onYesNoAnswerSelected(id: String, answer: Boolean) = update<FormsYesNoUiState>(id) { it.copy(answer = answer) }

    fun onDateInputLableClicked(id: String) = update<FormsDateInputUiState>(id) { it.copy(isPickerOpen = true) }

    fun onDatePickerDismiss(id: String) = update<FormsDateInputUiState>(id) { it.copy(isPickerOpen = false) }

    /**
     * A null date, meaning OK was pressed with nothing picked, keeps the earlier date. The picker
     * closes either way.
     */
    fun onDatePickerOkButtonClicked(id: String, date: Long?) =
        update<FormsDateInputUiState>(id) { it.copy(date = date ?: it.date, isPickerOpen = false) }

    fun onAnswerSelected(id: String, answer: String) = update<FormsSelectInputUiState>(id) { it.copy(selectedAnswer = answer) }

    /**
     * Page advance ignores isFormValid, so the caller decides whether the button can be pressed.
     */
    fun onButtonClicked() {
        if (_state.value.isLast) {
            actionsHandler.closeScreenAction()
        } else {
            // The whole state is replaced by the next page's fresh state, so the answers of the
            // page being left are no longer held in state.
            _state.value = pageState(++page)
        }
    }
}
