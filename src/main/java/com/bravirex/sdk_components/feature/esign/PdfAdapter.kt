/*
 * Shows a PDF in a RecyclerView with one row per page, rendering each page's bitmap from the
 * shared PdfRenderer only when its row is bound, so a page is rendered again whenever its row is
 * rebound.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemPdfDocumentBinding
import com.bravirex.sdk_components.core.utils.renderAndClose

internal class PdfAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int,
) : RecyclerView.Adapter<PdfAdapter.PdfViewHolder>() {

    private lateinit var binding: MetamapItemPdfDocumentBinding

    override fun getItemCount() = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        binding = MetamapItemPdfDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PdfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // PdfRenderer keeps only one page open at a time, so the page opened here has to be closed
        // before another bind opens the next page.
        val bitmap = renderer.openPage(position).renderAndClose(pageWidth)
        holder.binding.ivPdf.setImageBitmap(bitmap)
    }

    class PdfViewHolder(
        val binding: MetamapItemPdfDocumentBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
