/*
 * Exposes the CampaignViewModel key string from KeyModule.provide as a Factory of String. One
 * stateless instance is shared by all callers of create().
 */
package jp.co.fenvelin.android.stepbabyfood.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided key is null, so get() only ever returns a
    // non-null string.
    return Preconditions.checkNotNullFromProvides(CampaignViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates INSTANCE on first access, which happens when create() first runs.
  private static final class InstanceHolder {
    private static final CampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
