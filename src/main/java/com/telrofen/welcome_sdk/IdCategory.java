/*
 * Two-value enum; @Keep keeps its names through code shrinking.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum IdCategory {
    FIRST,

    SECOND
}
