/*
 * Enumerates three internal error categories: API, SOCKET and UDNDEFINED.
 */
package com.bravirex.sdk_components.common.models.clean

internal enum class ErrorType {
    API, SOCKET,UDNDEFINED
}
