/*
 * Shows a spinning icon while a tax ID check runs, then replaces it with a success or failure icon
 * and title. onCreateView inflates the binding and starts the rotation, and updateUiState later
 * stops it and shows the result. updateUiState reads the lateinit binding, so it must be called
 * only after the view has been created.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.binding.ValidatingTaxIdBinding
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.modules.Modules
import com.bravirex.metamap_sdk.R

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    override val module = Modules.TAX_ID_VALIDATION
    override val screenName: ScreenName = ScreenName.TAX_ID_VALIDATION

    private lateinit var binding: ValidatingTaxIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValidatingTaxIdBinding.inflate(inflater, container)
        startRotationAnimation()
        return binding.root
    }

    private fun startRotationAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)

        // fillAfter keeps the icon at the animation's final transform when it ends instead of
        // snapping back to its start.
        animation.fillAfter = true
        // A linear interpolator keeps the rotation speed constant, with no easing at the start or
        // end of each cycle.
        animation.interpolator = LinearInterpolator()
        binding.ivIcon.startAnimation(animation)
    }

    fun updateUiState(success: Boolean) {
        // Clearing first stops the spin, so the result icon is drawn unrotated.
        binding.ivIcon.clearAnimation()
        binding.ivIcon.setImageResource(
            if (success) {
                R.drawable.onboard_sdk_ic_success
            } else {
                R.drawable.onboard_sdk_ic_failure
            }
        )
        binding.tvTitle.setText(
            if (success) {
                R.string.onboard_sdk_tax_id_verified
            } else {
                R.string.onboard_sdk_tax_id_not_verified
            }
        )
    }

    companion object {

        fun newInstance() = ValidatingTaxIdFragment()
    }
}
