/*
 * Shows a loading screen while the view model fetches verification flow data, then shows either an
 * error panel or the next screen. The view model is built from the activity's intent extras and
 * shared dependencies, and its optional config supplies the locale, colors and fonts applied
 * before the state is collected. A Loading state starts skeleton shimmers and a repeating timer
 * that swaps two info labels. An error state stops them and fills the error panel, whose button
 * either finishes the activity or asks the view model to load again. On success it calls back() on
 * the activity's navigation, then navigates to the pending error destination if one exists, or
 * else to the start verification fragment.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.verification.ActivityViewReceiver
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.dynamicinput.custom.CommonExtensionAndUtils
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class DataPrefetchFragment : Fragment(R.layout.metamap_fragment_data_prefetch),
    ActivityViewReceiver {
    /**
     * Null when the host is a different activity; a Success state then returns early without
     * navigating.
     */
    private val verificationActivity: VerificationActivity? by lazy { activity as? VerificationActivity }
    private val binding by FragmentViewBindingProperty { MetamapFragmentDataPrefetchBinding.bind(it.requireView()) }
    /**
     * The factory seeds a new SavedStateHandle with the activity's intent extras, so the view
     * model reads its launch arguments from there.
     */
    private val dataPrefetchVm: DataPrefetchVm by viewModels {
        viewModelFactory {
            initializer {
                DataPrefetchVm(
                    SavedStateHandle.createHandle(null, requireActivity().intent.extras),
                    DependencyProvider.appModule.socketManager,
                    DependencyProvider.repoModule.dataPrefetchRepo,
                    DependencyProvider.repoModule.biometricRuntimeRepo,
                    DependencyProvider.appModule.prefetchDataSaveStateHandler,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.appModule.signalsManager,
                    DependencyProvider.appModule.drawablePrefetchUtil
                )
            }
        }
    }

    private var metamapToolbar: MetamapToolbar? = null
    /**
     * One timer is reused across cycles; startShimmering cancels any previous timer before
     * replacing it, so repeated Loading states never leave two timers running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of onViewCreated, so the fixed language is set before any
        // strings are looked up for the view.
        dataPrefetchVm.config?.fixedLanguage?.let {
            LocaleManager.setNewLocale(requireContext(), it.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fonts and colors go in before the state is collected; a null config or a null entry
        // keeps the layout's default.
        setUpFonts()
        setUpUi()
        observeVerificationDataState()
    }

    private fun setUpUi() {
        dataPrefetchVm.config?.let {
            it.titleTextColor?.let { color ->
                binding.loadingInfoTV.setTextColor(color)
                binding.connectionSlowInfoTV.setTextColor(color)
                binding.errorComponent.tvErrorTitle.setTextColor(
                    color
                )
            }
            it.subtitleTextColor?.let { color ->
                binding.errorComponent.tvErrorMessage.setTextColor(
                    color
                )
            }
            it.backgroundColor?.let { color ->
                binding.clDataPrefetchParentLayout.setBackgroundColor(
                    color
                )
            }
        }
    }

    private fun setUpFonts() {
        dataPrefetchVm.config?.let {
            it.regularFontName?.let { fontName ->
                val typeface = AppearanceManager.getTypefaceFromName(
                    requireContext().applicationContext.assets, fontName
                )
                binding.loadingInfoTV.typeface = typeface
                binding.connectionSlowInfoTV.typeface = typeface
                binding.errorComponent.tvErrorTitle.typeface = typeface
                binding.errorComponent.tvErrorMessage.typeface = typeface
            }
        }

        dataPrefetchVm.config?.let {
            it.boldFontName?.let { fontName ->
                val typeface = AppearanceManager.getTypefaceFromName(
                    requireContext().applicationContext.assets, fontName
                )
                binding.errorComponent.btnActionPrimary.typeface = typeface
            }
        }
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        this.metamapToolbar = metamapToolbar
        metamapToolbar.setCloseImageVisible(true)

        // The toolbar can arrive after an error is already showing, so the logo shimmer is only
        // turned on while the error panel is not VISIBLE; INVISIBLE counts as not showing.
        val isErrorVisible = binding.errorComponent.root.visibility == View.VISIBLE
        metamapToolbar.setLogoShimmeringVisible(!isErrorVisible)
    }

    private fun observeVerificationDataState() {
        // Collection is tied to the view lifecycle and suspends while the fragment is not resumed,
        // so states are handled only in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            dataPrefetchVm.state.onEach { state ->
                when (state) {
                    is DataPrefetchState.ErrorState -> {
                        stopShimmering()
                        showError(state)
                    }

                    is DataPrefetchState.Loading -> {
                        startShimmering()
                        binding.errorComponent.root.visibility = View.INVISIBLE
                    }

                    is DataPrefetchState.Success -> {
                        // Without the host's navigation, the rest of this branch is skipped and
                        // the shimmer from Loading keeps running.
                        val navigation = verificationActivity?.navigation ?: return@onEach

                        metamapToolbar?.setLogoShimmeringVisible(false)

                        // back() is called before the next destination is chosen, so the new
                        // screen is opened after this one is left.
                        navigation.back()
                        val errorDestination = navigation.getErrorDestination()
                        if (errorDestination != null) {
                            navigation.navigateTo(errorDestination)
                        } else {
                            navigation.openStartVerificationFragment()
                        }

                        stopShimmering()
                    }

                    else -> {
                        // Any other state only gets logged, with no change to the UI.
                        Log.d("DefaultLogger", "DataPrefetch State: $state")
                    }
                }
            }.collect()
        }
    }

    private fun showError(errorState: DataPrefetchState.ErrorState) {
        val error = errorState.mediaVerificationError
        // The error carries the string and icon resources used to fill the panel.
        binding.errorComponent.btnActionPrimary.text = getString(error.primaryButtonLabel)

        val title = getErrorTitle(errorState.mediaVerificationError)
        binding.errorComponent.tvErrorTitle.text = title
        binding.errorComponent.tvErrorMessage.text = getString(error.subtitle)
        binding.errorComponent.ivErrorImage.setImageResource(error.iconId)
        binding.errorComponent.root.visibility = View.VISIBLE
        binding.errorComponent.btnActionPrimary.setOnClickListener {
            // CLOSE finishes the whole activity; any other action calls loadFlowData on the view
            // model, which retries the load.
            if (error.verificationErrorAction == VerificationErrorAction.CLOSE) {
                requireActivity().finish()
            } else {
                dataPrefetchVm.loadFlowData()
            }
        }
    }

    private fun getErrorTitle(error: MediaVerificationError): String {
        // Only BLOCK_CUSTOM with server data gets a formatted title, with the time left until
        // expiredAt passed as the format argument. Without data this yields null and falls through
        // to the plain title.
        val title: String? = if (error == MediaVerificationError.BLOCK_CUSTOM) {
            error.serverResponseErrorMessage?.data?.let { data ->
                val timerCount = CommonExtensionAndUtils.getTimeDifference(data.expiredAt, requireContext())
                resources.getString(error.title, timerCount)
            }
        } else null

        // Fallback title: the plain title string, plus the response code in parentheses when one
        // is present. For example, code 403 gives "<title> (403)".
        return title ?: StringBuilder().apply {
            append(getString(error.title))
            error.responseCode?.let { append(" ($it)") }
        }.toString()
    }

    private fun startShimmering() {
        // With a 2500 ms cycle and a 1000 ms interval, onTick does nothing and only onFinish
        // matters, so the labels swap once every 2.5 s.
        val cycleTime = 2500L
        val countDownInterval = 1000L
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(cycleTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The timer can finish after the fragment is detached, when the binding can no
                // longer be used, so the loop stops here.
                if (!isAdded) {
                    countDownTimer?.cancel()
                    return
                }
                // Swap the loading and slow-connection labels, then run another cycle
                if (binding.loadingInfoTV.isVisible) {
                    startAnimatingLabels(binding.connectionSlowInfoTV, binding.loadingInfoTV)
                } else {
                    startAnimatingLabels(binding.loadingInfoTV, binding.connectionSlowInfoTV)
                }
                // Restarting the same timer creates the loop; it only ends through cancel in
                // stopShimmering or startShimmering, or through the detach check above.
                countDownTimer?.start()
            }
        }

        countDownTimer?.start()

        metamapToolbar?.setLogoShimmeringVisible(true)
        binding.titleShimmer.startShimmerAnimation()
        binding.subTitleShimmer.startShimmerAnimation()
        binding.termsFirstLineShimmer.startShimmerAnimation()
        binding.termsSecondLineShimmer.startShimmerAnimation()
        binding.primaryButtonShimmer.startShimmerAnimation()
    }

    private fun stopShimmering() {
        // Both labels are hidden, so the next Loading starts from the state where neither label is
        // visible, which leads onFinish to bring in the loading label first.
        binding.connectionSlowInfoTV.isVisible = false
        binding.loadingInfoTV.isVisible = false
        countDownTimer?.cancel()
        metamapToolbar?.setLogoShimmeringVisible(false)
        binding.titleShimmer.stopShimmerAnimation()
        binding.subTitleShimmer.stopShimmerAnimation()
        binding.termsFirstLineShimmer.stopShimmerAnimation()
        binding.termsSecondLineShimmer.stopShimmerAnimation()
        binding.primaryButtonShimmer.stopShimmerAnimation()
    }

    private fun startAnimatingLabels(
        inTextView: TextView, outTextView: TextView
    ) {
        // The slide distance comes from a dimension resource, so it scales with the screen rather
        // than being fixed in pixels.
        val translationYValue = requireContext().resources.getDimension(R.dimen._45sdp)
        val duration = 700L

        // The outgoing label slides up by the offset while fading out over 700 ms. The end action
        // resets its translation and hides it, so it can come back later as the incoming label.
        outTextView.animate().translationY(-translationYValue).alpha(0f).setDuration(duration)
            .setInterpolator(FastOutSlowInInterpolator()).withEndAction {
                outTextView.translationY = 0f
                outTextView.isVisible = false
            }.start()

        // The incoming label starts one offset below and fully transparent, then slides to its
        // place and fades in over the same 700 ms, so the two labels cross.
        inTextView.translationY = translationYValue
        inTextView.alpha = 0f
        inTextView.isVisible = true
        inTextView.animate().translationY(0f).setInterpolator(FastOutSlowInInterpolator())
            .alpha(1f).setDuration(duration).start()
    }

    /**
     * Only delegates to the interface's default behaviour, adding nothing of its own.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, isDarkMode)
    }
}
