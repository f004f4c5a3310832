/*
 * Declares one method that receives a BottomNavigationFragment for injection.
 */
package jp.lornelio.fragments;

public interface BottomNavigationFragment_GeneratedInjector {
  void injectBottomNavigationFragment(BottomNavigationFragment bottomNavigationFragment);
}
