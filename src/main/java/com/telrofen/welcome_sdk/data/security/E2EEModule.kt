/*
 * Dagger module that supplies a new StringDecryptor and a CryptoManager built around the injected
 * StringDecryptor.
 */
package com.telrofen.welcome_sdk.data.security

import dagger.Module
import dagger.Provides

@Module
internal class E2EEModule {

    @Provides
    fun provideConfig(): StringDecryptor {
        return StringDecryptor()
    }

    @Provides
    fun provideClient(client: StringDecryptor): CryptoManager {
        return CryptoManager(client)
    }
}
