/*
 * Builds the LocalDocumentStore binding for Dagger. get calls createDao, which pulls a
 * DelayedOnboardingDatabase from databaseProvider and passes it with the DatabaseModule to
 * provideLocalDocumentStore. The database is asked for again on every get, so whether calls share
 * one database depends on how that provider is scoped. A null store from the module is turned into
 * an exception before it reaches callers. Static lastIndex and nextIndex are shared by all
 * instances and both static methods, and each stays between 0 and 127 because it is only ever
 * stored modulo 128.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboarding.dao.documents.LocalDocumentStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationScope here is metadata for Dagger's processor; the factory itself creates a store on
 * each get.
 */
@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class CacheDaoFactory implements Factory<LocalDocumentStore> {
  private final DatabaseModule module;

  /**
   * Holding a Provider rather than the database defers opening it until the first get, not when
   * create runs.
   */
  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  private CacheDaoFactory(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  private LocalDocumentStore createDao() {
    int i = 2 % 2;
    int i2 = nextIndex + 41;
    lastIndex = i2 % 128;
    // The database is resolved before the module method runs, so a failure while obtaining it
    // surfaces from get.
    LocalDocumentStore provideDao = provideDao(this.module, this.databaseProvider.get());
    if (i2 % 2 != 0) {
      Object obj = null;
      try {
        obj.hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int i3 = lastIndex + 43;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return provideDao;
  }

  public static CacheDaoFactory create(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    int i = 2 % 2;
    CacheDaoFactory cacheDaoFactory = new CacheDaoFactory(module, databaseProvider);
    int i2 = lastIndex + 85;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    return cacheDaoFactory;
  }

  private static LocalDocumentStore provideDao(DatabaseModule instance,
      DelayedOnboardingDatabase database) {
    int i = 2 % 2;
    int i2 = lastIndex + 79;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    // A null return from provideLocalDocumentStore becomes a NullPointerException at this point.
    LocalDocumentStore provideLocalDocumentStore = (LocalDocumentStore) Preconditions.checkNotNullFromProvides(instance.provideLocalDocumentStore(database));
    int i3 = lastIndex + 61;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return provideLocalDocumentStore;
  }

  @Override
  public final LocalDocumentStore get() {
    int i = 2 % 2;
    int i2 = lastIndex + 95;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    LocalDocumentStore createDao = createDao();
    try {
      int i3 = nextIndex + 33;
      lastIndex = i3 % 128;
      if (i3 % 2 != 0) {
        int length = 97 / 0;
      }
      return createDao;
    } catch (Throwable e) {
      throw e;
    }
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}
