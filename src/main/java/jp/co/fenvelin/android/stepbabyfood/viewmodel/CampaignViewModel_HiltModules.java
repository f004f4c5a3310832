/*
 * Registers CampaignViewModel with Hilt's view-model map through two nested Dagger modules.
 * KeyModule adds the class name to the key set, and BindsModule binds the view model into the map
 * under the same string.
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignViewModel_HiltModules {
  private CampaignViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the string KeyModule.provide returns, or the key set
     * and the map entry would not pair up.
     */
    @Binds
    @IntoMap
    @StringKey("jp.co.fenvelin.android.stepbabyfood.viewmodel.CampaignViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignViewModel vm);
  }
}
