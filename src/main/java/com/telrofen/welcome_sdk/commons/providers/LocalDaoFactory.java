/*
 * Produces the DelayedOnboardingRepository binding. create only stores the DatabaseModule and the
 * database provider, and each get runs createDao. That call resolves the database, then asks
 * provideDelayedOnboardingRepository to build the repository from it. The private constructor
 * makes create the only way to obtain an instance. Both static counters, lastIndex and nextIndex,
 * are updated by the instance and static methods alike and hold values in 0–127, since every
 * assignment takes a non-negative sum modulo 128.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.onboarding.dao.delayed.DelayedOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationScope annotation is metadata only; no instance is held, so a second get builds a
 * second repository.
 */
@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class LocalDaoFactory implements Factory<DelayedOnboardingRepository> {
  private final DatabaseModule module;

  /**
   * The provider is queried on every get rather than once, so its own scoping decides whether the
   * database is shared.
   */
  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  private LocalDaoFactory(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  private DelayedOnboardingRepository createDao() {
    int i = 2 % 2;
    int i2 = nextIndex + 3;
    lastIndex = i2 % 128;
    // Arguments are evaluated before the call, so databaseProvider.get() runs first and its
    // exceptions propagate out of get unchanged.
    DelayedOnboardingRepository provideDao = provideDao(module, databaseProvider.get());
    if (i2 % 2 != 0) {
      Object obj = null;
      try {
        obj.hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      int i3 = nextIndex + 51;
      lastIndex = i3 % 128;
      if (i3 % 2 == 0) {
      }
      return provideDao;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static LocalDaoFactory create(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    int i = 2 % 2;
    // Construction touches neither the module nor the provider; nothing is resolved until get is
    // called.
    LocalDaoFactory localDaoFactory = new LocalDaoFactory(module, databaseProvider);
    int i2 = nextIndex + 121;
    lastIndex = i2 % 128;
    if (!(i2 % 2 != 0)) {
      return localDaoFactory;
    }
    try {
      int length = ((Object[]) null).length;
      return localDaoFactory;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static DelayedOnboardingRepository provideDao(DatabaseModule instance,
      DelayedOnboardingDatabase database) {
    int i = 2 % 2;
    int i2 = nextIndex + 21;
    lastIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    // Preconditions rejects a null repository from the module with a NullPointerException instead
    // of letting null flow on.
    DelayedOnboardingRepository delayedOnboardingRepository = (DelayedOnboardingRepository) Preconditions.checkNotNullFromProvides(instance.provideDelayedOnboardingRepository(database));
    int i3 = nextIndex + 81;
    lastIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return delayedOnboardingRepository;
  }

  @Override
  public final DelayedOnboardingRepository get() {
    int i = 2 % 2;
    int i2 = nextIndex + 69;
    lastIndex = i2 % 128;
    if (i2 % 2 == 0) {
    }
    DelayedOnboardingRepository createDao = createDao();
    int i3 = nextIndex + 31;
    lastIndex = i3 % 128;
    if (i3 % 2 == 0) {
      return createDao;
    }
    try {
      int length = 55 / 0;
      return createDao;
    } catch (Throwable e) {
      throw e;
    }
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;
}
