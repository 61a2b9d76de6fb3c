/*
 * Shows a video-selfie confirmation screen and reports the outcome on the SDK's
 * acceptVideoSelfieBus. The accept button emits SUCCESS and closes the screen, while back emits
 * USER_CANCELLED before the base class handles it.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.binding.AcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

@StabilityInferred(parameters = 0)
class AcceptVideoSelfieActivity: BaseActivity() {

    /**
     * This is set in safeOnCreate. Because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: AcceptVideoSelfieBinding

    override val module: Modules
        get() = Modules.ACCEPT_VIDEO_SELFIE

    override val screenName: ScreenName
        get() = ScreenName.ACCEPT_VIDEO_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = AcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.acceptButton.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    override fun onBackButtonPressed() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(
            AcceptVideoSelfieResult(ResultCode.USER_CANCELLED)
        )

        // This emits the cancel result first, then defers to the base class for the rest of the
        // back handling.
        super.onBackButtonPressed()
    }

    private fun finishWithSuccess() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(
            AcceptVideoSelfieResult(ResultCode.SUCCESS)
        )
        // The result is emitted before finish(), so the bus receives SUCCESS before the activity
        // closes.
        finish()
    }

    companion object {

        private fun onConfirmClick(activity: AcceptVideoSelfieActivity, view: View) {
            view.preventDoubleClick()
            activity.finishWithSuccess()
        }
    }
}
