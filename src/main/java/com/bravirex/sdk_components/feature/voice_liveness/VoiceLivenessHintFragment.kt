/*
 * Hint screen before the voice-liveness step. It shows the title, a picture, the digits to read
 * out loud and the recording instruction, then opens VoiceLivenessFragment when the primary button
 * is tapped. The digits are read from the biometric runtime repository each time the view is
 * created, so the text follows any change made there between visits.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * Shows the digits the user will read out loud and how the recording goes, before the camera
 * opens.
 */
class VoiceLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    override val screenName: String = "voicelivenessHint"

    /**
     * Created on its first read in onViewCreated and released when the view lifecycle is
     * destroyed.
     */
    private val binding: MetamapFragmentVoiceLivenessHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVoiceLivenessHintBinding.bind(fragment.requireView())
    }

    /**
     * A getter, so the repository is looked up from DependencyProvider on every read instead of
     * being kept by the fragment.
     */
    private val biometricRuntimeRepo: BiometricRuntimeRepo
        get() = DependencyProvider.repoModule.biometricRuntimeRepo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.setText(R.string.metamap_label_voiceliveness_title)
            ivLivenessHint.setImageResource(R.drawable.metamap_ic_biometric_selfie_voice)
            // The digits come from the verification; a failed attempt may have replaced them.
            tvLivenessNumbers.text = biometricRuntimeRepo.getVoiceDataText()
            tvStartRecordHint.setText(R.string.metamap_LivenessVoiceCapture_sayDigits)
            btnActionPrimary.setSingleClickListener {
                navigation.navigateTo(VoiceLivenessFragment.destination())
            }
        }
    }

    companion object {
        /**
         * Navigates through the toVoiceLivenessHint action with an empty argument bundle.
         */
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toVoiceLivenessHint, Bundle())
    }
}
