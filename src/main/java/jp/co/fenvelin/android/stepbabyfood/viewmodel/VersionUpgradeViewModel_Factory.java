/*
 * Builds VersionUpgradeViewModel for Dagger from three providers: an Application, an
 * ISharedPreferenceRepository and a StartLimitDateForHistoryCalenderUseCase. The constructor and
 * create only store the providers. Each get call reads every provider once, in constructor order,
 * and passes the results to newInstance, which runs the view model's constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.domain.StartLimitDateForHistoryCalenderUseCase;
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class VersionUpgradeViewModel_Factory implements Factory<VersionUpgradeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  /**
   * The provider is held rather than the use case itself, so the use case is obtained only when a
   * view model is actually built.
   */
  private final Provider<StartLimitDateForHistoryCalenderUseCase> startLimitDateForHistoryCalenderUseCaseProvider;

  public VersionUpgradeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<StartLimitDateForHistoryCalenderUseCase> startLimitDateForHistoryCalenderUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.startLimitDateForHistoryCalenderUseCaseProvider = startLimitDateForHistoryCalenderUseCaseProvider;
  }

  @Override
  public VersionUpgradeViewModel get() {
    // Dependencies are fetched when get runs, not when the factory is built, so each view model
    // receives whatever the providers return at that moment. A new view model is created on every
    // call.
    return newInstance(applicationProvider.get(), sharedPreferenceRepositoryProvider.get(), startLimitDateForHistoryCalenderUseCaseProvider.get());
  }

  public static VersionUpgradeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<StartLimitDateForHistoryCalenderUseCase> startLimitDateForHistoryCalenderUseCaseProvider) {
    return new VersionUpgradeViewModel_Factory(applicationProvider, sharedPreferenceRepositoryProvider, startLimitDateForHistoryCalenderUseCaseProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds the three dependencies build the
   * view model without any providers. The arguments must stay in the constructor's order:
   * application, preferences, then use case.
   */
  public static VersionUpgradeViewModel newInstance(Application application,
      ISharedPreferenceRepository sharedPreferenceRepository,
      StartLimitDateForHistoryCalenderUseCase startLimitDateForHistoryCalenderUseCase) {
    return new VersionUpgradeViewModel(application, sharedPreferenceRepository, startLimitDateForHistoryCalenderUseCase);
  }
}
