/*
 * Small helpers for a FileProvider authority, MIME lookup, dp conversion, opening a PDF and a UTC
 * timestamp; openPdf uses getAuthority to build its content URI.
 */
package com.bravirex.sdk_components.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object Util {
    /**
     * The authority is the package name plus a fixed suffix, and it must match a declared
     * FileProvider or getUriForFile throws.
     */
    fun Context.getAuthority(): String {
        return applicationContext.packageName + ".metamap.provider"
    }

    fun getMimeTime(path: String): String? {
        var type: String? = null
        // Returns null when the path has no extension or the extension has no known MIME type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // Scales by display density and truncates, so at density 2.0, 10.3 dp gives 20 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun openPdf(context: Context, filePath: String) {
        val data = FileProvider.getUriForFile(context, context.getAuthority(), File(filePath))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(data, "application/pdf")
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Gives the viewer temporary read access to the content URI, which it could not open
            // without it.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }


        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app can view PDFs, the user sees a toast and the app does not
            // crash.
            Toast.makeText(context, "Download an App to open PDF", Toast.LENGTH_LONG).show()
        }
    }

    fun getTimeInGMT(): String{
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val currentLocalTime = cal.time
        // The Z is a quoted literal, so the formatter's zone must be set to GMT for the output to
        // be UTC and not local time.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        date.timeZone = TimeZone.getTimeZone("GMT")
        return date.format(currentLocalTime)
    }
}
