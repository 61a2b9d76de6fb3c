/*
 * Binds a free-text row of the dynamic input list. It shows the stored value, label and
 * pattern-mismatch message, and restores the saved cursor position. It then reattaches a debounced
 * watcher, so text the user types is upper-cased and, if it differs from the stored value, sent to
 * the handler. What is sent is a copy with the new value and the cursor position, together with
 * the row position.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.document.DebounceTextWatcher
import io.ktor.util.toUpperCasePreservingASCIIRules

internal class DynamicInputEditTextViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val handler: ((DynamicInputEditTextDto, Int) -> Unit)?
) : BaseViewHolder(view) {
    private val editTextValue: MetamapEditText = view.findViewById(R.id.etDynamicInput)
    private val label: TextView = view.findViewById(R.id.tvCustomInputETLabel)
    private val tvError: TextView = view.findViewById(R.id.tvError)
    /**
     * A single watcher per holder is reused across binds and only has its listener swapped.
     */
    private val debounceTextWatcher = DebounceTextWatcher(500)

    override fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val inputItem = model.input as DynamicInputEditTextDto

        appearanceManager.setUpAppearance(itemView)

        // Detaching before setText keeps the programmatic text load from being reported as an
        // edit, and stops the watcher being added twice on rebind.
        editTextValue.removeTextChangedListener(debounceTextWatcher)
        editTextValue.setText(inputItem.value)
        editTextValue.isFocusable = true
        editTextValue.hint = inputItem.label
        label.text = inputItem.label
        tvError.text = itemView.context.getString(R.string.metamap_dynamicinput_patter_match_error)
        val visibility = model.isValid
        // The error shows only when both flags call for it; for example, showError false hides it
        // even for invalid input.
        tvError.visibility = if (model.showError && !visibility) View.VISIBLE else View.GONE

        // The cursor position must lie within the length of the text just set, or
        // EditText.setSelection throws.
        editTextValue.setSelection(inputItem.cursorStartPosition)

        // With no handler, the watcher stays detached and edits are never reported.
        handler?.let { h ->
            debounceTextWatcher.listener = { newText ->
                if (newText.toUpperCasePreservingASCIIRules() != inputItem.value) {
                    val result =
                        inputItem.copy(
                            value = newText.toUpperCasePreservingASCIIRules(),
                            cursorStartPosition = editTextValue.selectionStart
                        )
                    h.invoke(result, position)
                }
            }
            editTextValue.addTextChangedListener(debounceTextWatcher)
        }
    }
}
