/*
 * Dagger factory that builds a new SelfiePresenter on each get(). create() only stores four
 * providers: repository, face detector presenter, recognition manager and view. get() delegates to
 * createPresenter(), which calls each provider once in that order and passes the results to
 * newInstance(). The static counters are written by each method from the other counter, so branch
 * choices depend on the call history. Provider results are never cached here.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face.detector.Presenter;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfiePresenter_Factory implements Factory<SelfiePresenter> {
  private static int stateValue = 0;
  private static int stateBase = 1;
  /**
   * These providers are not called until createPresenter runs, so a failing binding surfaces only
   * at get().
   */
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<Presenter> faceDetectorProvider;

  private final Provider<RecogManager> recogManagerProvider;

  private final Provider<SelfieContract.View> viewProvider;

  private SelfiePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<Presenter> faceDetectorProvider, Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    this.repositoryProvider = incodeWelcomeRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.recogManagerProvider = recogManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final SelfiePresenter get() {
    int check = 2 % 2;
    int nextState = stateBase + 105;
    stateValue = nextState % 128;
    if (nextState % 2 != 0) {
    }
    SelfiePresenter selfiePresenter = createPresenter();
    int nextState2 = stateValue + 121;
    stateBase = nextState2 % 128;
    switch (nextState2 % 2 == 0 ? 29 : 12) {
      case 29:
        try {
          ((Object) null).hashCode();
          return selfiePresenter;
        } catch (Throwable e) {
          throw e;
        }
      default:
        return selfiePresenter;
    }
  }

  public final SelfiePresenter createPresenter() {
    int check = 2 % 2;
    // Trace from the start: create() sets stateBase to 91. get() then sets stateValue to (91 +
    // 105) % 128 = 68. Here stateValue becomes (91 + 115) % 128 = 78, and below stateBase becomes
    // (78 + 113) % 128 = 63. Since 191 is odd, case 1 returns the presenter.
    int nextState = stateBase + 115;
    stateValue = nextState % 128;
    if (nextState % 2 != 0) {
    }
    // An exception from any provider stops construction before the constructor runs.
    SelfiePresenter selfiePresenter = newInstance(repositoryProvider.get(), faceDetectorProvider.get(), recogManagerProvider.get(), viewProvider.get());
    int nextState2 = stateValue + 113;
    stateBase = nextState2 % 128;
    switch (nextState2 % 2 == 0 ? 0 : 1) {
      case 1:
        return selfiePresenter;
      default:
        try {
          ((Object) null).hashCode();
          return selfiePresenter;
        } catch (Throwable e) {
          throw e;
        }
    }
  }

  public static SelfiePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<Presenter> faceDetectorProvider, Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    int check = 2 % 2;
    // The providers are stored without null checks or calls, so a null provider fails only when
    // get() calls it.
    SelfiePresenter_Factory selfiePresenter_Factory = new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
    // With stateValue at 0, 0 + 91 = 91, so stateBase becomes 91. The odd result leaves the empty
    // parity test with nothing to do.
    int nextState = stateValue + 91;
    stateBase = nextState % 128;
    if (nextState % 2 == 0) {
    }
    return selfiePresenter_Factory;
  }

  public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      Presenter faceDetector, RecogManager recogManager, SelfieContract.View view) {
    int check = 2 % 2;
    // Arguments are passed straight to the constructor; no null check is made here.
    SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, faceDetector, recogManager, view);
    int nextState = stateBase + 95;
    stateValue = nextState % 128;
    if (nextState % 2 != 0) {
    }
    return selfiePresenter;
  }
}
