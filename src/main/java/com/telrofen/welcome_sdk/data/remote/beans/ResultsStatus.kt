package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How a result of the results screens stands (written from its callers): the icon and the text
 * colour its row shows.
 */
class ResultsStatus(@DrawableRes val iconResId: Int, @ColorRes val colorResId: Int)
