/*
 * Callback that receives the Uri of a fetched report.
 */
package com.telrofen.welcome_sdk.listeners;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public interface ReportListener extends BaseListener {

    void onReportFetched(Uri reportUri);
}
