/*
 * Builds UserSettingViewModel for Dagger from two providers, one for the shared-preference
 * repository and one for the Firestore users repository. The constructor and create only store
 * them. Each get call reads both providers and passes the results to newInstance, which runs the
 * view model's constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository.IFirestoreUsersRepository;
import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class UserSettingViewModel_Factory implements Factory<UserSettingViewModel> {
  private final Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  private final Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider;

  public UserSettingViewModel_Factory(
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider) {
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
    this.firestoreUsersRepositoryProvider = firestoreUsersRepositoryProvider;
  }

  @Override
  public UserSettingViewModel get() {
    // The repositories are fetched on every call, not when the factory is built, and a new view
    // model is created each time.
    return newInstance(sharedPreferenceRepositoryProvider.get(), firestoreUsersRepositoryProvider.get());
  }

  public static UserSettingViewModel_Factory create(
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider,
      Provider<IFirestoreUsersRepository> firestoreUsersRepositoryProvider) {
    return new UserSettingViewModel_Factory(sharedPreferenceRepositoryProvider, firestoreUsersRepositoryProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds both repositories build the view
   * model without providers. The arguments follow the constructor's order: preferences first,
   * Firestore second.
   */
  public static UserSettingViewModel newInstance(
      ISharedPreferenceRepository sharedPreferenceRepository,
      IFirestoreUsersRepository firestoreUsersRepository) {
    return new UserSettingViewModel(sharedPreferenceRepository, firestoreUsersRepository);
  }
}
