/*
 * Lets the dependency graph inject fields into a FoodDetailFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

public interface FoodDetailFragment_GeneratedInjector {
  void injectFoodDetailFragment(FoodDetailFragment foodDetailFragment);
}
