/*
 * Parcelable wrapper around a prefetch Config that exposes its additional-data JSON.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class MetadataProxy(val config: Config) : Parcelable {

    /**
     * Left out of the parcel and computed on first access, so a copy unparceled from the parcel
     * reads it again from config.
     */
    @IgnoredOnParcel
    val additionalDataJson: JSONObject? by lazy {
        config.additionalDataJson
    }
}
