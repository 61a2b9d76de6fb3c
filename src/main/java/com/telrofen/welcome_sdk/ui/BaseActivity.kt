package com.telrofen.welcome_sdk.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Base of the capture SDK's module screens (written from its callers): each names its module and
 * its screen, builds itself in safeOnCreate and handles the back press in onBackButtonPressed.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val module: Modules

    abstract val screenName: ScreenName

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { onBackButtonPressed() }
        safeOnCreate(savedInstanceState)
    }

    open fun safeOnCreate(savedInstanceState: Bundle?) {}

    /** Closes the screen. */
    open fun onBackButtonPressed() {
        finish()
    }
}
