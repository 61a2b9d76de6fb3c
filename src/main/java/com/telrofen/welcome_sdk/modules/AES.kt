package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * These defaults match the Builder's, so calling the constructor with no arguments and build()
 * with no setters both give false, false.
 */
@Keep
public class AES(
    public val uploadDocument: Boolean = false,
    public val downloadDocument: Boolean = false
) : BaseModule(Modules.AE_SIGNATURE) {

    /**
     * Builds an [AES] object.
     */
    @Keep
    public class Builder {
        private var uploadDocument: Boolean = false
        private var downloadDocument: Boolean = false

        /**
         * Sets whether the user should be able to upload their document or not.
         *
         * @see uploadDocument
         */
        public fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument
            return this
        }

        /**
         * Sets whether the user should be able to download their document or not.
         *
         * @see downloadDocument
         */
        public fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            return this
        }

        /**
         * Builds an [AES] object.
         *
         * @return Built [AES].
         */
        public fun build(): AES {
            // Each call creates a new AES from the current flags; later setter calls do not change
            // objects already built.
            return AES(uploadDocument, downloadDocument)
        }
    }
}
