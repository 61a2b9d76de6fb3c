/*
 * Lets Room store CaptureType as its enum ordinal and read it back by index.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

object StatusConverters {

    /**
     * A stored value outside the ordinal range throws, and reordering the enum constants changes
     * what saved numbers mean.
     */
    @TypeConverter
    @JvmStatic
    fun fromInt(value: Int): CaptureType = CaptureType.values()[value]

    @TypeConverter
    @JvmStatic
    fun toInt(status: CaptureType): Int = status.ordinal

}
