package com.bravirex.sdk_components.core.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import com.bravirex.metamap_sdk.R
import java.io.File

fun ImageView.loadImageResource(@DrawableRes drawableRes: Int) {
    load(drawableRes)
}

fun ImageView.loadImageFromFileUrl(path: String) {
    load(File(path))
}

/**
 * Coil decodes no SVG without its coil-svg module, which is not a dependency here, so the image is
 * loaded like any other and the generic document icon stands in when it can't be decoded.
 */
fun ImageView.loadRemoteSVGImage(url: String) {
    load(url) {
        error(R.drawable.metamap_ic_doc)
    }
}
