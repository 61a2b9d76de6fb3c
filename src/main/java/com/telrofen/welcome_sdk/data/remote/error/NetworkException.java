/*
 * A Throwable with no fields or message, told apart from other failures only by its type.
 */
package com.telrofen.welcome_sdk.data.remote.error;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NetworkException extends Throwable {
}
