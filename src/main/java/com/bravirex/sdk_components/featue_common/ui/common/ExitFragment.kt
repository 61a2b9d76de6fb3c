/*
 * Asks the user to confirm leaving the verification. Cancel records an analytics click, cancels
 * the verification and clears the app data directory. Continue records a click and navigates back
 * without clearing anything. The cancel button is tinted with the error colour from the appearance
 * data held by the prefetch holder.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentExitBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class ExitFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_exit) {

    override val screenName: String = "verificationExit"
    private val binding by viewBinding(MetamapFragmentExitBinding::bind)
    /**
     * The custom getter looks up the holder through DependencyProvider on every access instead of
     * storing it.
     */
    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnActionPrimary.setOnClickListener {
            // The order in this handler is to track the event, then cancel, then delete the files
            // in the data directory.
            track(UserActionEvent(Clicked(), screenName, "cancelButton"))
            navigation.cancelVerification()
            AppFileManager.cleanDataDir(requireContext())
        }

        binding.btnActionContinueToVerification.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "continueButton"))
            navigation.back()
        }

        // This is read each time the view is created, so the tint follows the appearance data
        // current at that moment.
        val verificationOptions = prefetchDataHolder.getAppearanceData()

        binding.btnActionPrimary.backgroundTintList =
            ColorStateList.valueOf(verificationOptions.errorColor)

    }

    companion object {
        /**
         * The empty bundle means this screen takes no arguments.
         */
        fun destination(): MetamapDestination {
            return MetamapDestination(
                R.id.toExit,
                args = Bundle()
            )
        }
    }
}
