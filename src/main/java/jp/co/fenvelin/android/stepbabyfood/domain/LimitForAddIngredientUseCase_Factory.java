/*
 * Dagger factory that builds LimitForAddIngredientUseCase from a shared-preference repository:
 * create wraps a repository provider, and each get call asks that provider for a repository and
 * passes it to newInstance.
 */
package jp.co.fenvelin.android.stepbabyfood.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.repository.ISharedPreferenceRepository;

public final class LimitForAddIngredientUseCase_Factory implements Factory<LimitForAddIngredientUseCase> {
  private final Provider<ISharedPreferenceRepository> repositoryProvider;

  public LimitForAddIngredientUseCase_Factory(
      Provider<ISharedPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LimitForAddIngredientUseCase get() {
    // Nothing is cached here, so each call builds a fresh use case; whether the repository is
    // shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LimitForAddIngredientUseCase_Factory create(
      Provider<ISharedPreferenceRepository> repositoryProvider) {
    return new LimitForAddIngredientUseCase_Factory(repositoryProvider);
  }

  public static LimitForAddIngredientUseCase newInstance(ISharedPreferenceRepository repository) {
    return new LimitForAddIngredientUseCase(repository);
  }
}
