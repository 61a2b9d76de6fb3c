/*
 * Builds the dependency graph for the onboarding storage layer on top of an existing
 * WelcomeComponent. Builder collects a DatabaseModule and the parent component, then build()
 * creates a ServiceComponentImpl. Its constructor wires every provider before any accessor can
 * run. Two adapter providers pull the database and the Application out of the parent, and the
 * module factories turn them into repositories and stores. Each factory result is wrapped in
 * DoubleCheck, so every repository exists once per built component, while delayedRepository()
 * creates a new object on each call.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.providers.CacheDaoFactory;
import com.telrofen.welcome_sdk.commons.providers.DatabaseModule;
import com.telrofen.welcome_sdk.commons.providers.LocalDaoFactory;
import com.telrofen.welcome_sdk.commons.providers.LocalRepositoryFactory;
import com.telrofen.welcome_sdk.commons.providers.OnboardingDaoFactory;
import com.telrofen.welcome_sdk.commons.providers.StorageDaoFactory;
import com.telrofen.welcome_sdk.commons.providers.SyncDaoFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.OnboardingRepository;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.delayed.DelayedRepository;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.documents.LocalDocumentStore;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.local.LocalOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.onboarding.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.records.OnboardingRecordRepository;
import com.telrofen.welcome_sdk.data.local.delayed_onboarding.storage.results.ProcessResultStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class DaggerWelcomeComponent {
  private static int sequence = 0;
  private static int slot = 1;

  // Each call returns a new, empty Builder, so separate builders never share inputs.
  public static Builder builder() {
    int guard = 2 % 2;
    Builder builder = new Builder();
    int next = slot + 59;
    sequence = next % 128;
    if (next % 2 != 0) {
    }
    return builder;
  }

  // Gathers the two inputs for build(); both setters return this so calls can be chained in any
  // order.
  public static final class Builder {
    private DatabaseModule databaseModule;
    private WelcomeComponent welcomeComponent;

    Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so a null module is never
     * stored; a later call replaces the earlier module.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      int guard = 2 % 2;
      int next = lastIndex + 23;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      next = lastIndex + 55;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      return this;
    }

    /**
     * Uses the same null rule as databaseModule(). Unlike the module, this dependency has no
     * default, and build() fails without it.
     */
    public Builder welcomeComponent(WelcomeComponent welcomeComponent) {
      int guard = 2 % 2;
      int next = lastIndex + 69;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      this.welcomeComponent = Preconditions.checkNotNull(welcomeComponent);
      next = lastIndex + 91;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      return this;
    }

    /**
     * If no module was set, a fresh DatabaseModule is created and kept in the builder, so a second
     * build() reuses it. A missing welcomeComponent makes checkBuilderRequirement throw
     * IllegalStateException. Each call returns a new ServiceComponentImpl with its own DoubleCheck
     * caches, so two builds yield two sets of repositories.
     */
    public ServiceComponent build() {
      int guard = 2 % 2;
      int next = nextIndex + 39;
      lastIndex = next % 128;
      if (next % 2 != 0) {
      }
      if (this.databaseModule == null) {
        this.databaseModule = new DatabaseModule();
        next = lastIndex + 113;
        nextIndex = next % 128;
        if (next % 2 != 0) {
        }
      }
      Preconditions.checkBuilderRequirement(welcomeComponent, WelcomeComponent.class);
      return new ServiceComponentImpl(databaseModule, welcomeComponent);
    }

    private static int lastIndex = 0;
    private static int nextIndex = 1;
  }

  // Implements ServiceComponent by reading provider fields that initialize() fills once; accessors
  // only call get() on them.
  public static final class ServiceComponentImpl implements ServiceComponent {
    private final WelcomeComponent welcomeComponent;
    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * These fields are not final because they are assigned in initialize() rather than in the
     * constructor body; they are not reassigned after construction.
     */
    private Provider<DelayedOnboardingDatabase> databaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    private Provider<DelayedOnboardingRepository> delayedOnboardingRepositoryProvider;

    private Provider<OnboardingRecordRepository> onboardingRecordRepositoryProvider;

    private Provider<ProcessResultStore> processResultStoreProvider;

    private Provider<LocalDocumentStore> localDocumentStoreProvider;

    private Provider<LocalOnboardingRepository> localOnboardingRepositoryProvider;

    ServiceComponentImpl(DatabaseModule databaseModuleParam,
        WelcomeComponent welcomeComponentParam) {
      this.welcomeComponent = welcomeComponentParam;
      // Runs inside the constructor so no accessor can see a null provider.
      initialize(databaseModuleParam, welcomeComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final WelcomeComponent welcomeComponentParam) {
      int guard = 2 % 2;
      // Both adapters must be created first because the factory calls below receive them; moving
      // these lines down would hand the factories null providers.
      this.databaseProvider = new DatabaseProvider(welcomeComponentParam);
      this.applicationProvider = new ApplicationProvider(welcomeComponentParam);
      // DoubleCheck.provider memoizes the factory. The first get() builds the repository under a
      // lock, and later calls return that same instance. This is the only factory that also
      // receives the Application provider.
      this.onboardingRepositoryProvider = DoubleCheck.provider(LocalRepositoryFactory.create(
          databaseModuleParam, databaseProvider, applicationProvider));

      // This and the following three factories take only the module and the database provider.
      this.delayedOnboardingRepositoryProvider = DoubleCheck.provider(OnboardingDaoFactory.create(
          databaseModuleParam, databaseProvider));

      this.onboardingRecordRepositoryProvider = DoubleCheck.provider(StorageDaoFactory.create(
          databaseModuleParam, databaseProvider));

      this.processResultStoreProvider = DoubleCheck.provider(SyncDaoFactory.create(
          databaseModuleParam, databaseProvider));

      this.localDocumentStoreProvider = DoubleCheck.provider(CacheDaoFactory.create(
          databaseModuleParam, databaseProvider));

      this.localOnboardingRepositoryProvider = DoubleCheck.provider(LocalDaoFactory.create(
          databaseModuleParam, databaseProvider));

      int next = lastIndex + 85;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        Object unused = null;
        unused.hashCode();
      }
    }

    @Override
    public OnboardingRepository onboardingRepository() {
      int guard = 2 % 2;
      int next = lastIndex + 99;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      // Returns the single cached instance created on the first call.
      OnboardingRepository result = onboardingRepositoryProvider.get();
      next = nextIndex + 75;
      lastIndex = next % 128;
      if (next % 2 != 0) {
        Object[] unused = null;
        int length = unused.length;
      }
      return result;
    }

    @Override
    public DelayedOnboardingRepository delayedOnboardingRepository() {
      int guard = 2 % 2;
      int next = lastIndex + 7;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      DelayedOnboardingRepository result = delayedOnboardingRepositoryProvider.get();
      next = lastIndex + 75;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        Object[] unused = null;
        int length = unused.length;
      }
      return result;
    }

    @Override
    public OnboardingRecordRepository onboardingRecordRepository() {
      OnboardingRecordRepository result;
      int guard = 2 % 2;
      int next = nextIndex + 33;
      lastIndex = next % 128;
      if (next % 2 == 0) {
        result = onboardingRecordRepositoryProvider.get();
      } else {
        result = onboardingRecordRepositoryProvider.get();
        Object unused = null;
        unused.hashCode();
      }
      next = nextIndex + 5;
      lastIndex = next % 128;
      if (next % 2 != 0) {
      }
      return result;
    }

    @Override
    public ProcessResultStore processResultStore() {
      int guard = 2 % 2;
      int next = nextIndex + 63;
      lastIndex = next % 128;
      if (next % 2 != 0) {
      }
      ProcessResultStore result = processResultStoreProvider.get();
      next = lastIndex + 97;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        Object unused = null;
        unused.hashCode();
      }
      return result;
    }

    @Override
    public LocalDocumentStore localDocumentStore() {
      int guard = 2 % 2;
      int next = lastIndex + 41;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      LocalDocumentStore result = localDocumentStoreProvider.get();
      next = nextIndex + 35;
      lastIndex = next % 128;
      if (next % 2 != 0) {
      }
      return result;
    }

    @Override
    public DelayedRepository delayedRepository() {
      int guard = 2 % 2;
      // This accessor has no provider and no cache, so each call constructs a new
      // DelayedRepository. It asks the parent component for the database directly instead of going
      // through databaseProvider. checkNotNullFromComponent throws a NullPointerException if the
      // parent returns null.
      DelayedRepository result = new DelayedRepository(Preconditions.checkNotNullFromComponent(welcomeComponent.delayedOnboardingDatabase()));
      int next = nextIndex + 97;
      lastIndex = next % 128;
      if (next % 2 != 0) {
        Object[] unused = null;
        int length = unused.length;
      }
      return result;
    }

    @Override
    public LocalOnboardingRepository localOnboardingRepository() {
      int guard = 2 % 2;
      int next = lastIndex + 95;
      nextIndex = next % 128;
      if (next % 2 == 0) {
      }
      LocalOnboardingRepository result = localOnboardingRepositoryProvider.get();
      next = lastIndex + 105;
      nextIndex = next % 128;
      if (next % 2 == 0) {
        int asserted = 13 / 0;
      }
      return result;
    }

    /**
     * Adapts the parent component's delayedOnboardingDatabase() to a Provider. It holds no cache
     * of its own, so each get() asks the parent again.
     */
    public static final class DatabaseProvider implements Provider<DelayedOnboardingDatabase> {
      private final WelcomeComponent welcomeComponent;

      DatabaseProvider(WelcomeComponent welcomeComponentParam) {
        this.welcomeComponent = welcomeComponentParam;
      }

      @Override
      public DelayedOnboardingDatabase get() {
        int guard = 2 % 2;
        int next = nextIndex + 119;
        lastIndex = next % 128;
        DelayedOnboardingDatabase result;
        if (next % 2 != 0) {
          result = fetchDatabase();
          Object unused = null;
          unused.hashCode();
        } else {
          result = fetchDatabase();
        }
        return result;
      }

      /**
       * Fails with a NullPointerException rather than passing a null database on to the factories.
       */
      private DelayedOnboardingDatabase fetchDatabase() {
        int guard = 2 % 2;
        int next = nextIndex + 31;
        lastIndex = next % 128;
        DelayedOnboardingDatabase result;
        if (next % 2 != 0) {
          result = Preconditions.checkNotNullFromComponent(welcomeComponent.delayedOnboardingDatabase());
          Object unused = null;
          unused.hashCode();
        } else {
          result = Preconditions.checkNotNullFromComponent(welcomeComponent.delayedOnboardingDatabase());
        }
        next = nextIndex + 25;
        lastIndex = next % 128;
        if (next % 2 != 0) {
          Object[] unused = null;
          int length = unused.length;
        }
        return result;
      }

      // Re-reads the process uid on every 5531469th call and returns the cached value otherwise.
      public static int uid() {
        int position = uidCallCount % 5531469;
        uidCallCount++;
        if (position != 0) {
          return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
      }

      private static int lastIndex = 0;
      private static int nextIndex = 1;
      /**
       * Both are plain public static ints, shared across all instances and read and written only
       * by uid().
       */
      public static int uidCallCount;
      public static int cachedUid;
    }

    /**
     * Adapts the parent component's application() to a Provider. It has no cache, so each get()
     * delegates again.
     */
    static final class ApplicationProvider implements Provider<Application> {
      private final WelcomeComponent welcomeComponent;

      ApplicationProvider(WelcomeComponent welcomeComponentParam) {
        this.welcomeComponent = welcomeComponentParam;
      }

      /**
       * A null Application from the parent makes checkNotNullFromComponent throw a
       * NullPointerException.
       */
      private Application fetchApplication() {
        int guard = 2 % 2;
        int next = nextIndex + 123;
        lastIndex = next % 128;
        Application result;
        if (next % 2 != 0) {
          result = Preconditions.checkNotNullFromComponent(welcomeComponent.application());
          Object unused = null;
          unused.hashCode();
        } else {
          result = Preconditions.checkNotNullFromComponent(welcomeComponent.application());
        }
        return result;
      }

      @Override
      public Application get() {
        int guard = 2 % 2;
        int next = lastIndex + 31;
        nextIndex = next % 128;
        Application result;
        if (next % 2 != 0) {
          result = fetchApplication();
        } else {
          result = fetchApplication();
          Object unused = null;
          unused.hashCode();
        }
        return result;
      }

      private static int lastIndex = 0;
      private static int nextIndex = 1;
    }

    private static int lastIndex = 0;
    private static int nextIndex = 1;
  }
}
