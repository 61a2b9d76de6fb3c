/*
 * Binds a dynamic-input row that shows a front image on the left and, when present, a last image
 * on the right, both loaded asynchronously with Coil from URI strings. bindView casts the row's
 * input to DynamicInputImageDto and applies the appearance, then handles each non-null URI the
 * same way. It enqueues a request whose callbacks toggle that side's progress bar, and sets a
 * click listener that passes the URI and a localized title to the optional handler.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isVisible

import coil.imageLoader
import coil.request.ImageRequest

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.widget.hideKeyboard

/**
 * When handler is null, taps on either image still work but hand nothing on.
 */
internal class DynamicInputImageViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val handler: ((uri: String, title: String) -> Unit)?
) : BaseViewHolder(view) {

    private val dynamicInputImage: ImageView = view.findViewById(R.id.ivDynamicInputImage)
    private val progressBarLeft: ProgressBar = view.findViewById(R.id.progressBarLeft)
    private val ivDynamicInputImageRight: ImageView = view.findViewById(R.id.ivDynamicInputImageRight)
    private val progressBarRight: ProgressBar = view.findViewById(R.id.progressBarRight)
    private val rightImageType: TextView = view.findViewById(R.id.rightImageType)

    override fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        // The cast throws ClassCastException for any other DTO type, so this holder must only be
        // bound to image inputs.
        val input = model.input as DynamicInputImageDto

        // Appearance is reapplied to the whole item view on every bind.
        appearanceManager.setUpAppearance(itemView)

        // A null front URI skips both the load and the click listener for the left image.
        input.frontImageUri?.let { imageUri ->
            val request = ImageRequest.Builder(dynamicInputImage.context)
                .data(imageUri)
                .target(
                    onError = { _ ->
                        progressBarLeft.isVisible = false
                    },
                    onSuccess = { result ->
                        dynamicInputImage.setImageDrawable(result)
                        progressBarLeft.isVisible = false
                    },
                    onStart = {
                        progressBarLeft.isVisible = true
                    },
                ).build()
            // enqueue loads asynchronously, so the spinner is shown on start and hidden on
            // success or error.
            dynamicInputImage.context.imageLoader.enqueue(request)

            dynamicInputImage.setSingleClickListener {
                // The soft keyboard is closed before the handler runs; the right image's listener
                // does not do this.
                dynamicInputImage.hideKeyboard()
                // The handler receives the URI and the front title, e.g. (frontImageUri, front
                // title string).
                handler?.invoke(
                    imageUri,
                    dynamicInputImage.resources.getString(R.string.metamap_title_custominput_front)
                )
            }
        }

        // The right image and its type label are made visible only in this branch, when
        // lastImageUri is non-null.
        input.lastImageUri?.let { imageUri ->
            ivDynamicInputImageRight.isVisible = true
            rightImageType.isVisible = true
            val request = ImageRequest.Builder(ivDynamicInputImageRight.context)
                .data(imageUri)
                .target(
                    onError = { _ ->
                        progressBarRight.isVisible = false
                    },
                    onSuccess = { result ->
                        ivDynamicInputImageRight.setImageDrawable(result)
                        progressBarRight.isVisible = false
                    },
                    onStart = {
                        progressBarRight.isVisible = true
                    },
                ).build()
            ivDynamicInputImageRight.context.imageLoader.enqueue(request)

            ivDynamicInputImageRight.setSingleClickListener {
                // The back title is read through the left view's resources, which belong to the
                // same item and context.
                handler?.invoke(
                    imageUri,
                    dynamicInputImage.resources.getString(R.string.metamap_title_custominput_back)
                )
            }
        }
    }
}
