/*
 * Screen where the user picks the display language, shown as a RecyclerView backed by
 * LanguageAdapter. The list starts with LocaleManager's current language selected. The primary
 * button logs a click, applies the chosen language through LocaleManager, navigates back, and then
 * recreates the activity.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectLanguageBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class LanguageSelectFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_language) {
    override val screenName: String = "languageSelect"

    companion object {
        /**
         * Navigation target reached through the toLanguageSelect action, with no arguments.
         */
        fun destination() = MetamapDestination(
            actionId = R.id.toLanguageSelect,
            args = Bundle(),
        )
    }

    private val binding: MetamapFragmentSelectLanguageBinding by viewBinding(MetamapFragmentSelectLanguageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeding the adapter with the current language makes that row start as checked.
        val adapter = LanguageAdapter(LocaleManager.languageId, appearanceManager)

        binding.rvLanguages.adapter = adapter

        binding.btnActionPrimary.setOnClickListener {
            // Read when the button is clicked, so it reflects the last row the user tapped.
            val selectedLanguageId = adapter.selectedLanguageId
            track(
                UserActionEvent(
                    Clicked(),
                    currentScreen = screenName,
                    uiElement = "startButton",
                )
            )

            // The new locale is set before recreate() so that the rebuilt activity loads its
            // resources in the chosen language.
            LocaleManager.setNewLocale(requireActivity(), selectedLanguageId)

            navigation.back()

            requireActivity().recreate()
        }
    }
}
