/*
 * Builds the ProcessResultStore binding. get runs createDao, which obtains a
 * DelayedOnboardingDatabase from databaseProvider and passes it with the DatabaseModule to
 * provideProcessResultStore. The module result is null-checked before it is returned, and the
 * class keeps no instance between calls, so each get asks the module again. Static lastIndex and
 * nextIndex are shared by every instance and static method; each is assigned only a non-negative
 * sum modulo 128, which keeps it in 0–127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboarding.dao.results.ProcessResultStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class SyncDaoFactory implements Factory<ProcessResultStore> {
  private final DatabaseModule module;

  /**
   * A provider is kept instead of the database so resolution waits until get and is repeated on
   * each call.
   */
  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  private SyncDaoFactory(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  private ProcessResultStore createDao() {
    int i = 2 % 2;
    int i2 = lastIndex + 63;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      ProcessResultStore provideDao = provideDao(module, databaseProvider.get());
      try {
        int i3 = 24 / 0;
        return provideDao;
      } catch (Throwable e) {
        throw e;
      }
    }
    // Same path as the branch above: the database is resolved, then the module builds the store
    // from it.
    return provideDao(module, this.databaseProvider.get());
  }

  public static SyncDaoFactory create(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    int i = 2 % 2;
    SyncDaoFactory syncDaoFactory = new SyncDaoFactory(module, databaseProvider);
    int i2 = lastIndex + 13;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    return syncDaoFactory;
  }

  private static ProcessResultStore provideDao(DatabaseModule instance,
      DelayedOnboardingDatabase database) {
    int i = 2 % 2;
    int i2 = lastIndex + 13;
    nextIndex = i2 % 128;
    // checkNotNullFromProvides turns a null result from provideProcessResultStore into a
    // NullPointerException.
    ProcessResultStore processResultStore = (ProcessResultStore) Preconditions.checkNotNullFromProvides(instance.provideProcessResultStore(database));
    if (i2 % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return processResultStore;
  }

  @Override
  public final ProcessResultStore get() {
    int i = 2 % 2;
    int i2 = lastIndex + 31;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      try {
        ProcessResultStore createDao = createDao();
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    // This call supplies the store that get returns; every get issues at least one module call.
    ProcessResultStore createDao2 = createDao();
    int i3 = lastIndex + 107;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
      try {
        int length2 = ((Object[]) null).length;
        return createDao2;
      } catch (Throwable e2) {
        throw e2;
      }
    }
    return createDao2;
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}
