/*
 * Builds SandboxViewModel instances for Dagger from a Context provider. get draws a Context on
 * each call and passes it to newInstance, which runs the constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SandboxViewModel_Factory implements Factory<SandboxViewModel> {
  private final Provider<Context> contextProvider;

  public SandboxViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SandboxViewModel get() {
    // Each call to get creates a new view model; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static SandboxViewModel_Factory create(Provider<Context> contextProvider) {
    return new SandboxViewModel_Factory(contextProvider);
  }

  public static SandboxViewModel newInstance(Context context) {
    return new SandboxViewModel(context);
  }
}
