/*
 * Declares one method that receives a SearchFragment for injection.
 */
package jp.lornelio.fragments;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
