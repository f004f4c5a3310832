/*
 * Serves the UserSettingViewModel key string to Dagger. get and the static provide both return
 * KeyModule's string, and create hands back one shared instance from a lazily loaded holder class.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no null key can
    // reach the set.
    return Preconditions.checkNotNullFromProvides(UserSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
