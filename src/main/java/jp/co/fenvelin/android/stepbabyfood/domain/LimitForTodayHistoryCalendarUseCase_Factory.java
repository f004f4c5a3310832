/*
 * Dagger factory for LimitForTodayHistoryCalendarUseCase, built from a Context and the
 * ISharedPreferenceRepository interface. create keeps both providers, and get resolves them and
 * passes them to newInstance, which can also be called directly to build the use case without
 * providers.
 */
package jp.co.fenvelin.android.stepbabyfood.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class LimitForTodayHistoryCalendarUseCase_Factory implements Factory<LimitForTodayHistoryCalendarUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LimitForTodayHistoryCalendarUseCase_Factory(Provider<Context> contextProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LimitForTodayHistoryCalendarUseCase get() {
    // Each call resolves both providers again and returns a new use case; this factory keeps no
    // instance.
    return newInstance(contextProvider.get(), sharedPreferenceRepositoryProvider.get());
  }

  public static LimitForTodayHistoryCalendarUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ISharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LimitForTodayHistoryCalendarUseCase_Factory(contextProvider, sharedPreferenceRepositoryProvider);
  }

  /**
   * Argument order matches the use case constructor: context, then repository.
   */
  public static LimitForTodayHistoryCalendarUseCase newInstance(Context context,
      ISharedPreferenceRepository sharedPreferenceRepository) {
    return new LimitForTodayHistoryCalendarUseCase(context, sharedPreferenceRepository);
  }
}
