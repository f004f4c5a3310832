/*
 * Creates LimitationViewModel instances whose only dependency is the Application. create stores
 * the provider, and each get() builds a new view model from the provider's current Application
 * through newInstance.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitationViewModel_Factory implements Factory<LimitationViewModel> {
  private final Provider<Application> applicationProvider;

  public LimitationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LimitationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static LimitationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LimitationViewModel_Factory(applicationProvider);
  }

  // Builds the view model directly from an Application, without going through a provider.
  public static LimitationViewModel newInstance(Application application) {
    return new LimitationViewModel(application);
  }
}
