/*
 * Creates CampaignViewModel instances for the Dagger/Hilt graph. The factory is built through
 * create with four providers. Each get() pulls a value from every provider and passes them to
 * newInstance. newInstance calls the view model constructor in the fixed order: application,
 * shared-preference repository, Firestore users repository, and calendar-limit use case.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.domain.LimitForTodayHistoryCalendarUseCase;
import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.IFirestoreUsersRepository;
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  // The four provider fields are set once in the constructor and are only read afterwards, so one
  // factory can serve many get() calls.
  private final Provider<Application> applicationProvider;

  private final Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  private final Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider;

  private final Provider<LimitForTodayHistoryCalendarUseCase> limitForTodayHistoryCalendarUseCaseProvider;

  public CampaignViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider,
      Provider<LimitForTodayHistoryCalendarUseCase> limitForTodayHistoryCalendarUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.firestoreUsersRepositoryProvider = firestoreUsersRepositoryProvider;
    this.limitForTodayHistoryCalendarUseCaseProvider = limitForTodayHistoryCalendarUseCaseProvider;
  }

  @Override
  public CampaignViewModel get() {
    return newInstance(applicationProvider.get(), sharedPreferenceRepositoryProvider.get(), firestoreUsersRepositoryProvider.get(), limitForTodayHistoryCalendarUseCaseProvider.get());
  }

  public static CampaignViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider,
      Provider<LimitForTodayHistoryCalendarUseCase> limitForTodayHistoryCalendarUseCaseProvider) {
    return new CampaignViewModel_Factory(applicationProvider, sharedPreferenceRepositoryProvider, firestoreUsersRepositoryProvider, limitForTodayHistoryCalendarUseCaseProvider);
  }

  // Builds the view model directly from ready values, without providers; get() goes through it.
  // The parameter order must match the CampaignViewModel constructor.
  public static CampaignViewModel newInstance(Application application,
      ISharedPreferenceRepository sharedPreferenceRepository,
      IFirestoreUsersRepository firestoreUsersRepository,
      LimitForTodayHistoryCalendarUseCase limitForTodayHistoryCalendarUseCase) {
    return new CampaignViewModel(application, sharedPreferenceRepository, firestoreUsersRepository, limitForTodayHistoryCalendarUseCase);
  }
}
