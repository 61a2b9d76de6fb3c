/*
 * Extension helpers for location capture: checking and requesting fine-location permission,
 * probing the GPS and network providers, opening this app's settings page, reading device and time
 * info, and showing or hiding a progress dialog. askForLocation returns a launcher that the caller
 * later uses to start the request, and its callback sends the result to one of three handlers.
 * handleDialogState takes back the dialog it returned last time, so the caller must keep the
 * current dialog between calls.
 */
package com.bravirex.sdk_components.core.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import kotlinx.coroutines.flow.MutableStateFlow

object LocationExtensions {
    /**
     * Below API 23 (M), permissions are granted at install, so the check returns true without
     * asking.
     */
    fun Context.hasLocationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun Fragment.askForLocation(
        permission: String,
        handleGranted: (String) -> Unit,
        handleDeny: (String) -> Unit,
        handleNeverAskAgain: (String) -> Unit
    ): ActivityResultLauncher<String> {
        // registerForActivityResult throws if it is called after the fragment has started, so this
        // must run during fragment setup.
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            when {
                isGranted -> {
                    handleGranted(permission)
                }

                // After a denial, a true rationale flag means the user can be asked again; a false
                // one is treated as "never ask again" by the else branch.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this.requireActivity(),
                    permission
                ) -> {
                    handleDeny(permission)
                }

                else -> {
                    handleNeverAskAgain(permission)
                }
            }
        }
    }

    /**
     * Any exception from the provider query is reported as a disabled provider;
     * isNetworkProviderEnabled does the same.
     */
    fun LocationManager.isGPSProviderEnabled(): Boolean =
        try {
            this.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (exception: Exception) {
            false
        }

    fun LocationManager.isNetworkProviderEnabled(): Boolean =
        try {
            this.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (exception: Exception) {
            false
        }

    fun <T> MutableStateFlow<T>.updateIfDifferent(newState: T) {
        if (this.value != newState) {
            this.value = newState
        }
    }

    fun Fragment.openDeviceSettingForThisApplication() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    fun getDeviceNameWithModel() = "${Build.MANUFACTURER} ${Build.MODEL}"
    fun getDeviceOSVersion(): String {
        return try {
            // Reflects over the public static fields of Build.VERSION_CODES and returns the name
            // of the first field whose value equals the running SDK level, so SDK_INT 29 gives
            // "Q"; if nothing matches or reflection throws, the result is "UNKNOWN".
            Build.VERSION_CODES::class.java.fields.find { it.getInt(Build.VERSION_CODES::class.java) == Build.VERSION.SDK_INT }?.name
                ?: "UNKNOWN"
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }

    fun getTimeInMillis(): Long = System.currentTimeMillis()

    /**
     * Multiplies by 5000, so 3 becomes 15000.
     */
    fun Int.toMilliSecond(): Int = this * 5000
    fun Fragment.handleDialogState(
        locationFetchingDialog: Dialog?,
        shouldShowProgress: Boolean,
        appearanceManager: AppearanceManager
    ): Dialog? {
        // When showing, an already visible dialog is reused and otherwise a new one is built; when
        // hiding, the same reference comes back after dismissal, null if there was none.
        return if (shouldShowProgress) {
            when {
                locationFetchingDialog?.isShowing == true -> locationFetchingDialog
                else -> showLocationFetchingDialog(appearanceManager)
            }
        } else {
            locationFetchingDialog?.dismiss()
            locationFetchingDialog
        }
    }

    private fun Fragment.showLocationFetchingDialog(appearanceManager: AppearanceManager): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val dialogView =
            layoutInflater.inflate(R.layout.metamap_location_fetching_dialog, null)
        dialogBuilder.setView(dialogView)
        appearanceManager.setUpAppearance(dialogView)
        val ivLocationFetch = dialogView.findViewById<ImageView>(R.id.ivLocationFetch)
        ivLocationFetch.setColorFilter(appearanceManager.appearanceData.accentColor)
        val dialog = dialogBuilder.create()
        // Back press and outside taps can't close the dialog, so only handleDialogState with false
        // removes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The transparent window background lets the inflated layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
