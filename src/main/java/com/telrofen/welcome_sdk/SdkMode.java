/*
 * Four SDK run modes; @Keep keeps their names through code shrinking.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum SdkMode {
    STANDARD,
    CAPTURE_ONLY,

    SUBMIT_ONLY,

    DELAYED
}
