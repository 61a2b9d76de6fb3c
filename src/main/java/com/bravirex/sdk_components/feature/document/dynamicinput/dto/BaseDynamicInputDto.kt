/*
 * Describes one dynamic input row: an id, optional format, error message and label, required
 * flags, a mutable value, and the comparison and copy hooks that each subclass supplies.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcelable

abstract class BaseDynamicInputDto: Parcelable {

    abstract val id: String
    open val format: String? = null
    open val errorMessage: String? = null
    open val label: String = ""
    open val required: Boolean = false
    open val dynamicInputRequired: Boolean? = false
    /**
     * Value is the only mutable member, so it can change after the row is built.
     */
    open var value: String? = null

    abstract fun areItemsTheSame(newItem: BaseDynamicInputDto): Boolean

    abstract fun areContentsTheSame(newItem: BaseDynamicInputDto): Boolean

    abstract fun copyDynamicInputListRowBaseClass() : BaseDynamicInputDto
}
