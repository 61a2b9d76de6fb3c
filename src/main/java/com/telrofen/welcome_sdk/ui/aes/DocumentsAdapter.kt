/*
 * Shows a list of document rows that is driven only by a count, with no backing data items. Each
 * row's title is built from its 1-based position, and its underlined view link passes the 0-based
 * position to the callback. updatedNumberOfDocs changes the count and triggers a rebind.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.binding.AesDocsRvItemBinding
import com.bravirex.metamap_sdk.R

class DocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (Int) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {
    /**
     * The holder keeps the adapter's callback so that the click handler can pass the row position
     * on to it.
     */
    class ViewHolder(
        private val binding: AesDocsRvItemBinding,
        private val onViewDocumentClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            val context: Context = binding.rootView.context
            // The title is 1-based, so position 0 is shown as document 1.
            binding.tvContractName.setText(
                context.getString(
                    R.string.onboard_sdk_aes_documents_list_item_title,
                    position + 1
                )
            )

            val content =
                SpannableString(context.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc))
            // The underline covers the whole string, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.tvViewDoc.text = content

            // The position is captured at bind time. Each rebind replaces the listener, so a
            // recycled row reports its current position.
            binding.tvViewDoc.setOnClickListener{ onDocumentClick(this, position) }
        }

        private fun onDocumentClick(vh: ViewHolder, position: Int) {
            vh.onViewDocumentClicked.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AesDocsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent), onViewDocumentClicked
        )
    }

    /**
     * The count is the only data the adapter has, so zero shows an empty list.
     */
    override fun getItemCount(): Int = numberOfDocs

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedNumberOfDocs(number: Int) {
        // Calling this with the current count does nothing, which avoids a full rebind.
        if(numberOfDocs != number) {
            numberOfDocs = number
            notifyDataSetChanged()
        }
    }
}
