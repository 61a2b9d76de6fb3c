package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.bravirex.sdk_components.core.utils.Util.getAuthority
import java.io.File

/**
 * A screen that lets the user pick a picture from the gallery.
 */
interface ImagePicker {
    val itemPickResultLauncher: ActivityResultLauncher<String>
}

/**
 * The SDK's temporary photo file, where the result handlers of takePhotoResultLauncher read the
 * picture (getImagePath(context, "temp")), as a content Uri a camera app may write to.
 */
internal fun Context.createTempFileUri(): Uri {
    val file = File(getImagePath(this, "temp"))
    return FileProvider.getUriForFile(this, getAuthority(), file)
}
