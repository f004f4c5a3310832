/*
 * Lets the dependency graph inject fields into a FirstScreenSelectionFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface FirstScreenSelectionFragment_GeneratedInjector {
  void injectFirstScreenSelectionFragment(
      FirstScreenSelectionFragment firstScreenSelectionFragment);
}
