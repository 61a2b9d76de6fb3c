// Stand-in for the listener of com.github.barteksc:android-pdf-viewer, which is not served here.
package com.github.barteksc.pdfviewer.listener

/** Told the page shown (from 0) and the page count. */
fun interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}
