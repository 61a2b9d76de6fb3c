package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/** Told when adding the NOM-151 archive of the signed documents fails. */
@Keep
interface AddNOM151ArchiveListener {
    fun onError(error: Throwable)
}
