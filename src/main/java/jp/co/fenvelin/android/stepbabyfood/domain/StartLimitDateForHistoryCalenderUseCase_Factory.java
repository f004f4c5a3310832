/*
 * Dagger factory for StartLimitDateForHistoryCalenderUseCase, built from a Context and the
 * ISharedPreferenceRepository interface. create keeps both providers, and get resolves them and
 * passes them to newInstance, which can also be called directly to build the use case without
 * providers.
 */
package jp.co.fenvelin.android.stepbabyfood.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class StartLimitDateForHistoryCalenderUseCase_Factory implements Factory<StartLimitDateForHistoryCalenderUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public StartLimitDateForHistoryCalenderUseCase_Factory(Provider<Context> contextProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public StartLimitDateForHistoryCalenderUseCase get() {
    // Each call resolves both providers again and returns a new use case; this factory keeps no
    // instance.
    return newInstance(contextProvider.get(), sharedPreferenceRepositoryProvider.get());
  }

  public static StartLimitDateForHistoryCalenderUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new StartLimitDateForHistoryCalenderUseCase_Factory(contextProvider, sharedPreferenceRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor: context, then repository.
   */
  public static StartLimitDateForHistoryCalenderUseCase newInstance(Context context,
      ISharedPreferenceRepository sharedPreferenceRepository) {
    return new StartLimitDateForHistoryCalenderUseCase(context, sharedPreferenceRepository);
  }
}
