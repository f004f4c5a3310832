package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;

public final class PresentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PresentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created lazily by the holder class on first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PresentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PresentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PresentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
