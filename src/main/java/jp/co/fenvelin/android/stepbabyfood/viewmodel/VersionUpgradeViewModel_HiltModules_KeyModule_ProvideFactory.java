package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;

public final class VersionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VersionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance; the holder class defers creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VersionUpgradeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VersionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
