package com.bravirex.sdk_components.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onScrolledToBottom] whenever a scroll leaves the list unable to scroll further down.
 */
class RecyclerViewBottomScrollListener(
    private val onScrolledToBottom: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom()
        }
    }
}
