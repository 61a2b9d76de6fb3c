package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A capture's metadata as it is sent: the metadata text and the id it is signed with
 * (StringDecryptor.sign).
 */
class CaptureMetadata(val value: String, val uuid: String)
