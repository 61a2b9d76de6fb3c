/*
 * Driving-license document kind whose country and region can change after creation, while its
 * both-sides flag and its document and analytics identifiers stay fixed.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicense(
    override var country: Country? = null,
    override var region: String? = null
) : Document , Parcelable{

    /**
     * Stays true whatever the country or region.
     */
    override val bothSidesNeeded: Boolean
        get() = true
    override val id: String
        get() = DOC_ID_DRIVING_LICENSE

    override val analyticsId: String
        get() = ANALYTICS_ID

    companion object {

        const val DOC_ID_DRIVING_LICENSE = "driving-license"
        /**
         * Declared with a getter rather than const, so it is not a compile-time constant.
         */
        val ANALYTICS_ID: String
            get() = "drivingLicense"
    }

}
