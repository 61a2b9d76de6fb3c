/*
 * Pairs a navigation action resource ID with the argument Bundle it receives.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle
import androidx.annotation.IdRes

data class MetamapDestination(
    @IdRes val actionId: Int,
    val args: Bundle
)
