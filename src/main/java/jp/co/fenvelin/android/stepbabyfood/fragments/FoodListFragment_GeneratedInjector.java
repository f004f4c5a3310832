/*
 * Lets the dependency graph inject fields into a FoodListFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface FoodListFragment_GeneratedInjector {
  void injectFoodListFragment(FoodListFragment foodListFragment);
}
