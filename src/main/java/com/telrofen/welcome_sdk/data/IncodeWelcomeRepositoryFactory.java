/*
 * Builds IncodeWelcomeRepository objects for Dagger from a LocalDataSource provider and a
 * RemoteDataSource provider. get() runs through createRepository, which asks each provider for a
 * value and hands both to newInstance, so every call constructs a new repository. This class
 * itself keeps no repository between calls, even though its metadata names ApplicationScope. Each
 * method also rewrites one of two static counters shared by all instances, and createRepository
 * and get pick a switch arm from that value's parity.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class IncodeWelcomeRepositoryFactory implements Factory<IncodeWelcomeRepository> {
  // Read only inside createRepository, not at construction, so it only has to be usable by the
  // time get() is called.
  private final Provider<LocalDataSource> localSourceProvider;

  private final Provider<RemoteDataSource> remoteSourceProvider;

  // Private, so instances come only from create.
  private IncodeWelcomeRepositoryFactory(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    
    this.remoteSourceProvider = remoteSourceProvider;
  }

  // Both arms obtain the repository the same way. Example: with branchIndex 12, i2 is 79, which is
  // odd, so the selector is 84 and the first arm runs.
  private IncodeWelcomeRepository createRepository() {
    int i = 2 % 2;
    int i2 = (67 + branchIndex) % 128;
    branchSeed = i2;
    IncodeWelcomeRepository newInstance;
    switch (i2 % 2 == 0 ? 79 : 84) {
      case 84:
        newInstance = newInstance(this.localSourceProvider.get(), this.remoteSourceProvider.get());
        break;
      default:
        newInstance = newInstance(this.localSourceProvider.get(), this.remoteSourceProvider.get());
        ((Object) null).hashCode();
        break;
    }
    return newInstance;
  }

  // Example: with branchSeed at its initial 1, branchIndex becomes (11 + 1) % 128 = 12.
  public static IncodeWelcomeRepositoryFactory create(Provider<LocalDataSource> localSourceProvider,
      Provider<RemoteDataSource> remoteSourceProvider) {
    int i = 2 % 2;
    IncodeWelcomeRepositoryFactory incodeWelcomeRepositoryFactory = new IncodeWelcomeRepositoryFactory(localSourceProvider, remoteSourceProvider);
    int i2 = (11 + branchSeed) % 128;
    branchIndex = i2;
    return incodeWelcomeRepositoryFactory;
  }

  private static IncodeWelcomeRepository newInstance(LocalDataSource localSource,
      RemoteDataSource remoteSource) {
    int i = 2 % 2;
    IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localSource, remoteSource);
    int i2 = (41 + branchIndex) % 128;
    branchSeed = i2;
    return incodeWelcomeRepository;
  }

  @Override
  public final IncodeWelcomeRepository get() {
    int i = 2 % 2;
    int i2 = (109 + branchIndex) % 128;
    branchSeed = i2;
    IncodeWelcomeRepository createRepository = createRepository();
    int i3 = (23 + branchIndex) % 128;
    branchSeed = i3;
    switch (i3 % 2 == 0 ? 96 : 49) {
      case 49:
        return createRepository;
      default:
        int length = ((Object[]) null).length;
        return createRepository;
    }
  }

  // Counters driving the opaque branch conditions above.
  private static int branchIndex = 0;
  // Every update has the form (constant + counter) % 128, so both values stay in 0..127; being
  // static, they are shared by all instances.
  private static int branchSeed = 1;
}
