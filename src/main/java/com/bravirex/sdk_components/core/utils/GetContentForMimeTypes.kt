/*
 * Extends the get-content contract so the launched intent also carries an EXTRA_MIME_TYPES list;
 * mimeTypes must be set before launch, since createIntent reads it then.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class GetContentForMimeTypes : ActivityResultContracts.GetContent() {

    var mimeTypes: Array<String> = emptyArray()

    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input).apply { putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) }
    }
}
