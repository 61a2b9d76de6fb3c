/*
 * Opens a DatePickerDialog preset from a date string and returns the picked date as a string in
 * the same pattern. A value therefore round-trips through the format given to the constructor.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.custom

import android.app.DatePickerDialog
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateUtils(val dateFormat: String = DATE_PICKER_RETURN_DATE_FORMAT_DEFAULT) {

    fun openDatePicker(
        initialDateString: String?,
        context: Context,
        handler: (String) -> Unit,
    ) {
        // Shadows the property. Locale.US keeps the digits ASCII whatever the device locale. An
        // unparseable initial string leaves the picker at today's date.
        val dateFormat = SimpleDateFormat(dateFormat, Locale.US)
        val calendar = Calendar.getInstance()
        initialDateString?.let {
            val date = try {
                dateFormat.parse(it)
            } catch (e: ParseException) {
                null
            }
            if (date != null) {
                calendar.time = date
            }
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which DatePickerDialog also expects, so the value needs no
        // shift.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            context,
            { _, selectedYear, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // set(year, month, day) keeps the current time of day, which the default pattern
                // leaves out of the output.
                selectedDate.set(selectedYear, monthOfYear, dayOfMonth)
                // Formats with the same US-locale formatter that parsed the initial value.
                handler.invoke(dateFormat.format(selectedDate.time))
            },
            year,
            month,
            day,
        )
        datePickerDialog.show()
    }
}
