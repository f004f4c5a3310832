/*
 * Dagger factory for LimitForFoodScheduleGokkunEarlyTabUseCase, which needs a Context and the
 * concrete SharedPreferenceRepository rather than its interface. create stores the two providers;
 * get pulls one value from each and hands them to newInstance, which calls the constructor.
 */
package jp.co.fenvelin.android.stepbabyfood.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository;

public final class LimitForFoodScheduleGokkunEarlyTabUseCase_Factory implements Factory<LimitForFoodScheduleGokkunEarlyTabUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public LimitForFoodScheduleGokkunEarlyTabUseCase_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public LimitForFoodScheduleGokkunEarlyTabUseCase get() {
    // Providers are read in constructor order, context first. Each get builds a new use case, so a
    // single shared instance has to come from scoping outside this class.
    return newInstance(contextProvider.get(), sharedPreferenceRepositoryProvider.get());
  }

  public static LimitForFoodScheduleGokkunEarlyTabUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new LimitForFoodScheduleGokkunEarlyTabUseCase_Factory(contextProvider, sharedPreferenceRepositoryProvider);
  }

  public static LimitForFoodScheduleGokkunEarlyTabUseCase newInstance(Context context,
      SharedPreferenceRepository sharedPreferenceRepository) {
    return new LimitForFoodScheduleGokkunEarlyTabUseCase(context, sharedPreferenceRepository);
  }
}
