/*
 * Lets the dependency graph inject fields into a PresentFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface PresentFragment_GeneratedInjector {
  void injectPresentFragment(PresentFragment presentFragment);
}
