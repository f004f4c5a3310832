/*
 * Lets the dependency graph inject fields into an EiyoushiFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface EiyoushiFragment_GeneratedInjector {
  void injectEiyoushiFragment(EiyoushiFragment eiyoushiFragment);
}
