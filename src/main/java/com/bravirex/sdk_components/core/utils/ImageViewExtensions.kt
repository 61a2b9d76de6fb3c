package com.bravirex.sdk_components.core.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.decode.SvgDecoder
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
 * The flow's step icons are SVG, which Coil's [SvgDecoder] draws; the generic document icon stands in
 * when the image can't be loaded.
 */
fun ImageView.loadRemoteSVGImage(url: String) {
    load(url) {
        decoderFactory(SvgDecoder.Factory())
        error(R.drawable.metamap_ic_doc)
    }
}
