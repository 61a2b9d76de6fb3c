/*
 * Serves the review-photo screen through the repository. It looks up a document's rounded image in
 * the repository's images directory, deletes temporary images only for five listed document types,
 * and forwards screen events tagged with the screen name. Apart from the repository it holds no
 * state, so its methods can be called in any order.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel.SelfieScanViewModel.CameraStateInitializer
import java.io.File
import java.util.HashMap

internal class ReviewPhotoPresenter(private val repository: IncodeWelcomeRepository) : ReviewPhotoContract.Presenter {
    override fun getImageFile(documentType: DocumentType): File? {
        // A document type without a rounded image name gives null, so callers must handle a
        // missing preview.
        return if (documentType.roundedImageFilename != null) {
            val dir = repository.imagesDirectory
            FileUtils.getFile(dir, documentType.roundedImageFilename)
        } else {
            null
        }
    }

    override fun deleteTempFiles(documentType: DocumentType) {
        // Every other document type goes to the empty else branch and keeps its files.
        when (documentType) {
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.MEDICAL_DOC,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 -> {
                val dir = repository.imagesDirectory
                // These five types must have a non-null imageFilename, or the !! throws
                // NullPointerException.
                val imageFilename = documentType.imageFilename!!
                val args = arrayOf<Any>(dir, imageFilename)
                // indirect call; the packed arguments are the directory and the file name
                (FileUtils.dispatch(
                    CameraStateInitializer.seed(), CameraStateInitializer.seed(), -1268851181 * -1410660663,
                    CameraStateInitializer.seed(), args, CameraStateInitializer.seed(), 1268851181 * 1138216595
                ) as Boolean)
            }
            else -> {
            }
        }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The event body holds only the screen name, stored under the SCREEN_NAME key as the enum
        // constant's name.
        val body = HashMap<String, String>().apply {
            this[EventValues.SCREEN_NAME.value] = screenName.name
        }

        EventUtils.sendEvent(repository, event, module, body)
    }
}
