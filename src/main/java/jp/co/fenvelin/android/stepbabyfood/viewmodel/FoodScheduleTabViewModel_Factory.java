/*
 * Creates FoodScheduleTabViewModel instances for the Hilt graph. create stores three providers.
 * Each get() reads one value from each provider and hands them to newInstance. newInstance calls
 * the constructor with the application, the shared-preference repository and the Gokkun early-tab
 * limit use case, in that order.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.domain.LimitForFoodScheduleGokkunEarlyTabUseCase;
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodScheduleTabViewModel_Factory implements Factory<FoodScheduleTabViewModel> {
  private final Provider<Application> applicationProvider;

  // This is typed to the concrete SharedPreferenceRepository class rather than an interface, so
  // the graph must be able to supply that class itself.
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  private final Provider<LimitForFoodScheduleGokkunEarlyTabUseCase> limitForFoodScheduleGokkunEarlyTabUseCaseProvider;

  public FoodScheduleTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<LimitForFoodScheduleGokkunEarlyTabUseCase> limitForFoodScheduleGokkunEarlyTabUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.limitForFoodScheduleGokkunEarlyTabUseCaseProvider = limitForFoodScheduleGokkunEarlyTabUseCaseProvider;
  }

  @Override
  public FoodScheduleTabViewModel get() {
    // A new view model is built on every call, and the providers are queried again each time.
    return newInstance(applicationProvider.get(), sharedPreferenceRepositoryProvider.get(), limitForFoodScheduleGokkunEarlyTabUseCaseProvider.get());
  }

  public static FoodScheduleTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<LimitForFoodScheduleGokkunEarlyTabUseCase> limitForFoodScheduleGokkunEarlyTabUseCaseProvider) {
    return new FoodScheduleTabViewModel_Factory(applicationProvider, sharedPreferenceRepositoryProvider, limitForFoodScheduleGokkunEarlyTabUseCaseProvider);
  }

  // Constructs the view model directly from ready values, bypassing the providers. The argument
  // order follows the FoodScheduleTabViewModel constructor.
  public static FoodScheduleTabViewModel newInstance(Application application,
      SharedPreferenceRepository sharedPreferenceRepository,
      LimitForFoodScheduleGokkunEarlyTabUseCase limitForFoodScheduleGokkunEarlyTabUseCase) {
    return new FoodScheduleTabViewModel(application, sharedPreferenceRepository, limitForFoodScheduleGokkunEarlyTabUseCase);
  }
}
