/*
 * Dagger factory for PresentRepository. get() takes a Context from the provider on every call and
 * builds a new repository through newInstance. create only wraps the provider.
 */
package jp.co.fenvelin.android.stepbabyfood.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentRepository_Factory implements Factory<PresentRepository> {
  private final Provider<Context> appContextProvider;

  public PresentRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PresentRepository get() {
    // No caching happens here, so each get() yields a separate PresentRepository.
    return newInstance(appContextProvider.get());
  }

  public static PresentRepository_Factory create(Provider<Context> appContextProvider) {
    return new PresentRepository_Factory(appContextProvider);
  }

  public static PresentRepository newInstance(Context appContext) {
    return new PresentRepository(appContext);
  }
}
