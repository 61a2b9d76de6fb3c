/*
 * Produces the StorageRepository binding for Dagger. create only captures the DatabaseModule and a
 * provider for DelayedOnboardingDatabase; get then runs createDao, which resolves the database and
 * asks provideStorageRepository to build the repository. Because the class keeps no instance, each
 * get yields whatever the module returns for that call. The static counters lastIndex and
 * nextIndex are shared by all instances and static methods and stay between 0 and 127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboarding.dao.storage.StorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StorageDaoFactory implements Factory<StorageRepository> {
  private final DatabaseModule module;

  /**
   * The database is fetched through this provider on every createDao call, so sharing across calls
   * depends on the provider's scope.
   */
  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  private StorageDaoFactory(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  private StorageRepository createDao() {
    int i = 2 % 2;
    int i2 = lastIndex + 123;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    // The provider is called first, so a failure in obtaining the database propagates before the
    // module method runs.
    StorageRepository provideDao = provideDao(module, databaseProvider.get());
    int i3 = nextIndex + 111;
    lastIndex = i3 % 128;
    if (!(i3 % 2 != 0)) {
      return provideDao;
    }
    try {
      int length = ((Object[]) null).length;
      return provideDao;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static StorageDaoFactory create(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    int i = 2 % 2;
    // The private constructor leaves create as the sole way to build the factory, and nothing is
    // resolved here.
    StorageDaoFactory storageDaoFactory = new StorageDaoFactory(module, databaseProvider);
    int i2 = nextIndex + 41;
    lastIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return storageDaoFactory;
  }

  private static StorageRepository provideDao(DatabaseModule instance,
      DelayedOnboardingDatabase database) {
    int i = 2 % 2;
    int i2 = lastIndex + 99;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    // A null StorageRepository from the module is rejected here with a NullPointerException.
    StorageRepository storageRepository = (StorageRepository) Preconditions.checkNotNullFromProvides(instance.provideStorageRepository(database));
    int i3 = nextIndex + 83;
    lastIndex = i3 % 128;
    if (i3 % 2 == 0) {
      return storageRepository;
    }
    try {
      int i4 = 85 / 0;
      return storageRepository;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final StorageRepository get() {
    int i = 2 % 2;
    int i2 = nextIndex + 119;
    lastIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    StorageRepository createDao = createDao();
    int i3 = nextIndex + 45;
    lastIndex = i3 % 128;
    if (i3 % 2 != 0) {
    }
    return createDao;
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}
