/*
 * Registers FoodScheduleTabViewModel with Hilt. KeyModule contributes its class name to the
 * view-model key set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FoodScheduleTabViewModel_HiltModules {
  private FoodScheduleTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleTabViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text and the string from KeyModule.provide must stay identical for the two
     * registrations to match each other.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.fenvelin.android.stepbabyfood.viewmodel.FoodScheduleTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FoodScheduleTabViewModel vm);
  }
}
