package jp.co.fenvelin.android.stepbabyfood.models;

import java.io.Serializable;

/**
 * Category header (1 to 4) in the food grid list, between that category's BabyFoodDetail rows.
 */
public class BabyFoodCategory implements Serializable {
    private int id; // 区分

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
