package com.telrofen.welcome_sdk.commons.exceptions

/** A stored capture's file is missing, or could not be read, when it is to be uploaded. */
class MissingFileException(cause: Throwable? = null) : Exception(cause)
