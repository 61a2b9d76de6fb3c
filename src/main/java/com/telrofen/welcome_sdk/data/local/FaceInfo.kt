package com.telrofen.welcome_sdk.data.local

/**
 * A face stored for face login (written from its callers, which only hand lists of it on to a
 * `FaceInfoListener`).
 */
class FaceInfo
