// Stand-in for the native recogniser's init error com.telrofen.recogkit.RecogKitInitException (not
// available).
package com.telrofen.recogkit

class RecogKitInitException(message: String? = null) : Exception(message)
