/*
 * Supplies the DelayedOnboardingRepository binding by taking a DelayedOnboardingDatabase from its
 * provider and asking WelcomeComponent.repository for a repository built on it. get() delegates to
 * createDao, which calls provideDao, where the result is null-checked before it is returned.
 * Static counters shared by all instances advance on each call, and their parity picks which
 * switch case runs.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.dao.DelayedOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telrofen.welcome_sdk.commons.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDaoFactory implements Factory<DelayedOnboardingRepository> {
  /**
   * The object whose repository(database) method produces the repository; create supplies it.
   */
  private final WelcomeComponent module;

  /**
   * Queried on every get() call; the factory keeps no database of its own.
   */
  private final Provider<DelayedOnboardingDatabase> databaseProvider;

  private OnboardingDaoFactory(WelcomeComponent module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Counters that only select between equivalent branches
  private static int opStep = 0;
  private static int opIndex = 1;

  @Override
  public final DelayedOnboardingRepository get() {
    int noopStep = opStep + 41;
    opIndex = noopStep % 128;
    DelayedOnboardingRepository repository;
    switch (noopStep % 2 == 0 ? 22 : 48) {
      case 48:
        repository = createDao();
        break;
      default:
        repository = createDao();
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
    }
    return repository;
  }

  private DelayedOnboardingRepository createDao() {
    int noopStep = opStep + 17;
    opIndex = noopStep % 128;
    DelayedOnboardingRepository repository = provideDao(module, databaseProvider.get());
    int nextStep = opStep + 55;
    opIndex = nextStep % 128;
    switch (nextStep % 2 == 0 ? 0 : 1) {
      case 0:
        try {
          ((Object) null).hashCode();
          return repository;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return repository;
    }
  }

  /**
   * The only way to build the factory; both arguments are stored as given, without null checks.
   */
  public static OnboardingDaoFactory create(WelcomeComponent module,
      Provider<DelayedOnboardingDatabase> databaseProvider) {
    OnboardingDaoFactory factory = new OnboardingDaoFactory(module, databaseProvider);
    int noopStep = opStep + 85;
    opIndex = noopStep % 128;
    switch (noopStep % 2 == 0 ? 1 : 0) {
      case 1:
        try {
          int quotient = 59 / 0;
          return factory;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return factory;
    }
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when repository(database) returns null,
   * so a missing repository fails at injection time, not at first use.
   */
  private static DelayedOnboardingRepository provideDao(WelcomeComponent module,
      DelayedOnboardingDatabase database) {
    int noopStep = opIndex + 5;
    opStep = noopStep % 128;
    DelayedOnboardingRepository repository =
        Preconditions.checkNotNullFromProvides(module.repository(database));
    int nextStep = opStep + 87;
    opIndex = nextStep % 128;
    return repository;
  }
}
