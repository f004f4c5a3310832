package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LimitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LimitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
