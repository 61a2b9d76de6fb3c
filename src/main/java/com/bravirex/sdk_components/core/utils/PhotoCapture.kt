/*
 * Exposes a host's photo-capture launcher and the URI of its latest capture.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

interface PhotoCapture {
    val takePhotoResultLauncher: ActivityResultLauncher<Uri>
    var latestTmpUri: Uri?
}
