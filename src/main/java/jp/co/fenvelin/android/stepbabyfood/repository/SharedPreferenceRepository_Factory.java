/*
 * Dagger factory for SharedPreferenceRepository, which has no dependencies. create hands back one
 * shared factory, but get and newInstance still construct a fresh repository on every call.
 */
package jp.co.fenvelin.android.stepbabyfood.repository;

import dagger.internal.Factory;

public final class SharedPreferenceRepository_Factory implements Factory<SharedPreferenceRepository> {
  @Override
  public SharedPreferenceRepository get() {
    return newInstance();
  }

  public static SharedPreferenceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferenceRepository newInstance() {
    return new SharedPreferenceRepository();
  }

  /**
   * The holder class loads on the first create() call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SharedPreferenceRepository_Factory INSTANCE = new SharedPreferenceRepository_Factory();
  }
}
