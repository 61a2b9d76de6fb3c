/*
 * Callbacks for the three document source choices in the options sheet.
 */
package com.telrofen.welcome_sdk.ui.document_scan

interface DocumentScanOptionsListener {
    fun onBtnPhotoLibrary()
    fun onBtnTakePhoto()
    fun onBtnBrowse()
}
