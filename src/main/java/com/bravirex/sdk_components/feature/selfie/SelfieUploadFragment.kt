/*
 * Shows a captured selfie loaded from a file path passed in the fragment arguments, and has a view
 * model upload that path. The fragment then reacts to the view model's state flow. On success it
 * opens the next step, logs a processed upload event and deletes the file. On error it maps the
 * error to error-screen content, logs a failed event with the retry count, steps back through
 * navigation and pushes the error screen. The fragment must be opened through `destination()`,
 * because the path argument is read with a non-null assertion.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaProcessingErrorScreenData
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieUploadBinding
import java.io.File

internal class SelfieUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    /**
     * Read once and cached; throws if the argument is missing. The view model factory, the image
     * preview and both file deletions use this value.
     */
    private val path by lazy {
        requireArguments().getString(ARG_PATH)!!
    }
    /**
     * Read from the arguments on each access, defaulting to 0; it is used only in the
     * failed-upload event.
     */
    private val retryCount
        get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)

    /**
     * Defaults to false; it decides whether a retake error pops one extra screen in `handleError`.
     */
    private val isIncodeSdkUsed
        get() = requireArguments().getBoolean(ARG_IS_INCODE_SDK_USED, false)

    override val screenName: String = "selfieUpload"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieUploadBinding.bind(fragment.requireView())
    }

    /**
     * The factory runs only when no view model exists yet for this fragment, so `selfiePath` is
     * fixed at first creation, and first access forces `path` to be resolved.
     */
    private val selfieUploadVm: SelfieUploadVm by viewModels {
        viewModelFactory {
            initializer {
                SelfieUploadVm(
                    selfiePath = path,
                    selfieRepo = DependencyProvider.repoModule.selfieRepo,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the preview straight from the file, so the file must still exist when the view is
        // created.
        binding.ivMain.setImageURI(Uri.fromFile(File(path)))
        setUpObserver()
        setUpListeners()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the `isDarkMode` it receives and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun setUpObserver() {
        // Collection suspends while the view is not resumed, so navigation only happens from a
        // resumed screen; `Loading` is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            selfieUploadVm.state.collect { state ->
                when (state) {
                    is SelfieUploadVm.State.Loading -> Unit

                    is SelfieUploadVm.State.Success -> {
                        // The file is deleted only after navigation and tracking, and only on
                        // success; errors that are not in `selfieRetakeServerError` leave it on
                        // disk.
                        navigation.openNextStep()
                        track(
                            BiometryUploadEvent(
                                uploadState = Processed(),
                                biometryType = BiometryType.SELFIE.id
                            )
                        )
                        AppFileManager.removeFile(path)
                    }

                    is SelfieUploadVm.State.Error -> {
                        val verificationError = state.error.type
                        // Converts the error type back through its id to get the icon, title and
                        // subtitle resources for the error screen.
                        val error = MediaVerificationError.byId(verificationError.id)
                        val (icon, messageTitle, messageDescription) =
                            Triple(
                                error.iconId,
                                requireContext().getString(error.title),
                                requireContext().getString(error.subtitle),
                            )

                        // No message is passed, so the failed event's `errorMessage` is null.
                        handleError(
                            BaseErrorFragment.destination(
                                prepareMediaProcessingErrorScreenData(
                                    icon,
                                    messageTitle,
                                    messageDescription,
                                    getString(R.string.metamap_label_retry),
                                    verificationError = verificationError
                                )
                            ),
                            code = verificationError
                        )
                    }
                }
            }
        }
    }

    private fun handleError(
        destination: MetamapDestination,
        code: MediaVerificationError,
        message: String? = null,
    ) {
        track(
            BiometryUploadEvent(
                uploadState = Failed(
                    errorCode = code.id,
                    errorMessage = message,
                    retryCount = retryCount,
                ),
                biometryType = BiometryType.SELFIE.id
            )
        )
        // Pops this upload screen before the error screen is pushed. For example,
        // `SELFIE_PHOTO_NO_FACE` with `isIncodeSdkUsed` false means two back steps and the file is
        // deleted. An error not in the list means one back step, and the file is kept.
        navigation.back()
        if (selfieRetakeServerError.contains(code))  {
            if (!isIncodeSdkUsed) {
                navigation.back()
                }
            AppFileManager.removeFile(path)
        }

        navigation.navigateTo(destination)
    }

    private fun setUpListeners() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        // While the view exists, back opens the exit screen instead of leaving this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            })
    }

    companion object {
        private const val ARG_PATH = "ARG_PATH"
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"
        private const val ARG_IS_INCODE_SDK_USED = "ARG_IS_INCODE_SDK_USED"

        /**
         * Errors for which `handleError` deletes the photo and, unless `isIncodeSdkUsed` is set,
         * steps back one extra screen.
         */
        val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_PHOTO_CLOSED_EYES,
        )

        /**
         * Packs the three arguments this fragment reads; `isIncodeSdkUsed` defaults to false, the
         * same default the getter uses.
         */
        fun destination(
            pPhotoPath: String,
            retryCount: Int,
            isIncodeSdkUsed: Boolean = false,
        ): MetamapDestination =
            MetamapDestination(
                R.id.toSelfieUpload,
                Bundle().apply {
                    putString(ARG_PATH, pPhotoPath)
                    putInt(ARG_RETRY_COUNT, retryCount)
                    putBoolean(ARG_IS_INCODE_SDK_USED, isIncodeSdkUsed)
                }
            )
    }
}
