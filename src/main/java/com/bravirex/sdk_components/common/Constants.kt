/*
 * Gathers shared argument keys, version values, tag strings and MIME types in one object so other
 * code refers to them by name instead of repeating literals. Every member except VERSION_NAME is a
 * compile-time constant; VERSION_NAME is a var that starts empty and holds whatever value was last
 * assigned at runtime.
 */
package com.bravirex.sdk_components.common

object Constants {
    const val TEMP_FILE_NAME = "temp"
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
    const val ARG_PHONE = "ARG_PHONE"
    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
    const val ARG_FLOW_ID = "ARG_FLOW_ID"
    const val ARG_METADATA = "ARG_METADATA"

    const val ARG_CONFIGURATION_ID = "ARG_CONFIGURATION_ID"
    const val ARG_ENCRYPTION_CONFIGURATION_ID = "ARG_ENCRYPTION_CONFIGURATION_ID"

    // Version
    var VERSION_NAME = ""
    const val ANALYTICS_VALIDATOR_VERSION = 2

    // URLs
    const val PRIVACY_POLICY_LINK = "https://sdk-vendor.example/privacypolicy"
    const val TERMS_AND_CONDITIONS_LINK = "https://sdk-vendor.example/termsofservice"

    // Tags
    const val TAG_OMIT_DOC = "can-skip-document-verification"
    const val TAG_USE_AFRICAN_MEDIA = "should-use-africa-media"
    const val TAG_USE_INCODE_SELFIE_CAPTURE = "should-use-incode-selfie-capture"

    // MimeType
    const val MIME_TYPE_IMAGE = "image/*"
    /**
     * The image type above is a wildcard matching any image subtype, while this one matches only
     * PDF.
     */
    const val MIME_TYPE_PDF = "application/pdf"
}
