package com.telrofen.welcome_sdk.data.remote.progress

/**
 * The listener an upload request carries for its progress; no caller reports through it.
 */
interface UploadProgressListener
