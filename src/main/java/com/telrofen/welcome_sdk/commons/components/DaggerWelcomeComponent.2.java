/*
 * Assembles the SDK's shared object graph. A Builder takes the required application and network
 * modules, fills in defaults for the storage, recognition and recognition-manager modules, and
 * constructs WelcomeComponentImpl. The implementation wires each binding in initialize as a Dagger
 * DoubleCheck provider, so the accessors backed by them return one lazily created, cached instance
 * per component. Providers are built in dependency order: the Application feeds preferences, both
 * databases, the barcode detector and the connectivity interceptor; preferences feed the
 * RecogManager; one set of interceptor providers feeds two OkHttp clients, each wrapped by its own
 * Retrofit. The two database accessors go through a static dispatch method rather than reading
 * their providers directly.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.core.presenter.Presenter;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptorFactory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DependencyFactory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.EncryptionInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.InterceptorFactory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ServiceFactory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;
import com.telrofen.welcome_sdk.commons.providers.AppModule;
import com.telrofen.welcome_sdk.commons.providers.ApplicationFactory;
import com.telrofen.welcome_sdk.commons.providers.BarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.providers.DatabaseFactory;
import com.telrofen.welcome_sdk.commons.providers.DefaultRetrofitFactory;
import com.telrofen.welcome_sdk.commons.providers.DelayedDatabaseFactory;
import com.telrofen.welcome_sdk.commons.providers.IncodeWelcomeListenerFactory;
import com.telrofen.welcome_sdk.commons.providers.LoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.providers.NamedRetrofitFactory;
import com.telrofen.welcome_sdk.commons.providers.NetworkModule;
import com.telrofen.welcome_sdk.commons.providers.OkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.providers.OkHttpClientFactory2;
import com.telrofen.welcome_sdk.commons.providers.PreferencesFactory;
import com.telrofen.welcome_sdk.commons.providers.PresenterFactory;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerFactory;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerModule;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.providers.RecogModule;
import com.telrofen.welcome_sdk.commons.providers.StorageModule;
import com.telrofen.welcome_sdk.commons.providers.SubjectFactory;
import com.telrofen.welcome_sdk.commons.providers.SubjectInterceptorFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.WelcomeEvent;
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureScreenKt$6;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Callers get a component through builder(), since both the Builder constructor and the
 * implementation constructor are package-private.
 */
@DaggerGenerated
public final class DaggerWelcomeComponent {
  private static int sequence = 0;
  private static int slot = 1;

  /**
   * Returns a fresh Builder on each call, so module settings on one builder never reach a
   * component built from another.
   */
  public static Builder builder() {
    int i = 2 % 2;
    Builder builder = new Builder();
    int i2 = sequence + 27;
    slot = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return builder;
  }

  /**
   * Holds one provider per binding. The fields are assigned only in initialize, which the
   * constructor runs, so every accessor relies on construction having finished.
   */
  static final class WelcomeComponentImpl implements WelcomeComponent {
    private static int state = 0;
    private static int nextState = 1;
    private Provider<Application> applicationProvider;
    private Provider<WelcomeDatabase> welcomeDatabaseProvider;
    private Provider<DelayedOnboardingDatabase> delayedDatabaseProvider;
    private Provider<OkHttpClient> okHttpProvider;
    private Provider<OkHttpClient> okHttpSecondProvider;
    private Provider<PublishSubject<WelcomeEvent>> recogSubjectProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Retrofit> retrofitSecondProvider;
    private Provider<BarcodeDetector> barcodeDetectorProvider;
    private Provider<RecogManager> recogManagerProvider;
    private Provider<Observable<RecogManager>> recogManagerObservableProvider;
    private Provider<RequestIdInterceptor> interceptorProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<EncryptionInterceptor> loggingInterceptorProvider;
    private Provider<HttpLoggingInterceptor> httpLoggingProvider;
    private Provider<ApiKeyInterceptor> headerInterceptorProvider;
    private Provider<ConnectivityInterceptor> authInterceptorProvider;
    private Provider<IncodeWelcome.SslConfig> sdkConfigProvider;
    private Provider<SslPinningInterceptor> retryInterceptorProvider;
    private final WelcomeComponentImpl componentSelf = this;
    /**
     * Kept after construction because core() needs the RecogModule on every call to build a
     * Presenter, while the other modules are used only inside initialize.
     */
    private final RecogModule utilsModule;

    WelcomeComponentImpl(AppModule appModule, NetworkModule dataModule,
        StorageModule networkModule, RecogModule setupModule, RecogManagerModule utilityModule) {
      // Stored before initialize runs, because initialize does not receive setupModule and none of
      // the cached providers depend on it.
      this.utilsModule = setupModule;
      initialize(appModule, dataModule, networkModule, utilityModule);
    }

    private void initialize(final AppModule appModule, final NetworkModule dataModule,
        final StorageModule networkModule, final RecogManagerModule utilityModule) {
      int i = 2 % 2;
      int i2 = nextState + 117;
      state = i2 % 128;
      int i5 = i2 % 2;
      // Root of the graph. Later factories receive applicationProvider as an argument, so it must
      // be assigned first; otherwise they would receive null.
      this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
      // Preferences, both databases and the barcode detector come from the StorageModule held in
      // networkModule, and each is given the same cached Application.
      this.preferencesProvider = DoubleCheck.provider(
          PreferencesFactory.create(networkModule, applicationProvider));
      this.welcomeDatabaseProvider = DoubleCheck.provider(
          DatabaseFactory.create(networkModule, applicationProvider));
      this.delayedDatabaseProvider = DoubleCheck.provider(
          DelayedDatabaseFactory.create(networkModule, applicationProvider));
      // Needs preferencesProvider to be set already. Because of DoubleCheck, core(),
      // recogManager() and the observable below all see the same RecogManager.
      this.recogManagerProvider = DoubleCheck.provider(RecogManagerFactory
          .create(utilityModule, applicationProvider, preferencesProvider));
      // Wraps the cached RecogManager provider, so the observable and the direct accessor refer to
      // one manager.
      this.recogManagerObservableProvider = DoubleCheck.provider(RecogManagerObservableFactory
          .create(utilityModule, recogManagerProvider));
      this.barcodeDetectorProvider = DoubleCheck.provider(BarcodeDetectorFactory
          .create(networkModule, applicationProvider));
      // Cached so that the request-id interceptor built next and recogSubject() share one
      // PublishSubject instance.
      this.recogSubjectProvider = DoubleCheck.provider(SubjectFactory.create(dataModule));
      this.interceptorProvider = DoubleCheck.provider(SubjectInterceptorFactory
          .create(dataModule, recogSubjectProvider));
      // ServiceFactory, like DependencyFactory and InterceptorFactory below, takes no arguments,
      // so those three interceptors draw nothing from the graph.
      this.loggingInterceptorProvider = DoubleCheck.provider(ServiceFactory.create());
      this.httpLoggingProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(dataModule));
      this.headerInterceptorProvider = DoubleCheck.provider(DependencyFactory.create());
      // The connectivity interceptor is the only network piece built from the Application rather
      // than from the NetworkModule.
      this.authInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptorFactory
          .create(applicationProvider));
      this.sdkConfigProvider = DoubleCheck.provider(
          IncodeWelcomeListenerFactory.create(dataModule));
      this.retryInterceptorProvider = DoubleCheck.provider(InterceptorFactory.create());
      // The seven interceptor and config providers must all be assigned before this line because
      // the factory receives them as arguments. Since each one is cached, both OkHttp clients get
      // the same interceptor instances.
      this.okHttpProvider = DoubleCheck.provider(OkHttpClientFactory.create(dataModule,
          interceptorProvider, loggingInterceptorProvider, httpLoggingProvider,
          headerInterceptorProvider, authInterceptorProvider, sdkConfigProvider,
          retryInterceptorProvider));
      // Built over the first client. Moving this above the okHttpProvider assignment would pass a
      // null provider.
      this.retrofitProvider = DoubleCheck.provider(
          DefaultRetrofitFactory.create(dataModule, okHttpProvider));
      // OkHttpClientFactory2 receives exactly the same provider list, so the two clients differ
      // only in what the two factories do with those inputs.
      this.okHttpSecondProvider = DoubleCheck.provider(OkHttpClientFactory2.create(dataModule,
          interceptorProvider, loggingInterceptorProvider, httpLoggingProvider,
          headerInterceptorProvider, authInterceptorProvider, sdkConfigProvider,
          retryInterceptorProvider));
      // Pairs the second client with NamedRetrofitFactory and backs retrofitSecond(), while
      // retrofit() is built over the first client.
      this.retrofitSecondProvider = DoubleCheck.provider(
          NamedRetrofitFactory.create(dataModule, okHttpSecondProvider));
      int i3 = state + 63;
      nextState = i3 % 128;
      int i4 = i3 % 2;
    }

    /**
     * Returns the cached Application, the same object the databases, preferences and connectivity
     * interceptor were built from.
     */
    @Override
    public final Application application() {
      int i = 2 % 2;
      int i2 = state + 111;
      nextState = i2 % 128;
      int i3 = i2 % 2;
      Application instance = applicationProvider.get();
      int i4 = state + 83;
      nextState = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 49 / 0;
      }
      return instance;
    }

    /**
     * The first call creates the preferences, and through DoubleCheck the Application if it does
     * not exist yet. Later calls return the cached instance.
     */
    @Override
    public final SharedPreferences sharedPreferences() {
      int i = 2 % 2;
      int i2 = nextState + 113;
      state = i2 % 128;
      int i4 = i2 % 2;
      SharedPreferences instance = preferencesProvider.get();
      int i3 = nextState + 9;
      state = i3 % 128;
      int i5 = i3 % 2;
      return instance;
    }

    /**
     * Reaches the database through dispatch instead of the provider field. The component goes in
     * args because the dispatch targets are static, and the six int keys decide which target runs.
     */
    @Override
    public final WelcomeDatabase welcomeDatabase() {
      Object[] args = new Object[1];
      args[0] = this;
      int leadingValue = IdCaptureScreenKt$6.selectorValue();
      int trailingValue = IdCaptureScreenKt$6.selectorValue();
      return (WelcomeDatabase) dispatch(args, -1576183133 * 1213847039, 1576183133 * 1213847039,
          leadingValue, IdCaptureScreenKt$6.selectorValue(), IdCaptureScreenKt$6.selectorValue(),
          trailingValue);
    }

    /**
     * Uses the same routing as welcomeDatabase() with different constant keys. The cast requires
     * dispatch to reach dispatchDelayedDatabase for these keys.
     */
    @Override
    public final DelayedOnboardingDatabase delayedOnboardingDatabase() {
      Object[] args = new Object[1];
      args[0] = this;
      int leadingValue = IdCaptureScreenKt$6.selectorValue();
      int trailingValue = IdCaptureScreenKt$6.selectorValue();
      return (DelayedOnboardingDatabase) dispatch(args, 2013321605 * 267683400,
          -2013321605 * -988983557, leadingValue, IdCaptureScreenKt$6.selectorValue(),
          IdCaptureScreenKt$6.selectorValue(), trailingValue);
    }

    /**
     * Not backed by a cached provider. Every call runs PresenterFactory.providePresenter again
     * with the stored RecogModule and the shared RecogManager, so two calls need not return the
     * same Presenter.
     */
    @Override
    public final Presenter core() {
      int i = 2 % 2;
      int i2 = state + 83;
      nextState = i2 % 128;
      int i3 = i2 % 2;
      Presenter providePresenter = PresenterFactory.providePresenter(this.utilsModule,
          recogManagerProvider.get());
      int i4 = nextState + 27;
      state = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return providePresenter;
    }

    /**
     * Returns the same RecogManager that core() passes to each Presenter.
     */
    @Override
    public final RecogManager recogManager() {
      RecogManager instance;
      int i = 2 % 2;
      int i2 = state + 21;
      nextState = i2 % 128;
      if (i2 % 2 == 0) {
        instance = recogManagerProvider.get();
        throw null;
      }
      instance = recogManagerProvider.get();
      int i3 = nextState + 43;
      state = i3 % 128;
      int i4 = i3 % 2;
      return instance;
    }

    /**
     * The detector is created from the Application on the first request and then cached for the
     * life of the component.
     */
    @Override
    public final BarcodeDetector barcodeDetector() {
      int i = 2 % 2;
      int i2 = nextState + 91;
      state = i2 % 128;
      int i3 = i2 % 2;
      BarcodeDetector instance = barcodeDetectorProvider.get();
      if (i3 != 0) {
        throw null;
      }
      return instance;
    }

    /**
     * The first call also builds the first OkHttp client and every interceptor it takes.
     */
    @Override
    public final Retrofit retrofit() {
      int i = 2 % 2;
      int i2 = state + 117;
      nextState = i2 % 128;
      int i4 = i2 % 2;
      Retrofit instance = retrofitProvider.get();
      int i3 = nextState + 19;
      state = i3 % 128;
      int i5 = i3 % 2;
      return instance;
    }

    /**
     * Shares its interceptor instances with retrofit(), so the common interceptors are built only
     * once, whichever accessor is called first.
     */
    @Override
    public final Retrofit retrofitSecond() {
      int i = 2 % 2;
      int i2 = state + 55;
      nextState = i2 % 128;
      int i5 = i2 % 2;
      Retrofit instance = retrofitSecondProvider.get();
      int i3 = nextState + 109;
      state = i3 % 128;
      int i4 = i3 % 2;
      if (i4 != 0) {
        throw null;
      }
      return instance;
    }

    /**
     * Exposes the same subject instance that the request-id interceptor was built with.
     */
    @Override
    public final PublishSubject<WelcomeEvent> recogSubject() {
      int i = 2 % 2;
      int i2 = nextState + 61;
      state = i2 % 128;
      int i3 = i2 % 2;
      PublishSubject<WelcomeEvent> instance = recogSubjectProvider.get();
      if (i3 != 0) {
        throw null;
      }
      int i5 = state + 105;
      nextState = i5 % 128;
      int i6 = i5 % 2;
      return instance;
    }

    /**
     * Static so that dispatch can call it. It reads the provider from args[0], which must hold a
     * WelcomeComponentImpl or the cast fails.
     */
    private static Object dispatchWelcomeDatabase(Object[] args) {
      WelcomeComponentImpl welcomeComponentImpl = (WelcomeComponentImpl) args[0];
      int i = 2 % 2;
      int i2 = nextState + 103;
      state = i2 % 128;
      Object obj = welcomeComponentImpl.welcomeDatabaseProvider.get();
      if (i2 % 2 != 0) {
        throw null;
      }
      int i3 = nextState + 125;
      state = i3 % 128;
      int i4 = i3 % 2;
      return obj;
    }

    /**
     * Counterpart of dispatchWelcomeDatabase for the delayed onboarding database provider, with
     * the same args[0] requirement.
     */
    private static Object dispatchDelayedDatabase(Object[] args) {
      WelcomeComponentImpl welcomeComponentImpl = (WelcomeComponentImpl) args[0];
      int i = 2 % 2;
      int i2 = state + 103;
      nextState = i2 % 128;
      int i4 = i2 % 2;
      Object obj = welcomeComponentImpl.delayedDatabaseProvider.get();
      int i3 = nextState + 55;
      state = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return obj;
    }

    // Picks the database accessor from the mixed key values: 1 selects the delayed database.
    public static Object dispatch(Object[] args, int i, int i2, int i3, int i4, int i5, int i6) {
      Object result;
      // The arithmetic wraps in 32-bit int, so overflow is part of the key, not an error. Every
      // value other than case 1 falls to the default branch and reads the welcome database.
      switch (-252706816 + -954023988 * i2 + -260227018 * i
          + -346898485 * (~(~i | i3) | ~(~i3 | i2) | ~(~i3 | i)) + 346898485 * (~(~i2 | i) | ~(~i3 | i))
          + 346898485 * (~(~i2 | ~i | i3) | ~(~i2 | ~i3 | i)) + -607125504 * i6 + 565182464 * i4
          + 1611661312 * i5 + -409206784 * ((i2 + i + i6 + -1369571145 * i4 + -720088171 * i5)
          * (i2 + i + i6 + -1369571145 * i4 + -720088171 * i5)) + -1901854720 * ((-2087550970
          + -1931095572 * i2 + -1931094842 * i + -365 * (~(~i | i3) | ~(~i3 | i2) | ~(~i3 | i))
          + 365 * (~(~i2 | i) | ~(~i3 | i)) + 365 * (~(~i2 | ~i | i3) | ~(~i2 | ~i3 | i))
          + -1931095207 * i6 + -789048161 * i4 + 356376013 * i5 + 423362560 * ((i2 + i + i6
          + -1369571145 * i4 + -720088171 * i5) * (i2 + i + i6 + -1369571145 * i4 + -720088171 * i5)))
          * (-2087550970 + -1931095572 * i2 + -1931094842 * i
          + -365 * (~(~i | i3) | ~(~i3 | i2) | ~(~i3 | i)) + 365 * (~(~i2 | i) | ~(~i3 | i))
          + 365 * (~(~i2 | ~i | i3) | ~(~i2 | ~i3 | i)) + -1931095207 * i6 + -789048161 * i4
          + 356376013 * i5 + 423362560 * ((i2 + i + i6 + -1369571145 * i4 + -720088171 * i5)
          * (i2 + i + i6 + -1369571145 * i4 + -720088171 * i5))))) {
        case 1:
          result = dispatchDelayedDatabase(args);
          break;
        default:
          result = dispatchWelcomeDatabase(args);
          break;
      }
      return result;
    }
  }

  /**
   * Collects modules until build(). Only appModule and dataModule have setters and both are
   * required; the other three fall back to fresh default instances.
   */
  public static final class Builder {
    private static int builderState = 0;
    private static int nextBuilderState = 1;
    private AppModule appModule;
    private NetworkModule dataModule;
    private StorageModule networkModule;
    private RecogModule setupModule;
    private RecogManagerModule utilityModule;

    /**
     * Package-private, so code outside this package has to obtain builders through
     * DaggerWelcomeComponent.builder().
     */
    Builder() {
    }

    public final Builder setAppModule(AppModule appModule) {
      int i = 2 % 2;
      int i2 = nextBuilderState + 77;
      builderState = i2 % 128;
      int i3 = i2 % 2;
      // checkNotNull rejects null at once with a NullPointerException, so a null module fails at
      // the setter rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      int i4 = builderState + 71;
      nextBuilderState = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return this;
    }

    public final Builder setDataModule(NetworkModule dataModule) {
      int i = 2 % 2;
      int i2 = builderState + 9;
      nextBuilderState = i2 % 128;
      int i3 = i2 % 2;
      // Applies the same null rejection to the NetworkModule. Calling the setter again replaces
      // the earlier module.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      if (i3 == 0) {
        throw null;
      }
      return this;
    }

    public final WelcomeComponent build() {
      int i = 2 % 2;
      int i2 = builderState + 67;
      nextBuilderState = i2 % 128;
      int i5 = i2 % 2;
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // module class, and no component is created.
      Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(this.dataModule, NetworkModule.class);
      // Defaults are created only when absent, so a second build() from the same Builder reuses
      // them. Each build() still returns a new component with its own cached providers.
      if (this.networkModule == null) {
        this.networkModule = new StorageModule();
        int i3 = 2 % 2;
      }
      if (this.setupModule == null) {
        this.setupModule = new RecogModule();
      }
      if (this.utilityModule == null) {
        this.utilityModule = new RecogManagerModule();
      }
      // Argument order matters: the third parameter is the StorageModule held in networkModule and
      // the fourth is the RecogModule that becomes utilsModule.
      WelcomeComponentImpl componentImpl = new WelcomeComponentImpl(this.appModule, this.dataModule,
          this.networkModule, this.setupModule, this.utilityModule);
      int i4 = builderState + 53;
      nextBuilderState = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return componentImpl;
    }
  }
}
