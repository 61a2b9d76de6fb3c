/*
 * ViewModel behind a form of dynamic input fields that the user can review, edit, submit or skip.
 * At creation it localizes the original inputs off the main thread, saves them in the
 * SavedStateHandle and seeds an editable row list from them before moving from Loading to Initial.
 * Edits replace rows in modifiedInputs; sendDynamicInputData compares them with the original
 * inputs, sends the result through the repository and posts Success or Error to state. The upload
 * analytics methods reuse the last request body, so they must run only after sendDynamicInputData,
 * or the lateinit field throws.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUploadEvent
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.toDynamicInputUpdateRequestBody
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class DynamicInputViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val dynamicInputRepo: DynamicInputRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val getLocalizedLabelsUseCase: GetLocalizedLabelsUseCase
) : ViewModel() {

    internal val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    val state: StateFlow<State> = _state

    /**
     * Required navigation argument; the !! throws while the ViewModel is built if the key is
     * missing.
     */
    private val language = savedStateHandle.get<String>("ARG_LANGUAGE")!!

    /**
     * Backed by the SavedStateHandle, so edited rows survive process recreation, and assigning
     * value writes straight back to the handle.
     */
    val modifiedInputs = savedStateHandle.getLiveData<List<UiModel>>(ARG_MODIFIED_DYNAMIC_INPUT_DATA)

    private var errorCount = 0
    private lateinit var requestBodyForAnalytics: DynamicInputUpdateRequest

    init {
        // Label localization runs on the IO dispatcher so the main thread is not blocked while
        // state stays Loading.
        viewModelScope.launch(Dispatchers.IO) {
            val localizedOriginalInputs = getLocalizedLabelsUseCase.invoke(
                originalInputs = getOriginalInputs(),
                lang = language
            )
            // Switches to Main because writing the handle key that backs modifiedInputs sets a
            // LiveData value, which must happen on the main thread; Initial is set only after the
            // rows exist.
            withContext(Dispatchers.Main) {
                savedStateHandle["ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"] = localizedOriginalInputs
                populateData()
                _state.value = State.Initial
            }
        }
    }

    /**
     * Unlocalized inputs as passed in; request bodies and file cleanup use these, not the
     * localized copies.
     */
    private fun getOriginalInputs(): List<BaseDynamicInputDto> {
        return savedStateHandle.get<Array<BaseDynamicInputDto>>("ARG_ORIGINAL_DYNAMIC_INPUT_DATA")!!.toList()
    }

    private fun getLocalizedOriginalInputs(): List<BaseDynamicInputDto> {
        return savedStateHandle.get<List<BaseDynamicInputDto>>("ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA")!!
    }

    /**
     * Loading is set and the body is built on the caller's thread, reading modifiedInputs.value,
     * before the network call moves to IO.
     */
    fun sendDynamicInputData(
        isSkip: Boolean = false,
        groupId: Int,
        docType: String
    ) {
        _state.value = State.Loading
        // Kept in a field so the upload analytics events can report the exact body that was sent.
        requestBodyForAnalytics = generateDynamicRequestBody(isSkip, docType)
        viewModelScope.launch(Dispatchers.IO) {
            val response = dynamicInputRepo.updateDynamicInput(
                verificationId = prefetchDataHolder.getVerificationId(),
                dynamicInputs = requestBodyForAnalytics,
                groupId
            )
            // Any non-null error from the repository wins; otherwise the upload counts as Success.
            response.error?.let {
                _state.value = State.Error(it)
            } ?: run {
                _state.value = State.Success
            }
        }
    }

    /**
     * Prefix increment, so it returns the count after adding one: 0 becomes 1.
     */
    fun incrementErrorRetryCont() = ++errorCount

    fun sendSubmitAPIEvent() =
        track(
            DynamicInputUploadEvent(
                uploadState = DynamicInputFragment.Companion.API_UPLOAD_STATE_SUBMITTING(),
                requestBody = getLastAPIRequestBody()
            )
        )

    fun sendSkipAPIEvent() =
        track(
            DynamicInputUploadEvent(
                uploadState = DynamicInputFragment.Companion.API_UPLOAD_STATE_SKIPPED(),
                requestBody = getLastAPIRequestBody()
            )
        )

    /**
     * The Failed state carries the error's id and name plus the current retry count.
     */
    fun sendAPIErrorEvent(type: MediaVerificationError) =
        track(
            DynamicInputUploadEvent(
                uploadState = Failed(type.id, type.name, getErrorRetryCount()),
                requestBody = getLastAPIRequestBody()
            )
        )

    fun sendAPICompletedEvent() =
        track(
            DynamicInputUploadEvent(
                uploadState = DynamicInputFragment.Companion.API_UPLOAD_STATE_COMPLETED(),
                requestBody = getLastAPIRequestBody()
            )
        )

    fun sendSubmitClickEvent(screenName: String) =
        track(
            UserActionEvent(
                uploadState = Clicked(),
                currentScreen = screenName,
                uiElement = "submitButton"
            )
        )

    fun sendSkipClickEvent(screenName: String) =
        track(
            UserActionEvent(
                uploadState = Clicked(),
                currentScreen = screenName,
                uiElement = "skipButton"
            )
        )

    /**
     * Seeds rows only when the key is absent, so edits restored after recreation are not
     * overwritten; each row is copied, validated and starts with showError true.
     */
    internal fun populateData() {
        if (!savedStateHandle.contains(ARG_MODIFIED_DYNAMIC_INPUT_DATA)) {
            savedStateHandle[ARG_MODIFIED_DYNAMIC_INPUT_DATA] = getLocalizedOriginalInputs().map {
                val input = it.copyDynamicInputListRowBaseClass()
                UiModel(input, isValid(input), true)
            }
        }
    }

    /**
     * A row fails only when dynamicInputRequired is exactly true and the value is null or empty; a
     * null flag counts as optional.
     */
    private fun isValid(input: BaseDynamicInputDto): Boolean =
        if (input.dynamicInputRequired == true) {
            !input.value.isNullOrEmpty()
        } else {
            true
        }

    /**
     * Pairs original and modified rows by position (zip stops at the shorter list), drops any pair
     * with an image row, and keys the rest by the original id.
     */
    private fun generateDynamicRequestBody(
        isInputSkip: Boolean,
        docType: String
    ) = DynamicInputUpdateRequest(
        isDynamicInputRequired = isInputSkip,
        data = getOriginalInputs().zip(modifiedInputs.value!!).mapNotNull {
            val originalUiModel = it.first
            val modifiedUiModel = it.second

            val originalDynamicInput = originalUiModel
            val modifiedDynamicInput = modifiedUiModel.input

            if (originalDynamicInput is DynamicInputImageDto || modifiedDynamicInput is DynamicInputImageDto) {
                null
            } else {
                // Example: original value "A" edited to "B" gives value "B", oldValue "A",
                // modified true; a null value is sent as an empty string.
                originalDynamicInput.id to DynamicInputExtractedData(
                    value = modifiedDynamicInput.value.orEmpty(),
                    oldValue = originalDynamicInput.value.orEmpty(),
                    modified = originalDynamicInput.value != modifiedDynamicInput.value,
                    required = originalDynamicInput.required,
                    dynamicInputRequired = originalDynamicInput.dynamicInputRequired,
                    label = modifiedDynamicInput.label
                )
            }
        }.toMap(),
        type = docType
    )

    /**
     * Replaces one row by index (out of range throws) and assigns a new list so observers see a
     * change.
     */
    fun updateData(position: Int, newValue: BaseDynamicInputDto) {
        val inputs = modifiedInputs.value!!.toMutableList()
        inputs[position] = UiModel(newValue, isValid(newValue), true)
        modifiedInputs.value = inputs.toList()
    }

    /**
     * Deletes the front and last image files referenced by the original image inputs; null URIs
     * are skipped.
     */
    fun clearOldData() {
        getOriginalInputs().filterIsInstance<DynamicInputImageDto>().forEach {
            it.frontImageUri?.let { AppFileManager.removeFile(it) }
            it.lastImageUri?.let { AppFileManager.removeFile(it) }
        }
    }

    /**
     * Returns to Initial, so a handled Success or Error is not acted on again.
     */
    fun resetState() {
        _state.value = State.Initial
    }

    fun setHasUserSeenAllInputField() {

    }

    private fun getLastAPIRequestBody() = requestBodyForAnalytics.toDynamicInputUpdateRequestBody()
    private fun getErrorRetryCount() = errorCount

    companion object {
        private const val ARG_MODIFIED_DYNAMIC_INPUT_DATA = "ARG_MODIFIED_DYNAMIC_INPUT_DATA"
    }

    /**
     * Screen states published through state; only Error carries data.
     */
    sealed class State {
        object Initial : State()
        object Loading : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    /**
     * One form row: its input, whether it passes isValid, and whether its error should be shown.
     */
    data class UiModel(
        val input: BaseDynamicInputDto,
        val isValid: Boolean,
        val showError: Boolean
    )
}
