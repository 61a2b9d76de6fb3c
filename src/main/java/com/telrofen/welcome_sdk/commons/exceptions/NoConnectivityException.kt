package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** The device has no connected network, or the request timed out. */
class NoConnectivityException : IOException()
