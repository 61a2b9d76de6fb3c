/*
 * Shows a captured selfie from a file path passed in the navigation arguments, and lets the user
 * upload it or throw it away. The path enters through destination(), is read lazily from the
 * arguments and is displayed once the view exists. Uploading hands the path and a per-instance
 * retry counter to the upload screen. Retaking or pressing back deletes the file and returns to
 * the previous screen.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File

class SelfiePreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {

    companion object {
        private const val ARG_PATH = "ARG_PATH"

        /**
         * Builds the navigation target with the path under ARG_PATH as its only argument; the path
         * property below requires that argument to be present.
         */
        fun destination(
            pPath: String,
        ) = MetamapDestination(
            R.id.toSelfiePreview,
            Bundle().apply {
                putString(ARG_PATH, pPath)
            }
        )
    }

    override val screenName: String = "selfiePreview"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfiePreviewBinding.bind(fragment.requireView())
    }

    /**
     * Lazy, so the arguments are read on first use; it throws if the fragment was opened without
     * ARG_PATH, for example when not opened through destination().
     */
    private val path: String by lazy {
        requireArguments().getString(ARG_PATH)!!
    }

    /**
     * Counts the uploads started from this fragment instance; it is passed to the upload screen
     * before it is incremented.
     */
    private var retryCount = 0

    private fun incrementRetryCount() {
        retryCount++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Going back discards the captured selfie file
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.removeFile(path)
                    navigation.back()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivMain.setImageURI(Uri.fromFile(File(path)))

        binding.ivUploadCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "uploadButton"))
            // The count is sent before incrementing, so the first upload passes 0 and an upload
            // after coming back to this screen passes 1.
            navigation.navigateTo(SelfieUploadFragment.destination(path, retryCount))
            incrementRetryCount()
        }

        binding.ivRetryCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "retakeButton"))
            // Matches the back handler: the file is deleted before leaving, so a retake does not
            // leave the old capture on disk.
            AppFileManager.removeFile(path)
            navigation.back()
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores isDarkMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }
}
