/*
 * Lets the dependency graph inject fields into a SandboxFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface SandboxFragment_GeneratedInjector {
  void injectSandboxFragment(SandboxFragment sandboxFragment);
}
