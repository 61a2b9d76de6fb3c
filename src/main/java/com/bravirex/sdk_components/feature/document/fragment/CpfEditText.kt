/*
 * Turns four EditText fields into one CPF number entry and publishes whether it is empty, partly
 * entered or complete and valid. Each field has a text watcher that moves focus between fields and
 * then calls updateState. updateState adds up the digits in all fields. When there are exactly 11,
 * it rejects repeated-digit input and checks both check digits. It then stores the result in a
 * StateFlow and repaints the borders through showError. Assigning a different style runs
 * updateState again, so the new colours apply right away.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapCpfEditTextBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The flow starts as Empty, before any text has been typed.
     */
    private val _state = MutableStateFlow<State>(State.Empty)
    val state: StateFlow<State> = _state

    private val binding: MetamapCpfEditTextBinding
    private var editTextsList: ArrayList<EditText>

    var style: Style? = null
        set(value) {
            // Style is a data class, so assigning an equal style skips the repaint.
            if (field == value) { return }
            field = value
            updateState()
        }
    val text: String
        get() = binding.et1.text.toString() + "." + binding.et2.text.toString() + "." + binding.et3.text.toString() + "-" + binding.et4.text.toString()

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_cpf_edit_text, this, true)
        binding = MetamapCpfEditTextBinding.bind(this)

        editTextsList = arrayListOf(binding.et1, binding.et2, binding.et3, binding.et4)

        // The first field has no field before it and the last has none after it, so deleting back
        // from the first field or filling the last field keeps focus where it is.
        configureJumps(binding.et1, binding.et2)
        configureJumps(binding.et2, binding.et3, binding.et1)
        configureJumps(binding.et3, binding.et4, binding.et2)
        configureJumps(binding.et4, null, binding.et3)

    }

    // Moves focus forward once a field is full and back once it is cleared
    private fun configureJumps(
        etFrom: EditText,
        etTo: EditText? = null,
        etBefore: EditText? = null,
        maxDigits: Int = 3,
    ) {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == maxDigits) etTo?.requestFocus()
                else if (s?.length == 0 && etBefore != null) etBefore.requestFocus()
                // State is recomputed on every edit, even when focus does not move.
                updateState()
            }
        }
        etFrom.addTextChangedListener(textWatcher)
    }

    sealed class State {
        object Empty : State()
        object Filled : State()
        object NotComplete : State()
    }


    data class Style(
        @ColorInt
        val borderColor: Int,
        @ColorInt
        val errorColor: Int,
    )

    private fun updateState() {
        var enteredCpfDigitsCount = 0
        editTextsList.forEach { editText ->
            enteredCpfDigitsCount += editText.text.length
        }

        /**
         * Ten digits give NotComplete with no error shown. Eleven digits that fail validation give
         * NotComplete with the error shown.
         */
        _state.value = when (enteredCpfDigitsCount) {
            0 -> {
                showError(false)
                State.Empty
            }
            CPF_NUMBER_LENGTH -> {
                // The dummy check runs first because input like 111.111.111-11 passes both
                // checksums.
                if (isDummyData().not() && isValidCPFNumber()) {
                    showError(false)
                    State.Filled
                } else {
                    showError(true)
                    State.NotComplete
                }
            }
            else -> {
                showError(false)
                State.NotComplete
            }
        }
    }

    // Verifies the two CPF check digits against the first nine digits
    private fun isValidCPFNumber(): Boolean {
        val cpfArray = arrayListOf<Int>()
        // This assumes every character is a digit, since toInt throws on anything else. Indexes 0
        // to 10 are valid only because updateState calls this at exactly 11 digits.
        editTextsList.forEach { editText -> editText.text.toString().toCharArray().forEach { char -> cpfArray.add(char.toString().toInt()) } }

        var firstCheckSum = 0
        for (i in 0 until 9) {
            firstCheckSum += cpfArray[i] * (10 - i)
        }
        // For 529.982.247, the first sum is 295, and 2950 % 11 is 2, so the digit is 2. The second
        // sum is 347, and 3470 % 11 is 5, so 529.982.247-25 is valid. The final % 10 turns a
        // remainder of 10 into 0.
        val firstDigit = firstCheckSum * 10 % 11 % 10
        if (firstDigit != cpfArray[9]) {
            return false
        }

        var secondCheckSum = 0
        for (i in 0 until 10) {
            secondCheckSum += cpfArray[i] * (11 - i)
        }
        val secondDigit = secondCheckSum * 10 % 11 % 10
        return secondDigit == cpfArray[10]
    }

    // A number made of one repeated digit is treated as dummy input
    private fun isDummyData(): Boolean {
        val cpfDataSet = hashSetOf<Char>()
        editTextsList.forEach { editText -> editText.text.toString().toCharArray().forEach { char -> cpfDataSet.add(char) } }
        // An empty set cannot reach this line, because it runs only when there are 11 digits.
        return cpfDataSet.size == 1
    }

    private fun showError(isError: Boolean) {
        binding.tvTextError.visibility = if (isError) VISIBLE else INVISIBLE

        // With a style set, a mutated copy of the border drawable gets a stroke colour, so other
        // users of that drawable are not changed. Without a style, fixed drawables are used.
        val background = if (style != null) {
            (ContextCompat.getDrawable(context, R.drawable.metamap_country_pick_border)?.mutate() as GradientDrawable).apply {
                val baseStrokeWidth = resources.getDimension(R.dimen._1sdp).toInt()
                val strokeColor = if (isError) style!!.errorColor else style!!.borderColor
                setStroke(baseStrokeWidth, strokeColor)
            }
        } else {
            if (isError) {
                ContextCompat.getDrawable(context, R.drawable.metamap_bg_et_cpf_error)
            } else {
                ContextCompat.getDrawable(context, R.drawable.metamap_bg_et_cpf_normal)
            }
        }

        // All four fields share the same drawable instance.
        editTextsList.forEach { editText -> editText.background = background }
    }

    companion object {
        const val CPF_NUMBER_LENGTH = 11
    }
}
