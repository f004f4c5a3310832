/*
 * Lets the dependency graph inject fields into a FoodScheduleTabFragment.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments.food_schedule;

public interface FoodScheduleTabFragment_GeneratedInjector {
  void injectFoodScheduleTabFragment(FoodScheduleTabFragment foodScheduleTabFragment);
}
