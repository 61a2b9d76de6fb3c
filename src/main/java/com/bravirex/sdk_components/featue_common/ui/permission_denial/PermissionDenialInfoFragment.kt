/*
 * Shows a screen explaining that camera or microphone access was denied. The image, texts and
 * analytics screen name are chosen from the permission string in the fragment arguments. Once the
 * view exists, back presses are routed to the exit flow, and the button logs a click and opens
 * this app's system settings page. Each onStart checks whether the permission is now held and
 * navigates back if so, so granting it in settings closes this screen on return.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.hasAudioPermission
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class PermissionDenialInfoFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    /**
     * Lazy, so the argument is read on first use. Any string other than camera or audio maps to
     * the unknown-permission name instead of failing.
     */
    override val screenName: String by lazy {
        getScreenNameAsPerPermissionError(permission)
    }

    /**
     * Throws if the arguments or the ARG_PERMISSION key are missing, so the fragment must be
     * opened with a bundle like the one destination builds.
     */
    private val permission by lazy {
        requireArguments().getString(ARG_PERMISSION)!!
    }

    /**
     * Binds to the fragment's existing view, so it is usable only while that view exists; that is
     * why setup runs from onViewCreated.
     */
    private val binding: MetamapFragmentPermissionDenialInfoBinding by FragmentViewBindingProperty { fragment ->
        MetamapFragmentPermissionDenialInfoBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachBackPressHandler()
        setValues()
        setListeners()
    }

    private fun attachBackPressHandler() {
        // Tied to viewLifecycleOwner, so it is removed with the view. It stays enabled and catches
        // every back press, sending the user to the exit flow rather than the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )
    }

    private fun setValues() {
        // Strings other than camera or audio match no branch, leaving the layout's default image
        // and texts.
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_camera_access_denied)
                binding.tvTitle.text = getString(R.string.metamap_title_camera_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_camera_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_camera_access)
            }

            Manifest.permission.RECORD_AUDIO -> {
                binding.ivMain.loadImageResource(R.drawable.metamap_ic_microphone_access_denied)
                binding.tvTitle.text =
                    getString(R.string.metamap_title_microphone_permission_denied)
                binding.tvSubtitle.text =
                    getString(R.string.metamap_subtitle_microphone_permission_denied)
                binding.btnActionPrimary.text =
                    getString(R.string.metamap_label_allow_microphone_access)
            }
        }
    }

    private fun getScreenNameAsPerPermissionError(permission: String): String =
        when (permission) {
            Manifest.permission.CAMERA -> EVENT_SCREEN_NAME_CAMERA_PERMISSION_ERROR
            Manifest.permission.RECORD_AUDIO -> EVENT_SCREEN_NAME_MIC_PERMISSION_ERROR
            else -> EVENT_SCREEN_NAME_UNKNOWN_PERMISSION_ERROR
        }

    private fun setListeners() {
        binding.btnActionPrimary.setSingleClickListener {
            // For CAMERA this logs screen "cameraAccessError" with action "tryAgainButton".
            track(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    EVENT_ACTION_NAME_CLICK_PERMISSION_SETTING
                )
            )
            // Open the app's system settings page so the user can grant the permission
            startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package" URI carrying this app's package name points the settings intent at
                // this app's details page.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                data = uri
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Leave this screen once the permission has been granted from settings
        when (permission) {
            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission()) {
                    navigation.back()
                }
            }

            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasAudioPermission()) {
                    navigation.back()
                }
            }
        }
    }

    /**
     * The toolbar back arrow is hidden, so the system back press, which leads to the exit flow, is
     * the only way back.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) = super.configureToolbar(toolbar).apply {
        toolbar.setBackImageVisible(false)
    }

    companion object {

        private const val ARG_PERMISSION = "ARG_PERMISSION"

        private const val EVENT_ACTION_NAME_CLICK_PERMISSION_SETTING = "tryAgainButton"
        private const val EVENT_SCREEN_NAME_CAMERA_PERMISSION_ERROR = "cameraAccessError"
        private const val EVENT_SCREEN_NAME_MIC_PERMISSION_ERROR = "microphoneAccessError"
        private const val EVENT_SCREEN_NAME_UNKNOWN_PERMISSION_ERROR = "unknownPermissionError"

        fun destination(
            permission: String
        ): MetamapDestination = MetamapDestination(
            R.id.toPermissionDenialInfo,
            Bundle().apply {
                // Stores the key that the permission property later reads and force-unwraps.
                putString(ARG_PERMISSION, permission)
            }
        )
    }
}
