/*
 * Supplies the nullable SslConfig binding by asking a NetworkModule for its config. get() passes
 * control to createListener(), which hands the stored module to the static provideListener(), and
 * that method returns the result of provideConfig() unchanged. Nothing is cached here, so each
 * get() asks the module again. The two static counters are shared by every instance and every
 * method of the class.
 */
package com.telrofen.welcome_sdk.commons.providers;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IncodeWelcomeListenerFactory implements Factory<IncodeWelcome.SslConfig> {
  private final NetworkModule component;

  /**
   * Private, so create() is the only way to build one; the module reference stays fixed for the
   * life of the factory.
   */
  private IncodeWelcomeListenerFactory(NetworkModule component) {
    this.component = component;
  }

  @Override
  @Nullable
  public final IncodeWelcome.SslConfig get() {
    boolean z = (2 % 2 == 0);
    int i = flagIndexNext + 103;
    flagIndex = i % 128;
    IncodeWelcome.SslConfig createListener = createListener();
    int i2 = flagIndex + 121;
    flagIndexNext = i2 % 128;
    if (i2 % 2 != 0) {
      return createListener;
    }
    try {
      int i3 = 70 / 0;
      return createListener;
    } catch (Exception e) {
      throw e;
    }
  }

  @Nullable
  private IncodeWelcome.SslConfig createListener() {
    boolean z = (2 % 2 == 0);
    int i = flagIndex + 39;
    flagIndexNext = i % 128;
    if (!(i % 2 != 0)) {
      IncodeWelcome.SslConfig provideListener = provideListener(this.component);
      try {
        int i2 = 70 / 0;
        return provideListener;
      } catch (Exception e) {
        throw e;
      }
    }
    IncodeWelcome.SslConfig provideListener2 = provideListener(this.component);
    return provideListener2;
  }

  public static IncodeWelcomeListenerFactory create(NetworkModule component) {
    boolean z = (2 % 2 != 0);
    IncodeWelcomeListenerFactory incodeWelcomeListenerFactory = new IncodeWelcomeListenerFactory(component);
    int i = flagIndex + 5;
    flagIndexNext = i % 128;
    int i2 = i % 2;
    return incodeWelcomeListenerFactory;
  }

  @Nullable
  private static IncodeWelcome.SslConfig provideListener(NetworkModule instance) {
    boolean z = (2 % 2 != 0);
    int i = flagIndex + 53;
    flagIndexNext = i % 128;
    IncodeWelcome.SslConfig provideConfig = instance.provideConfig();
    if (i % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Exception e) {
        throw e;
      }
    }
    return provideConfig;
  }

  /**
   * Every write to these counters is taken modulo 128, so starting from 0 and 1 they stay within 0
   * to 127.
   */
  private static int flagIndex = 0;
  private static int flagIndexNext = 1;
}
