package com.bravirex.sdk_components.featue_common.ui.camera

/**
 * A camera screen that asks for its permissions before it opens the camera.
 */
interface CameraPermissionFragment {

    /**
     * Opens the camera at once when the permissions are granted, otherwise asks for them.
     */
    fun checkPermissionAndOpenCamera()

    /**
     * The user refused, but may still be asked again.
     */
    fun onPermissionDenied(vararg permission: String)

    /**
     * The user refused for good ("don't ask again"); only the app settings can grant it now.
     */
    fun onPermissionPermanentlyDenied(permission: String)

    /**
     * After a refusal that may be asked again, the permission is asked for once more.
     */
    fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }
}
