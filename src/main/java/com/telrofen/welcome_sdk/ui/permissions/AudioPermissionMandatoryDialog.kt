/*
 * Shows a full-screen dialog saying audio permission is mandatory. Its only button forwards the
 * tap to the host's listener and then dismisses the dialog.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.telrofen.welcome_sdk.binding.AudioPermissionsMandatoryBinding
import com.bravirex.metamap_sdk.R

internal class AudioPermissionMandatoryDialog : DialogFragment() {

    private lateinit var binding: AudioPermissionsMandatoryBinding

    /**
     * The host must assign this before the button is tapped, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    companion object {
        fun newInstance() = AudioPermissionMandatoryDialog()
    }

    override fun getTheme(): Int {
        return R.style.onboard_sdk_FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AudioPermissionsMandatoryBinding.inflate(layoutInflater)
        binding.btnOpenSettings.setOnClickListener {
            // The listener is called before dismiss(), and onPermissionMandatoryDialogClosed is
            // never called from this dialog.
            listener.onBtnOpenSettingsClicked()
            dismiss()
        }

        return binding.rootView
    }
}
