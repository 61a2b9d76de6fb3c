package com.telrofen.welcome_sdk.commons

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds a runtime permission the capture screens need (written from its callers).
 */
class PermissionManager(private val context: Context) {

    enum class Permission2(val manifestName: String) {
        Camera(Manifest.permission.CAMERA)
    }

    fun isGranted(permission: Permission2): Boolean =
        ContextCompat.checkSelfPermission(context, permission.manifestName) == PackageManager.PERMISSION_GRANTED
}
