/*
 * Downloads documents to sign into an "esign" folder, stamps documents with the current UTC time,
 * and submits the e-sign acceptance. Downloaded PDFs stay on disk until clearPdfDir removes the
 * whole folder. next produces a document-id and timestamp pair, which matches the string-to-string
 * shape of the signedDocs map that accept sends.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.mapper.ESignMapper
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder
) {

    /**
     * Lazy, so the data directory is resolved on first use rather than at construction. The folder
     * itself is only created when a download succeeds.
     */
    private val pdfDirectory: File by lazy {
        File("${AppFileManager.getDataDir(application)}/esign")
    }

    suspend fun downloadDoc(docToSign: DocToSign): String? {
        // The document URL carries the actual media location after "location="
        val location = docToSign.url.substringAfter("location=")
        // Any response other than Success skips the file write, and the method returns null.
        val r = mediaDownloadApi.downloadMedia(location)
        if (r is ApiResponse.Success) {
            val data = r.data
            pdfDirectory.mkdirs()
            // createTempFile appends a random suffix to the id, so downloading the same document
            // twice creates two separate files. It throws IllegalArgumentException if the id is
            // shorter than three characters.
            val pdfFile = File.createTempFile(docToSign.id, ".pdf", pdfDirectory)
            pdfFile.writeBytes(data)
            return pdfFile.path
        }
        return null
    }

    suspend fun accept(
        name: String,
        signedDocs: Map<String, String>,
        signedAt: String
    ): StepVerificationResult<String> {
        // The verification id is read from prefetchDataHolder when the lambda runs, not when
        // accept is called. The response is then mapped through ESignMapper.
        return netManager.processVerification(VerificationType.E_SIGN, ESignMapper()) {
            eSignApi.accept(
                verificationId = prefetchDataHolder.getVerificationId(),
                fullName = name,
                signedDocs = signedDocs,
                signatureTakenAt = signedAt
            )
        }
    }

    fun next(docToSign: DocToSign): Pair<String, String> {
        // A new formatter is built on each call, and the quoted 'Z' is a literal character.
        // Setting GMT on the next line is what makes that suffix match the actual time zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        val dateTime = format.format(Date())
        return docToSign.id to dateTime
    }

    fun clearPdfDir() {
        pdfDirectory.mkdirs()
        // Deletes the folder and everything in it. A later downloadDoc recreates the folder with
        // mkdirs.
        pdfDirectory.deleteRecursively()
    }

}
