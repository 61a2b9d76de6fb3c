package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/*
*
*            added data class to help in store data for button label and button icon
* */


@Parcelize
data class RationaleFragmentButtonData(@StringRes val label:Int, @DrawableRes val leftIcon:Int?=null):Parcelable
