/*
 * Default date pattern, used by DateUtils for both parsing and output.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.custom

const val DATE_PICKER_RETURN_DATE_FORMAT_DEFAULT = "yyyy-MM-dd"
