/*
 * Creates PresentViewModel instances from a single IPresentRepository provider and takes no
 * Application. create stores the provider, and each get() asks it for a repository and builds a
 * new view model through newInstance.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenvelin.android.stepbabyfood.repository.IPresentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresentViewModel_Factory implements Factory<PresentViewModel> {
  private final Provider<IPresentRepository> presentRepositoryProvider;

  public PresentViewModel_Factory(Provider<IPresentRepository> presentRepositoryProvider) {
    this.presentRepositoryProvider = presentRepositoryProvider;
  }

  @Override
  public PresentViewModel get() {
    return newInstance(presentRepositoryProvider.get());
  }

  public static PresentViewModel_Factory create(
      Provider<IPresentRepository> presentRepositoryProvider) {
    return new PresentViewModel_Factory(presentRepositoryProvider);
  }

  // Constructs the view model directly from a ready repository, bypassing the provider.
  public static PresentViewModel newInstance(IPresentRepository presentRepository) {
    return new PresentViewModel(presentRepository);
  }
}
