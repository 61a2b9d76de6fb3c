/*
 * Base fragment for verification screens whose host must be a VerificationActivity, because
 * navigation and the shared VerificationVm are both read by casting requireActivity(). On creation
 * it restores the view model, records the screen name and sends an opened or reopened navigation
 * event. On view creation it registers a back handler, applies the appearance settings and waits
 * for the view model to report the Incode SDK as ready, then initializes it. Toolbar and
 * powered-by setup come in through the ActivityViewReceiver overrides. Helpers route media
 * transformation failures to the error screen and block or restore window touches.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SdkMode
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.navigation.NavigationEvent
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.BITMAP_DECODING_ERROR
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.BitmapTransformation.BitmapDecodingError
import com.bravirex.sdk_components.core.utils.BitmapTransformation.SmallImageError
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation
import com.bravirex.sdk_components.core.utils.PdfToImageTransformation.PdfTransformationError
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm.IncodeSdkInitializationState.IncodeSdkInitReady
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm.IncodeSdkInitializationState.IncodeSdkInitialized
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take

abstract class BaseVerificationFragment(@LayoutRes layoutId: Int) :
    Fragment(layoutId), ActivityViewReceiver {

    /**
     * Used as the analytics screen name, in the "screen opened" log line and as the screen name
     * held by the view model.
     */
    abstract val screenName: String

    /**
     * Subclasses may override this. The back arrow is hidden when the fragment was opened with
     * ARG_NEW_STEP_STARTED set to true, while the close icon is shown and the language picker is
     * hidden.
     */
    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.apply {
            changeTheme(MetamapToolbar.Theme.LIGHT)

            setBackImageVisible(!newStepStarted)
            setCloseImageVisible(true)
            setChooseLanguageVisible(false)

            onBackClick {
                track(
                    UserActionEvent(
                        uploadState = Clicked(),
                        currentScreen = screenName,
                        uiElement = "backButton"
                    )
                )
                // The click is tracked before navigating, so the event still carries this screen's
                // name.
                navigation.back()
            }
        }
    }

    /**
     * The badge shows only when the appearance data allows it and the flow has a non-null logoUrl.
     * With isDarkMode true it uses the secondary text colour and the dark-text logo; otherwise it
     * uses white and the light-text logo.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        val shouldDisplayedPoweredByMetamap =
            appearanceManager.appearanceData.shouldDisplayedPoweredByMetamap
        poweredBy.isVisible =
            shouldDisplayedPoweredByMetamap && verificationFlow.logoUrl != null

        val tvPoweredBy = poweredBy.findViewById<TextView>(R.id.tvPoweredBy)
        val ivBrandLogo = poweredBy.findViewById<ImageView>(R.id.ivBrandLogo)

        val (textColor, logoImage) = if (isDarkMode) {
            ContextCompat.getColor(requireContext(), R.color.metamap_secondary_text) to
                    R.drawable.metamap_logo_dark_text_vector
        } else {
            ContextCompat.getColor(requireContext(), R.color.metamap_white) to
                    R.drawable.metamap_logo_light_text_vector
        }

        tvPoweredBy.setTextColor(textColor)
        ivBrandLogo.setImageResource(logoImage)
    }

    private val prefetchDataHolder: PrefetchDataHolder by lazy {
        DependencyProvider.toolsModule.prefetchDataHolder
    }

    /**
     * Read once from the fragment arguments. Missing arguments or a missing key both give false.
     */
    private val newStepStarted by lazy {
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    /**
     * Enabled from construction. After a new step has started, system back opens ExitFragment
     * instead of popping back to the previous step; otherwise it behaves as a normal back.
     */
    protected val blockBackToPreviousStep = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (newStepStarted) {
                navigation.navigateTo(ExitFragment.destination())
            } else {
                navigation.back()
            }
        }
    }

    /**
     * Lazy, so it must first be read after the fragment is attached; requireActivity() throws
     * before that, and the cast fails for any other host activity.
     */
    val navigation: MetamapNavigation by lazy {
        (requireActivity() as VerificationActivity).navigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the screen name is held or events are sent, so both use the restored state.
        verificationVm.restoreIfNeeded()

        // A null bundle means first creation (OPENED); a non-null bundle means the fragment was
        // recreated from saved state (REOPENED).
        val navigationState = if (savedInstanceState == null) {
            NavigationState.OPENED
        } else {
            NavigationState.REOPENED
        }
        verificationVm.holdCurrentScreenName(screenName)
        track(NavigationEvent(screenName, navigationState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerFactory.logInfo("${screenName} screen opened")
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is not stacked on recreation.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, blockBackToPreviousStep)

        // The layout root must be a ViewGroup, or this cast throws.
        appearanceManager.setUpAppearance(view as ViewGroup)

        verificationVm.isDocumentOrSelfieVerificationStepIncludedInFlow()
        // Initializes the Incode SDK once, as soon as it is reported ready
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // take(1) limits handling to the first ready state, and launchWhenResumed suspends
            // collection while the view is not resumed. The isInitialized check keeps later
            // screens from building the SDK again, and only the fragment that builds it reports
            // IncodeSdkInitialized.
            verificationVm
                .incodeSdkInitializationState
                .filterIsInstance<IncodeSdkInitReady>()
                .take(1)
                .collect {
                    if (!IncodeWelcome.isInitialized()) {
                        IncodeWelcome.Builder(requireActivity().application)
                            .setSdkMode(SdkMode.CAPTURE_ONLY)
                            .setLoggingEnabled(false)
                            .build()
                        verificationVm.setIncodeSdkInitialized(IncodeSdkInitialized)
                    }
                }
        }
    }

    /**
     * Evaluated on every access rather than cached, unlike navigation.
     */
    protected val verificationVm: VerificationVm
        get() = (requireActivity() as VerificationActivity).verificationVm

    protected val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    protected val appearanceManager: AppearanceManager by lazy {
        DependencyProvider.appModule.appearanceManager
    }

    /**
     * Returns true after navigating to the PDF-failure error screen, and false for any other
     * result. Navigation is switched to Main so callers can invoke this from a background
     * dispatcher.
     */
    suspend fun showErrorIfFailure(pdfToImageTransformation: PdfToImageTransformation) =
        if (pdfToImageTransformation is PdfTransformationError) {
            val mediaVerificationError = DOCUMENT_PDF_TRANSFORMATION_FAILURE
            withContext(Dispatchers.Main) {
                navigation.navigateTo(
                    BaseErrorFragment.destination(mediaVerificationError.toErrorScreenData(requireContext()))
                )
            }
            true
        } else
            false


    /**
     * Maps failures to error codes, for example SmallImageError to DOCUMENT_SMALL_IMAGE_SIZE, then
     * shows that error screen and returns true. A successful or unknown transformation maps to
     * null, so nothing is shown and the result is false.
     */
    suspend fun showErrorIfFailure(bitmapTransformation: BitmapTransformation) = when (bitmapTransformation) {
        is BitmapDecodingError -> BITMAP_DECODING_ERROR
        is SmallImageError -> DOCUMENT_SMALL_IMAGE_SIZE
        else -> null
    }?.let { bitmapTransformationError ->
            withContext(Dispatchers.Main) {
                navigation.navigateTo(
                    BaseErrorFragment.destination(bitmapTransformationError.toErrorScreenData(requireContext()))
                )
            }
            true
    } ?: false

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until enableViews clears it. If the
     * fragment is detached, activity is null and nothing changes.
     */
    fun disableViews() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun enableViews() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object {
        /**
         * Argument key read by newStepStarted; it decides whether back goes to the exit screen and
         * whether the toolbar back arrow is hidden.
         */
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
