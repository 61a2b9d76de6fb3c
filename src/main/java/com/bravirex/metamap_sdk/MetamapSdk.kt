/*
 * Builds an Intent that opens VerificationActivity and launches it, either with a request code or
 * through an ActivityResultLauncher. Both startFlow overloads delegate to createFlowIntent, which
 * also stores the verificationStarted callback in the shared DependencyProvider, so only the
 * callback from the latest intent creation is held. Optional values are added as extras only when
 * non-null, so absent values leave their keys out of the Intent.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity

@Keep
object MetamapSdk {

    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
    const val ARG_PHONE = "ARG_PHONE"
    /**
     * Request code the first startFlow passes when the caller gives none; the result returns to
     * the activity's onActivityResult under this code.
     */
    const val DEFAULT_REQUEST_CODE = 2576


    @JvmOverloads
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (String, String) -> Unit = { _, _ -> },
    ) {
        val intent = createFlowIntent(
            activity = activity,
            clientId = clientId,
            flowId = flowId,
            metadata = metadata,
            configurationId = configurationId,
            encryptionConfigurationId = encryptionConfigurationId,
            verificationStarted = verificationStarted,
        )
        // The result comes back through the activity's onActivityResult, matched by requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmOverloads
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (String, String) -> Unit = { _, _ -> },
    ) {
        val intent = createFlowIntent(
            activity = activity,
            clientId = clientId,
            flowId = flowId,
            metadata = metadata,
            configurationId = configurationId,
            encryptionConfigurationId = encryptionConfigurationId,
            verificationStarted = verificationStarted,
        )
        // The result goes to the callback the launcher was registered with, so no request code is
        // needed here.
        launcher.launch(intent)
    }

    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String?,
        encryptionConfigurationId: String?,
        verificationStarted: (String, String) -> Unit = { _, _ -> },
    ): Intent {
        // This runs when the intent is built, even if it is never launched, and replaces any
        // earlier callback.
        DependencyProvider.verificationStartedListener = verificationStarted
        val intent = Intent(activity, VerificationActivity::class.java)
        intent.putExtra("ARG_CLIENT_ID", clientId)
        flowId?.let { intent.putExtra("ARG_FLOW_ID", it) }
        configurationId?.let { intent.putExtra("ARG_CONFIGURATION_ID", it) }
        encryptionConfigurationId?.let {
            intent.putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", it)
        }
        if (metadata != null) {
            // Only the metadata's config is carried, wrapped in MetadataProxy so it can travel as
            // an Intent extra.
            intent.putExtra("ARG_METADATA", MetadataProxy(metadata.config))
        }
        return intent
    }
}
