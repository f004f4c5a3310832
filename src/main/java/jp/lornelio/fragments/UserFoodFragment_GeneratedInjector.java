/*
 * Declares one method that receives a UserFoodFragment for injection.
 */
package jp.lornelio.fragments;

public interface UserFoodFragment_GeneratedInjector {
  void injectUserFoodFragment(UserFoodFragment userFoodFragment);
}
