/*
 * Lets the dependency graph inject fields into a NavigationSupportFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface NavigationSupportFragment_GeneratedInjector {
  void injectNavigationSupportFragment(NavigationSupportFragment navigationSupportFragment);
}
