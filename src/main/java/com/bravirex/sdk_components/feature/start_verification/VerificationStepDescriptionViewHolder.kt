/*
 * Fills one recycler row for a verification step. The title gets its fonts and title color from
 * the appearance manager. The icon and label then come from either the remote values or the local
 * resource IDs.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.loadRemoteSVGImage

class VerificationStepDescriptionViewHolder(itemView: View, val appearanceManager: AppearanceManager) : RecyclerView.ViewHolder(itemView) {
    fun bind(verificationStepDescription: VerificationStepDescription) {
        val titleTv = itemView.findViewById<TextView>(R.id.tvVerificationSteps)
        appearanceManager.setUpFonts(titleTv)
        titleTv.setTextColor(appearanceManager.appearanceData.titleTextColor)
        // Either remote field selects this branch. For example, a set imageURI with a null
        // translation shows the remote SVG and falls back to the custom-input title string.
        if (verificationStepDescription.imageURI != null || verificationStepDescription.translation != null) {
            verificationStepDescription.imageURI?.let {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).loadRemoteSVGImage(it)
            } ?: run {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.metamap_ic_doc)
                )
            }
            titleTv.text = verificationStepDescription.translation ?: itemView.context.getString(R.string.metamap_custom_input_title)

        } else {
            // Each local resource is applied only if it is non-null, so a null value leaves
            // whatever the recycled row showed before.
            verificationStepDescription.image?.let {
                itemView.findViewById<ImageView>(R.id.ivVerificationStep).setImageResource(it)
            }
            verificationStepDescription.description?.let { titleTv.setText(it) }
        }
    }
}
