/*
 * Optional hooks, with empty default bodies, that let a started fragment configure the host's
 * toolbar and powered-by view.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.view.View
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal interface ActivityViewReceiver {
    fun initToolbar(metamapToolbar: MetamapToolbar) {
    }

    fun initPoweredByView(
        poweredBy: View,
        isDarkMode: Boolean = true,
    ) {
    }
}
