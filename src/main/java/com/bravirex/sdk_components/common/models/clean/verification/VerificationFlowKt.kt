@file:JvmName("VerificationFlowKt")

package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.Document

// Falls back to NONE when the flow has no biometry upload step or it carries no biometry type
val VerificationFlow.biometryType: String
    get() = verificationSteps
        .firstOrNull { it is BiometryUpload }
        ?.let { (it as BiometryUpload).biometryType?.id }
        ?: BiometryType.NONE.id

/**
 * One list of acceptable documents per document step, in step order; a flow without such steps
 * yields an empty list.
 */
val VerificationFlow.documentUploadSteps: List<List<Document>>
    get() = verificationSteps
        .filterIsInstance<DocumentVerificationStep>()
        .map { it.acceptableDocuments }
