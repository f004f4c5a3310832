/*
 * Builds SupportPlusViewModel for Dagger from three providers: an Application, an
 * ISharedPreferenceRepository and a LimitForAddIngredientUseCase. The constructor and create only
 * store the providers. Each get call asks every provider once, in constructor order, and passes
 * the results to newInstance, which runs the view model's constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.domain.LimitForAddIngredientUseCase;
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class SupportPlusViewModel_Factory implements Factory<SupportPlusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ISharedPreferenceRepository> repositoryProvider;

  private final Provider<LimitForAddIngredientUseCase> limitForAddIngredientUseCaseProvider;

  public SupportPlusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> repositoryProvider,
      Provider<LimitForAddIngredientUseCase> limitForAddIngredientUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.limitForAddIngredientUseCaseProvider = limitForAddIngredientUseCaseProvider;
  }

  @Override
  public SupportPlusViewModel get() {
    // Dependencies are fetched when get runs, not when the factory is built, so each view model
    // receives whatever the providers return at that moment. A new view model is created on every
    // call.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), limitForAddIngredientUseCaseProvider.get());
  }

  public static SupportPlusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> repositoryProvider,
      Provider<LimitForAddIngredientUseCase> limitForAddIngredientUseCaseProvider) {
    return new SupportPlusViewModel_Factory(applicationProvider, repositoryProvider, limitForAddIngredientUseCaseProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds the three dependencies build the
   * view model without any providers. The arguments must stay in the constructor's order.
   */
  public static SupportPlusViewModel newInstance(Application application,
      ISharedPreferenceRepository repository,
      LimitForAddIngredientUseCase limitForAddIngredientUseCase) {
    return new SupportPlusViewModel(application, repository, limitForAddIngredientUseCase);
  }
}
