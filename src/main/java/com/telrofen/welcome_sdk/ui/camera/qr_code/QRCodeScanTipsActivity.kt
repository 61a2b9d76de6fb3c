/*
 * Shows the QR scan tutorial screen and, once the user taps continue, replaces itself with the QR
 * scanning activity.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.binding.QrTipActivityBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {
    override val screenName = ScreenName.QR_TUTORIAL
    override val module = Modules.QR_SCAN

    private lateinit var binding: QrTipActivityBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = QrTipActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        binding.btnContinue.setOnClickListener { startQrScan() }
    }

    private fun startQrScan() {
        // Disabling the button first makes further taps do nothing, so the scan activity is
        // started only once from here.
        binding.btnContinue.isEnabled = false
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        // Finishing removes the tips screen from the back stack, so backing out of the scan does
        // not return here.
        finish()
    }
}
