/*
 * Lets the user draw a signature on a touch pad, saves it as an image file and hands that file to
 * the view model for upload. The view model's state drives the screen: Initial clears the pad,
 * Uploading shows progress and disables signing, Success opens the next step, and Error opens an
 * error screen before resetting the state to Initial. Lifting a finger off the pad enables the
 * sign button. Pressing it writes the bitmap to a file on an IO coroutine and passes the file path
 * to the view model. System back goes to the exit screen instead of the previous step.
 */
package com.bravirex.sdk_components.feature.esign

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSignNotepadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ESignatureTouchSignFragment : BaseVerificationFragment(R.layout.metamap_fragment_sign_notepad) {

    /**
     * Built by a factory from the DependencyProvider modules and scoped to this fragment through
     * viewModels.
     */
    private val eSignatureTouchSignViewModel: ESignatureTouchSignViewModel by viewModels {
        viewModelFactory {
            initializer {
                ESignatureTouchSignViewModel(
                    DependencyProvider.repoModule.eSignSignatureTouchSignUploadRepo,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.appModule.coroutineDispatcherProvider
                )
            }
        }
    }

    override val screenName: String
        get() = "eSignatureTouchSignFragment"

    companion object {
        fun destination() = MetamapDestination(R.id.toeTouchSign, Bundle())
        /**
         * Every upload writes to this same file name, so a new signature replaces the previous
         * file.
         */
        const val FILENAME_SIGNATURE = "picture.jpg"
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSignNotepadBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearViewHandling()
        touchSignUploadButtonHandling()
        handleSignatureNotepadTouch()
        handleBackPressed()
        // Collection runs only while the view lifecycle is at least resumed and is suspended
        // otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            eSignatureTouchSignViewModel.state.collect {
                when (it) {
                    is ESignatureTouchSignViewModel.State.Initial -> {
                        binding.progress.visibility = View.GONE
                        // Initial also clears the canvas, so after an error the user has to draw
                        // the signature again.
                        handleOnClearClick()
                    }

                    is ESignatureTouchSignViewModel.State.Success -> {
                        binding.progress.visibility = View.GONE
                        navigation.openNextStep()
                    }

                    is ESignatureTouchSignViewModel.State.Error -> {
                        binding.progress.visibility = View.GONE
                        handleError(it.error.type)
                        // Setting Initial right after opening the error screen means the next
                        // state handled here clears the pad and hides the progress indicator.
                        eSignatureTouchSignViewModel.updateState(ESignatureTouchSignViewModel.State.Initial)
                    }

                    is ESignatureTouchSignViewModel.State.Uploading -> {
                        binding.progress.visibility = View.VISIBLE
                        // Nothing in the Uploading branch re-enables the button; only a new stroke
                        // (ACTION_UP) or a later state change affects it.
                        binding.btnSign.isEnabled = false
                    }
                }
            }
        }
    }

    private fun handleBackPressed() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; being
        // enabled, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.destination())
            }
        })
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // With the toolbar back arrow hidden, system back is the only way out, and it leads to the
        // exit screen.
        toolbar.setBackImageVisible(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleSignatureNotepadTouch() {
        // Once a stroke is finished, the signature can be submitted or cleared
        binding.signatureViewNV.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Other actions return false, so the signature view draws the stroke itself; the
                // up event is consumed here and does not reach the view's own onTouchEvent.
                MotionEvent.ACTION_UP -> {
                    binding.btnSign.isEnabled = true
                    binding.clearSignatureBTN.visibility = View.VISIBLE
                    binding.signRationaleIV.visibility = View.GONE
                    return@setOnTouchListener true
                }
                else -> false
            }
        }
    }

    private fun handleError(errorType: MediaVerificationError) {
        navigation.navigateTo(
                BaseErrorFragment.destination(
                    errorType.toErrorScreenData(requireContext())
                )
            )
    }

    private fun clearViewHandling() {
        binding.clearSignatureBTN.setOnClickListener {
            handleOnClearClick()
        }
    }

    /**
     * Returns the pad to its empty state, and the sign button stays disabled until the next stroke
     * is finished.
     */
    private fun handleOnClearClick() {
        binding.signatureViewNV.clearCanvas()
        binding.btnSign.isEnabled = false
        binding.signRationaleIV.visibility = View.VISIBLE
        binding.clearSignatureBTN.visibility = View.GONE
    }

    private fun touchSignUploadButtonHandling() {
        binding.btnSign.setOnClickListener {
            // Disabled before any work starts so repeated taps cannot start several saves or
            // uploads.
            binding.btnSign.isEnabled = false
            // Runs on the IO dispatcher because turning the bitmap into a file is blocking work.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The non-null assertion throws if the signature view has no bitmap.
                val file = AppFileManager.bitmapToFile(
                    binding.signatureViewNV.signatureBitmap!!,
                    FILENAME_SIGNATURE,
                    requireContext()
                )
                if (file == null) {
                    // Switches to Main because views must not be touched from the IO thread; after
                    // a failed save the button stays disabled until a new stroke enables it.
                    withContext(Dispatchers.Main) { binding.btnSign.isEnabled = false }
                } else {
                    // Called from the IO coroutine; any progress or result reaches the screen only
                    // through the state collection above.
                    eSignatureTouchSignViewModel.upload(file.path)
                }
            }
        }
    }
}
