package jp.co.fenvelin.android.stepbabyfood.models;

import java.util.List;

/**
 * One food type of a category with its foods, in list order.
 */
public class BabyFoodType {
    private int id; // 食品の種別
    private String name; // 種別名
    private List<BabyFoodDetail> babyfoodList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BabyFoodDetail> getBabyfoodList() {
        return babyfoodList;
    }

    public void setBabyfoodList(List<BabyFoodDetail> babyfoodList) {
        this.babyfoodList = babyfoodList;
    }
}
