/*
 * Lets the dependency graph inject fields into a HowToUseFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface HowToUseFragment_GeneratedInjector {
  void injectHowToUseFragment(HowToUseFragment howToUseFragment);
}
