/*
 * Exception with a fixed message reporting a failed keys handshake.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

class E2EEHandshakeException : Exception("Something failed during keys handshake")
