/*
 * Exposes LimitationViewModel_HiltModules.KeyModule.provide as a Factory of String. create()
 * always returns the same stateless instance.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LimitationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null key, so get() only returns a non-null string.
    return Preconditions.checkNotNullFromProvides(LimitationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates INSTANCE lazily on the first create() call.
  private static final class InstanceHolder {
    private static final LimitationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
