package com.telrofen.welcome_sdk

/** The onboarding session's server settings; here only the end-to-end encryption's digest. */
class SessionConfig {
    enum class E2eEncryptionAlgorithm { SHA1, SHA256 }
}
