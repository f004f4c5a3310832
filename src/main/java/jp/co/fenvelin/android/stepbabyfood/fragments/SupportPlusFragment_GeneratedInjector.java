/*
 * Lets the dependency graph inject fields into a SupportPlusFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface SupportPlusFragment_GeneratedInjector {
  void injectSupportPlusFragment(SupportPlusFragment supportPlusFragment);
}
