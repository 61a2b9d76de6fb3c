package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.target.Target

/**
 * RemoteImageTarget
 *
 * This class implements the Target interface to handle the loading of remote images
 * into an ImageView. It provides callbacks for the start, success, and error of the
 * image loading process, and hides the progress bar once the image is loaded.
 *
 * @property imageView The ImageView where the remote image will be displayed.
 * @property fragment The DocumentHintFragment that manages the UI and interactions.
 */
internal class RemoteImageTarget(
    private val imageView: ImageView,
    private val fragment: DocumentHintFragment
) : Target {

    override fun onStart(placeholder: Drawable?) {
        // No action needed when loading starts
    }

    /**
     * The progress bar is left as it is here, so after a failed load it stays visible.
     */
    override fun onError(error: Drawable?) {
        // No action needed when an error occurs during loading
    }

    /**
     * Only a successful load hides the progress bar. INVISIBLE rather than GONE keeps its space in
     * the layout.
     */
    override fun onSuccess(result: Drawable) {
        // Set the loaded image to the ImageView
        imageView.setImageDrawable(result)

        // Hide the progress bar after successful loading
        fragment.binding.pbProgressPhoto.visibility = View.INVISIBLE
    }
}
