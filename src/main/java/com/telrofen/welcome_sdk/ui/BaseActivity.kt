package com.telrofen.welcome_sdk.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.bravirex.metamap_sdk.R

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

    /** Closes the screen, when it may be closed. */
    open fun onBackButtonPressed() {
        if (isScreenCloseable()) closeScreen()
    }

    open fun isScreenCloseable(): Boolean = true

    open fun closeScreen() {
        finish()
    }

    /**
     * Tells that there is no connection, and runs [retry] when the user asks to try again. Callable
     * from any thread: the dialog shows on the main one.
     */
    fun showNoNetworkMessage(retry: () -> Unit) = runOnUiThread {
        AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_no_internet_connection)
            .setCancelable(false)
            .setPositiveButton(R.string.onboard_sdk_btn_retry) { _, _ -> retry() }
            .show()
    }
}
