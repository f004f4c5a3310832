/*
 * Lets the dependency graph inject fields into a SupportWebViewFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface SupportWebViewFragment_GeneratedInjector {
  void injectSupportWebViewFragment(SupportWebViewFragment supportWebViewFragment);
}
