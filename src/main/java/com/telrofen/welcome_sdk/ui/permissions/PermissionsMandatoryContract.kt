/*
 * Callbacks a host implements to react to a mandatory-permission dialog's settings button or to
 * its closing without the permission.
 */
package com.telrofen.welcome_sdk.ui.permissions

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException

internal class PermissionsMandatoryContract {

    interface View {

        fun onBtnOpenSettingsClicked()
        fun onPermissionMandatoryDialogClosed(permissionException: IncodeException.PermissionNotGranted)
    }
}
