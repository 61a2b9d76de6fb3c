package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/** The kinds of document a capture stores and uploads. */
enum class DocumentType {
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    DIGITAL_ID,
    ADDRESS_STATEMENT,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3
}
