/*
 * Shows a list of numbered document rows, where the count is the only data the adapter holds. Each
 * row gets a title with its 1-based number and an underlined view-document label. Clicking that
 * label reports the row's 0-based position to the callback passed in at construction. Count
 * changes go through updateNumberOfDocs, which redraws the whole list.
 */
package com.telrofen.welcome_sdk.ui.qes

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.binding.QesDocsItemBinding
import com.bravirex.metamap_sdk.R

internal class QESDocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (Int) -> Unit
) : RecyclerView.Adapter<QESDocumentsAdapter.ViewHolder>() {

    // Unchanged or negative counts are ignored.
    @SuppressLint("NotifyDataSetChanged")
    fun updateNumberOfDocs(number: Int) {
        if (numberOfDocs == number || number < 0) return
        numberOfDocs = number
        // Every row is rebound here, because rows carry no identity beyond their index.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = QesDocsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            onDocumentClicked = onViewDocumentClicked
        )
    }

    override fun getItemCount() = numberOfDocs

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    class ViewHolder(
        private val binding: QesDocsItemBinding,
        private val onDocumentClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(position: Int) {
            val context = binding.rootLayout.context
            // The title shows a 1-based number, so position 0 is displayed as document 1.
            binding.tvContractName.text = context.getString(
                R.string.onboard_sdk_qes_documents_list_item_title,
                position + 1
            )

            val viewDocumentText = context.getString(R.string.onboard_sdk_qes_documents_list_item_view_doc)
            val spannableString = SpannableString(viewDocumentText)
            // The underline spans the whole label, from index 0 to its length.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

            binding.tvViewDoc.text = spannableString
            binding.tvViewDoc.setOnClickListener {
                // The callback receives the 0-based position captured when this row was last
                // bound, not the title's number.
                onDocumentClicked(position)
            }
        }
    }
}
