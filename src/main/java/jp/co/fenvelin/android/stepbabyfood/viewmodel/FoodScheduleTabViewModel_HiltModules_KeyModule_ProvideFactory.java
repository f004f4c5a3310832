/*
 * Exposes FoodScheduleTabViewModel_HiltModules.KeyModule.provide as a Factory of String, handing
 * out one shared instance from create().
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodScheduleTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoodScheduleTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key were null, so get() only returns a non-null
    // string.
    return Preconditions.checkNotNullFromProvides(FoodScheduleTabViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily, when create() first touches the holder class.
  private static final class InstanceHolder {
    private static final FoodScheduleTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodScheduleTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
