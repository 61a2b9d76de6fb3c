package com.telrofen.welcome_sdk.ui.dynamic_forms.state

/**
 * One question of a dynamic-forms page as the screen draws it (written from its callers): each kind
 * of input keeps its own answer; [isAnswered] tells whether it holds one.
 */
sealed class FormsInputUiState {
    abstract val id: String
    abstract val questionText: String
    abstract val isAnswered: Boolean
}

data class FormsTextInputUiState(
    override val id: String,
    override val questionText: String,
    val text: String = "",
) : FormsInputUiState() {
    override val isAnswered get() = text.isNotBlank()
}

/** [showFormatError] is set when the field loses focus holding a number that is not valid. */
data class FormsPhoneInputUiState(
    override val id: String,
    override val questionText: String,
    val phone: String = "",
    val showFormatError: Boolean = false,
) : FormsInputUiState() {
    override val isAnswered get() = phone.isNotBlank() && !showFormatError
}

data class FormsCountrySelectorUiState(
    override val id: String,
    override val questionText: String,
    val options: List<CountryUiState>,
    val selected: CountryUiState? = null,
    val searchedText: String = "",
    val isSelectorOpen: Boolean = false,
) : FormsInputUiState() {
    override val isAnswered get() = selected != null

    /** The countries whose name holds the searched text. */
    val filteredOptions: List<CountryUiState>
        get() = options.filter { it.name.contains(searchedText, ignoreCase = true) }

    data class CountryUiState(val code: String, val name: String, val flag: String)
}

/** [date] is the picked day in UTC milliseconds, as the date picker gives it. */
data class FormsDateInputUiState(
    override val id: String,
    override val questionText: String,
    val date: Long? = null,
    val isPickerOpen: Boolean = false,
) : FormsInputUiState() {
    override val isAnswered get() = date != null
}

data class FormsSelectInputUiState(
    override val id: String,
    override val questionText: String,
    val options: List<String>,
    val selectedAnswer: String = "",
) : FormsInputUiState() {
    override val isAnswered get() = selectedAnswer.isNotEmpty()

    companion object {
        fun previewData() = FormsSelectInputUiState("1", "Occupation", listOf("Employed", "Self-employed", "Other"))
    }
}

data class FormsYesNoUiState(
    override val id: String,
    override val questionText: String,
    val answer: Boolean? = null,
) : FormsInputUiState() {
    override val isAnswered get() = answer != null

    companion object {
        fun previewData() = FormsYesNoUiState("1", "Are you a politically exposed person?")
    }
}
