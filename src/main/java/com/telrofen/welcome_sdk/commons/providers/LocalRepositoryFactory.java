/*
 * Builds the OnboardingRepository binding from two dependencies, a DelayedOnboardingDatabase and
 * the Application, both fetched through providers on each get. get calls createRepository, which
 * resolves both and hands them to provideOnboardingRepository on the DatabaseModule, refusing a
 * null result. The static lastIndex and nextIndex counters are shared across instances and stay in
 * 0–127. getUid is separate from the factory path: it keeps its own static call counter and cached
 * uid, and reads the process uid only on some calls.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class LocalRepositoryFactory implements Factory<OnboardingRepository> {
  private final DatabaseModule module;

  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  /**
   * Second dependency; it is resolved after the database in each createRepository call.
   */
  private final Provider<Application> applicationProvider;

  private LocalRepositoryFactory(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.applicationProvider = applicationProvider;
  }

  private OnboardingRepository createRepository() {
    int i = 2 % 2;
    int i2 = nextIndex + 45;
    lastIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    // Java evaluates arguments left to right, so the database provider is always queried before
    // the application provider; a failure in the first means the second is never asked.
    OnboardingRepository provideRepository = provideRepository(module, databaseProvider.get(), applicationProvider.get());
    int i3 = lastIndex + 41;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return provideRepository;
  }

  public static LocalRepositoryFactory create(DatabaseModule module,
      Provider<DelayedOnboardingDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    int i = 2 % 2;
    LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(module, databaseProvider, applicationProvider);
    int i2 = nextIndex + 65;
    lastIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    return localRepositoryFactory;
  }

  private static OnboardingRepository provideRepository(DatabaseModule instance,
      DelayedOnboardingDatabase database, Application application) {
    int i = 2 % 2;
    int i2 = lastIndex + 73;
    nextIndex = i2 % 128;
    if (i2 % 2 != 0) {
    }
    // The module receives the database first and the application second; a null result raises
    // NullPointerException here.
    OnboardingRepository onboardingRepository = (OnboardingRepository) Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(database, application));
    int i3 = lastIndex + 101;
    nextIndex = i3 % 128;
    if (i3 % 2 == 0) {
    }
    return onboardingRepository;
  }

  @Override
  public final OnboardingRepository get() {
    int i = 2 % 2;
    int i2 = lastIndex + 1;
    nextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      try {
        OnboardingRepository createRepository = createRepository();
        int length = 33 / 0;
        return createRepository;
      } catch (Throwable e) {
        throw e;
      }
    }
    return createRepository();
  }
  private static int lastIndex = 0;
  private static int nextIndex = 1;

  /**
   * Counts getUid calls and is shared by all callers; after Integer.MAX_VALUE increments it wraps
   * to a negative value.
   */
  public static int callCount = 0;
  /**
   * Holds the last uid read; it stays 0 until the first getUid call fills it.
   */
  public static int cachedUid = 0;

  // Refreshes the cached process uid once every 7174833 calls.
  public static int getUid() {
    // The remainder is taken before incrementing, so call 0 reads the uid, calls 1 to 7174832
    // return the cache, and call 7174833 reads it again. Java's % keeps the dividend's sign, so
    // once callCount is negative the remainder is nonzero except at multiples of 7174833.
    int remainder = callCount % 7174833;
    callCount++;
    if (remainder != 0) {
      return cachedUid;
    }
    // The assignment stores the fresh uid and returns it in one step.
    return cachedUid = android.os.Process.myUid();
  }
}
