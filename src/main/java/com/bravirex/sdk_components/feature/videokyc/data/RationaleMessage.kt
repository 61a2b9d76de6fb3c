package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/*
*                          added data class to store data related to the rationale flow to make views generic
*        */
@Parcelize
data class RationaleMessage(
     @DrawableRes val imageRes:Int,
     @StringRes val message:Int,
     val rationaleFragmentPrimaryButtonData: RationaleFragmentButtonData?=null,
     val rationaleFragmentSecondaryButtonData: RationaleFragmentButtonData?=null,
     @StringRes val spannableMessage: Int?=null
):Parcelable
