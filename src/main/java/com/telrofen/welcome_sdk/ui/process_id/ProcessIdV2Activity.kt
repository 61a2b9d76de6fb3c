/*
 * Shows a processing screen while a view model processes an ID of the category passed in the
 * launch intent, then finishes when the view model reports completion. start puts the category in
 * the intent, the activity reads it lazily when the view model is first built, and the composed
 * content starts processing once. A result from another activity is published only when it is
 * RESULT_OK, and the screen finishes in both cases.
 */
package com.telrofen.welcome_sdk.ui.process_id

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeViews
import com.bravirex.metamap_sdk.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ProcessIdV2Activity : BaseActivity(), KoinComponent {
    override val screenName: ScreenName = ScreenName.ID_PROCESS
    override val module: Modules = Modules.PROCESS_ID

    /**
     * Null when the extra is missing; the key must match the one written in start.
     */
    private val idCategory: IdCategory? by lazy {
        intent.getSerializableExtra("extraIdCategory") as IdCategory?
    }
    /**
     * Built on first use, so the intent and Koin dependencies are read then rather than at
     * construction; the retry lambda calls processId on this same instance.
     */
    private val viewModel: ProcessIdViewModel by lazy {
        ProcessIdViewModel(
            incodeRepository = get(),
            incodeWelcome = get(),
            idCategory = idCategory,
            onNoNetwork = { showNoNetworkMessage { viewModel.processId() } },
            onComplete = { finish() },
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, processId: ProcessId) {
            Intent(context, ProcessIdV2Activity::class.java).also { intent ->
                intent.putExtra("extraIdCategory", processId.idCategory)
                context.startActivity(intent)
            }
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContent {
            IncodeTheme.IncodeComposeTheme {
                // Keyed on Unit, so processing starts once when the composition enters, not on
                // each recomposition.
                LaunchedEffect(Unit) {
                    viewModel.processId()
                }

                IncodeViews.ProcessingScreen(
                    titleRes = R.string.onboard_sdk_process_id_loading_title,
                    messageRes = R.string.onboard_sdk_process_id_loading_subtitle,
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed result ends the screen without publishing.
        if (resultCode != Activity.RESULT_OK) {
            finish()
            return
        }

        viewModel.publishResult()
        finish()
    }

    override fun isScreenCloseable() = false

    override fun closeScreen() {
        finish()
    }
}
