/*
 * An exception that takes a throwable as its cause and carries a required failed-sync count.
 */
package com.telrofen.welcome_sdk.data

class FaceLoginAttemptSyncErrorWrapper(
    throwable: Throwable,
    val unsuccessfulSyncCount: Int,
) : Exception(throwable)
