/*
 * Hosts the verification screens in a navigation host under a shared toolbar and powered-by view,
 * with a view model and navigation built from DependencyProvider modules. On create it closes on a
 * rooted device, wires the toolbar buttons, then watches the nav host's direct child fragments.
 * Each time one implementing ActivityViewReceiver starts, it is handed the toolbar and powered-by
 * view to configure. Toolbar clicks are tracked as user-action events tagged with the current
 * screen name.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification) {

    private val toolbar by lazy { findViewById<MetamapToolbar>(R.id.toolbar) }
    private val poweredBy by lazy { findViewById<View>(R.id.llPoweredBy) }

    /**
     * Resolved on first use in onCreate, after super.onCreate has inflated the layout; it is null
     * if the nav host fragment is absent, and then no callbacks are registered.
     */
    private val childFragmentManager by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
    }

    private val prefetchDataHolder: PrefetchDataHolder by lazy { DependencyProvider.toolsModule.prefetchDataHolder }

    /**
     * Fires on every fragment start, including a return from the back stack, so the shared views
     * are set up again for whichever screen is showing.
     */
    private val fragmentLifecycleListener = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            if (fragment is ActivityViewReceiver) {
                // The background color is set first so that the fragment's initToolbar, which runs
                // afterward, can still change the toolbar.
                if(prefetchDataHolder.hasVerificationFlow) {
                    toolbar.setToolbarBackgroundColor(prefetchDataHolder.getAppearanceData().backgroundColor)
                }
                fragment.initToolbar(toolbar)
                // isDarkMode keeps its default of true here.
                fragment.initPoweredByView(poweredBy)
            }
        }
    }

    /**
     * viewModels keeps one instance across configuration changes, and createSavedStateHandle
     * restores its saved state after process death.
     */
    val verificationVm by viewModels<VerificationVm> {
        viewModelFactory {
            initializer {
                VerificationVm(
                    analyticsRegistry = DependencyProvider.appModule.analyticsRegistry,
                    savedStateHandle = createSavedStateHandle(),
                    prefetchDataSaveStateHandler = DependencyProvider.appModule.prefetchDataSaveStateHandler,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                    socketManager = DependencyProvider.appModule.socketManager
                )
            }
        }
    }

    val navigation by lazy {
        MetamapNavigation(
            navigationDestinationFactory = DependencyProvider.appModule.navigationDestinationFactory,
            activity = this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a rooted device finish() is requested, but the rest of onCreate still runs.
        checkDeviceRooted()
        setUpToolbar()
        // Passing false observes only direct children of the nav host, not fragments nested inside
        // them.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleListener, false)
    }

    /**
     * All three toolbar buttons start hidden; receiver fragments get the toolbar later through
     * initToolbar.
     */
    private fun setUpToolbar() {
        toolbar.setCloseImageVisible(false)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackImageVisible(false)
        toolbar.onLanguageClick {
            trackClickEvent("selectLanguageButton")
            navigation.openLanguageSelectFragment()

        }
        toolbar.onCloseClick {
            // When a verification flow is loaded, closing opens the exit screen instead of
            // finishing at once.
            if (prefetchDataHolder.hasVerificationFlow) {
                trackClickEvent("exitButton")
                navigation.navigateTo(ExitFragment.destination())
            } else {
                finish()
            }
        }
    }

    override fun onPause() {
        // Unregistering only when the activity is finishing keeps the listener in place across
        // ordinary pauses such as going to the background.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleListener)
        }
        super.onPause()
    }

    private fun trackClickEvent(uiElement: String) {
        // Falls back to "verificationStart" when navigation reports no current screen.
        val screenName = navigation.currentScreenName() ?: "verificationStart"
        track(UserActionEvent(uploadState = Clicked(), currentScreen = screenName, uiElement = uiElement))
    }

    private fun checkDeviceRooted() {
        val rootInfo = DependencyProvider.appModule.rootInfo
        if (rootInfo.isRooted ) {
            Toast.makeText(
                applicationContext,
                getString(R.string.metamap_device_rooted),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context before any resources load makes strings and layouts use the locale
        // that LocaleManager applies.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }
}
