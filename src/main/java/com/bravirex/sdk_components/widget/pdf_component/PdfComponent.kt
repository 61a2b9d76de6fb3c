/*
 * FrameLayout that inflates a layout holding a PDFView and loads a PDF from a file path with
 * vertical scrolling. It calls a registered callback whenever the last page becomes the current
 * page.
 */
package com.bravirex.sdk_components.widget.pdf_component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.github.barteksc.pdfviewer.PDFView
import com.bravirex.metamap_sdk.R

import java.io.File

internal class PdfComponent(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private lateinit var pdfView: PDFView

    /**
     * No-op default, so page changes before onLastPageReached is set trigger nothing.
     */
    private var lastPageBody: () -> Unit = {}

    fun onLastPageReached(lastPageBody: () -> Unit) {
        this.lastPageBody = lastPageBody
    }

    init {
        inflate(context, R.layout.pdf_view, this)
        pdfView = findViewById(R.id.pdfView)
    }

    fun setFilePath(filePath: String) {
        val pdfFile = File(filePath)

        pdfView.fromFile(pdfFile)
            .swipeHorizontal(false)
            .onPageChange { page, pageCount ->
                if (page + 1 == pageCount) {
                    lastPageBody()
                }
            }
            .load()
    }

}
