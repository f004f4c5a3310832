/*
 * Registers UserSettingViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set. BindsModule puts the injected
 * instance into a ViewModel map under that same string, so the two strings must match exactly.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserSettingViewModel_HiltModules {
  private UserSettingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "jp.co.fenvelin.android.stepbabyfood.viewmodel.UserSettingViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.co.fenvelin.android.stepbabyfood.viewmodel.UserSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserSettingViewModel vm);
  }
}
