package jp.co.fenvelin.android.stepbabyfood.models;

/**
 * A row of the food check list: type 0 is a section title (title set, no detail), type 1 a food
 * (babyFoodDetail set).
 */
public class FoodCheckListData {
    private int type;
    private String title;
    private BabyFoodDetail babyFoodDetail;

    public FoodCheckListData(int type, String title, BabyFoodDetail babyFoodDetail) {
        this.type = type;
        this.title = title;
        this.babyFoodDetail = babyFoodDetail;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public BabyFoodDetail getBabyFoodDetail() {
        return babyFoodDetail;
    }
}
