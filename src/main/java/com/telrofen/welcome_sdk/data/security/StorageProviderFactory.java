/*
 * Supplies StringDecryptor instances for Dagger by calling E2EEModule.provideConfig on the module
 * given to create. get() calls the private provideStorage(), which delegates to the static
 * overload. That overload null-checks the module's result, so each get() returns what
 * provideConfig gives at that moment, with nothing cached here. Every method also rewrites one of
 * two shared static counters, and the switches pick their arm from that value's parity.
 */
package com.telrofen.welcome_sdk.data.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageProviderFactory implements Factory<StringDecryptor> {
  private final E2EEModule module;

  private StorageProviderFactory(E2EEModule module) {
    this.module = module;
  }

  // Both arms obtain the decryptor the same way; the counters only decide which arm runs.
  private StringDecryptor provideStorage() {
    int i = 2 % 2;
    int i2 = (67 + branchSeed) % 128;
    branchIndex = i2;
    StringDecryptor provideStorage;
    switch (i2 % 2 != 0 ? 85 : 26) {
      case 26:
        provideStorage = provideStorage(module);
        break;
      default:
        provideStorage = provideStorage(module);
        int length = ((Object[]) null).length;
        break;
    }
    int i3 = (81 + branchSeed) % 128;
    branchIndex = i3;
    switch (i3 % 2 != 0 ? 78 : 13) {
      case 13:
        return provideStorage;
      default:
        ((Object) null).hashCode();
        return provideStorage;
    }
  }

  // Example: with branchIndex at its initial 0, branchSeed becomes 93, which is odd, so the
  // selector is 1 and the first arm returns.
  public static StorageProviderFactory create(E2EEModule module) {
    int i = 2 % 2;
    StorageProviderFactory create = new StorageProviderFactory(module);
    int i2 = (93 + branchIndex) % 128;
    branchSeed = i2;
    switch (i2 % 2 == 0 ? 0 : 1) {
      case 1:
        return create;
      default:
        ((Object) null).hashCode();
        return create;
    }
  }

  private static StringDecryptor provideStorage(E2EEModule instance) {
    int i = 2 % 2;
    int i2 = (55 + branchIndex) % 128;
    branchSeed = i2;
    // A null from provideConfig makes checkNotNullFromProvides throw NullPointerException instead
    // of returning null.
    StringDecryptor provideConfig = Preconditions.checkNotNullFromProvides(instance.provideConfig());
    int i3 = (27 + branchIndex) % 128;
    branchSeed = i3;
    return provideConfig;
  }

  @Override
  public final StringDecryptor get() {
    int i = 2 % 2;
    // Example: with branchIndex 0, i2 is 21, which is odd, so the selector is 41 and the first arm
    // runs.
    int i2 = (21 + branchIndex) % 128;
    branchSeed = i2;
    StringDecryptor provideStorage;
    switch (i2 % 2 == 0 ? 90 : 41) {
      case 41:
        provideStorage = provideStorage();
        break;
      default:
        provideStorage = provideStorage();
        int i3 = 3 / 0;
        break;
    }
    return provideStorage;
  }

  // Counters driving the opaque branch conditions above.
  private static int branchIndex = 0;
  // Every update is (constant + counter) % 128, so both stay in 0..127 and are shared by every
  // instance.
  private static int branchSeed = 1;
}
