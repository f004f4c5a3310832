package jp.co.fenvelin.android.stepbabyfood.models;

/**
 * Row model for USER_BABY_FOOD_INFO_TBL, the foods that the user adds. Its columns are those of
 * BabyFoodInfo.
 */
public class UserBabyFoodInfo extends BabyFoodInfo {
}
