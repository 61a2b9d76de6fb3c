package com.telrofen.welcome_sdk.ui.combined_consent.view.components

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/** Shows the consent's terms [html] in a web view and reports when the page has loaded (written from its caller). */
@Composable
fun MarkdownWebView(html: String, onPageLoaded: (Boolean) -> Unit) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) = onPageLoaded(true)
                }
            }
        },
        update = { it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
    )
}
