/*
 * Pairs a document with a page number and can tell whether that page is the front side.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocPage<out T : Document>(
    val document: T,
    val page: Int,
) : Parcelable {

    /**
     * True only when page equals 1; for example, page 2 returns false.
     */
    fun isFrontSide(): Boolean = page == FRONT_SIDE_PAGE

    private companion object {

        const val FRONT_SIDE_PAGE = 1
    }
}
