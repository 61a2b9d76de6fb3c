/*
 * Builds its layout in code as one vertical column, with the SDK's button above a result text, and
 * hands the button a result launcher and the ids read from the starting intent. When the flow
 * returns, the launcher's callback fills the result text.
 */
package com.bravirex.example

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.MetamapSdk

/**
 * The host app's part: a screen with the SDK's button, started with a client id and a flow id,
 * that shows what the verification returns.
 */
class ExampleActivity : AppCompatActivity() {

    /**
     * These are public lateinit properties so that a driver holding the activity can tap the
     * button and read the result. Both are assigned in onCreate before setParams, and reading
     * either one earlier throws.
     */
    lateinit var button: MetamapButton
    lateinit var result: TextView

    /**
     * The launcher is registered in a property initializer, which is before the activity reaches
     * STARTED, as the result API requires. Any result code other than RESULT_OK is shown as
     * CANCELED, and a result with no intent shows null for both ids.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result.text = "result ${if (it.resultCode == RESULT_OK) "OK" else "CANCELED"}, " +
            "identity ${it.data?.getStringExtra(MetamapSdk.ARG_IDENTITY_ID)}, " +
            "verification ${it.data?.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views created below use it.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        super.onCreate(savedInstanceState)
        button = MetamapButton(this)
        result = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button)
            addView(result)
        })
        // When the extras are missing, the client id falls back to "example-client" and the server
        // entry to "local", while the flow id stays null.
        button.setParams(
            launcher = launcher,
            activity = this,
            clientId = intent.getStringExtra(EXTRA_CLIENT_ID) ?: "example-client",
            flowId = intent.getStringExtra(EXTRA_FLOW_ID),
            metadata = Metadata.Builder()
                .additionalData("MetaMapServer", intent.getStringExtra(EXTRA_SERVER) ?: "local")
                .build(),
        )
    }

    companion object {
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_FLOW_ID = "flowId"
        const val EXTRA_SERVER = "server"
    }
}
