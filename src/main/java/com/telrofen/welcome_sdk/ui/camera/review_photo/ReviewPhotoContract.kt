/*
 * Declares the review-photo contract: an empty View marker and a Presenter that finds the preview
 * image, removes temporary files for a document type and reports screen events.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReviewPhotoContract {
    interface View
    interface Presenter {
        fun getImageFile(documentType: DocumentType): File?
        fun deleteTempFiles(documentType: DocumentType)
        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)
    }
}
