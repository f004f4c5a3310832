/*
 * Declares one inject method taking MyApplication, which SingletonC inherits by extending this
 * interface.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
