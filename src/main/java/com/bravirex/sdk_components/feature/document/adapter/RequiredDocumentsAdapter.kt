/*
 * Lists the documents a verification flow requires, grouping each step's acceptable alternatives
 * under one number. The steps are flattened once, lazily, into RequiredDocument rows: the first
 * document of each step is a root row carrying the step's number, and the rest share that number
 * and are shown as "or" alternatives. Binding only sets text, icons and colours from
 * AppearanceData, and the list is fixed at construction.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemRequiredDocumentsBinding
import com.bravirex.sdk_components.common.models.clean.RequiredDocument
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle

class RequiredDocumentsAdapter(
    private val documents: List<DocumentVerificationStep>,
    private val appearanceData: AppearanceData
) : RecyclerView.Adapter<RequiredDocumentsAdapter.RequiredDocumentsViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder; binding reads the holder's own binding, not this
     * field.
     */
    private lateinit var binding: MetamapItemRequiredDocumentsBinding

    /**
     * Example: steps [[A, B], [C]] give A(1, root), B(1), C(2, root); i only advances after a
     * step's first document, so a step with no acceptable documents takes no number.
     */
    private val requiredDocumentsItems: List<RequiredDocument> by lazy {
        val requiredDocumentsList = mutableListOf<RequiredDocument>()
        var i = 1
        documents.forEach { docStep ->
            docStep.acceptableDocuments.forEachIndexed { index, document ->
                requiredDocumentsList.add(
                    RequiredDocument(
                        i,
                        index == 0,
                        document
                    )
                )
                if (index == 0) i++
            }
        }
        requiredDocumentsList
    }

    /**
     * Counts flattened rows, one per acceptable document, not one per step.
     */
    override fun getItemCount() = requiredDocumentsItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequiredDocumentsViewHolder {
        binding = MetamapItemRequiredDocumentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RequiredDocumentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequiredDocumentsViewHolder, position: Int) {
        val item = this.requiredDocumentsItems[position]
        with(holder.binding) {
            val context = holder.itemView.context
            tvDocumentType.setTextColor(appearanceData.bodyTextColor)
            tvOrDoc.setTextColor(appearanceData.bodyTextColor)
            tvDocumentType.text = getDocTitle(context, item.doc)
            ivDocument.setImageResource(getDocRoundIcon(item.doc))
            // Root rows show the number and hide "or"; alternative rows do the reverse, with the
            // number made invisible so it still keeps its space.
            tvOrDoc.isVisible = !item.isRoot
            tvOrDoc.text = context.getString(R.string.metamap_label_or).lowercase()
            tvDocIndex.isInvisible = !item.isRoot
            tvDocIndex.text = item.index.toString()
            tvDocIndex.setTextColor(appearanceData.bodyTextColor)
            // The index badge background is tinted with the alternate background colour.
            tvDocIndex.backgroundTintList =
                ColorStateList.valueOf(appearanceData.backgroundAltColor)
        }
    }

    class RequiredDocumentsViewHolder(
        val binding: MetamapItemRequiredDocumentsBinding
    ) :
        RecyclerView.ViewHolder(binding.root)
}
