/*
 * Supplies CryptoManager instances for Dagger by passing a StringDecryptor from storageProvider to
 * E2EEModule.provideClient. get() goes through the private instance provideSecureStore, which
 * reads the provider once per call. That method then calls the static overload, which rejects a
 * null result from the module. So each get() yields whatever the module returns for a freshly
 * provided storage value. Every method also overwrites one of two shared static counters, and the
 * switches choose their arm from that value's parity.
 */
package com.telrofen.welcome_sdk.data.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureStoreFactory implements Factory<CryptoManager> {
  // Used on every get(), never at construction, so create() accepts it without checks.
  private final E2EEModule module;

  private final Provider<StringDecryptor> storageProvider;

  private SecureStoreFactory(E2EEModule module, Provider<StringDecryptor> storageProvider) {
    this.module = module;
    
    this.storageProvider = storageProvider;
  }

  private CryptoManager provideSecureStore() {
    int i = 2 % 2;
    // Both arms obtain the store the same way. Example: with branchIndex 88, i2 is 113, which is
    // odd, so the selector is 0 and the default arm runs.
    int i2 = (25 + branchIndex) % 128;
    branchSeed = i2;
    CryptoManager provideSecureStore;
    switch (i2 % 2 == 0 ? 1 : 0) {
      case 1:
        provideSecureStore = provideSecureStore(module, storageProvider.get());
        int length = ((Object[]) null).length;
        break;
      default:
        provideSecureStore = provideSecureStore(module, storageProvider.get());
        break;
    }
    int i3 = (97 + branchSeed) % 128;
    branchIndex = i3;
    switch (i3 % 2 != 0 ? 21 : 17) {
      case 17:
        return provideSecureStore;
      default:
        int i4 = 16 / 0;
        return provideSecureStore;
    }
  }

  // Example: with branchSeed at its initial 1, branchIndex becomes (87 + 1) % 128 = 88.
  public static SecureStoreFactory create(E2EEModule module,
      Provider<StringDecryptor> storageProvider) {
    int i = 2 % 2;
    SecureStoreFactory secureStoreFactory = new SecureStoreFactory(module, storageProvider);
    int i2 = (87 + branchSeed) % 128;
    branchIndex = i2;
    return secureStoreFactory;
  }

  private static CryptoManager provideSecureStore(E2EEModule instance,
      StringDecryptor storage) {
    int i = 2 % 2;
    int i2 = (43 + branchIndex) % 128;
    branchSeed = i2;
    // checkNotNullFromProvides throws NullPointerException when provideClient returns null, so
    // this path never hands out a null CryptoManager.
    CryptoManager provideClient = Preconditions.checkNotNullFromProvides(instance.provideClient(storage));
    int i3 = (123 + branchIndex) % 128;
    branchSeed = i3;
    return provideClient;
  }

  @Override
  public final CryptoManager get() {
    CryptoManager provideSecureStore;
    int i = 2 % 2;
    // Example: with branchIndex 88, i2 is 153 % 128 = 25, which is odd, so the selector is 1 and
    // the default arm runs.
    int i2 = (65 + branchIndex) % 128;
    branchSeed = i2;
    switch (i2 % 2 == 0 ? 0 : 1) {
      case 0:
        provideSecureStore = provideSecureStore();
        int i3 = 15 / 0;
        break;
      default:
        provideSecureStore = provideSecureStore();
        break;
    }
    int i4 = (89 + branchSeed) % 128;
    branchIndex = i4;
    switch (i4 % 2 != 0 ? 0 : 1) {
      case 1:
        return provideSecureStore;
      default:
        int length = ((Object[]) null).length;
        return provideSecureStore;
    }
  }

  // Counters driving the opaque branch conditions above.
  private static int branchIndex = 0;
  // Every update is (constant + counter) % 128, keeping both in 0..127, and both are shared by all
  // instances.
  private static int branchSeed = 1;
}
