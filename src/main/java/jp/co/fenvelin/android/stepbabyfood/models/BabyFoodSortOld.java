/*
 * Orders BabyFoodDetail oldest eatDate first: b0 at 2000 ms against b1 at 1000 ms gives 1. Both
 * eatDates must be non-null.
 */
package jp.co.fenvelin.android.stepbabyfood.models;

import java.util.Comparator;

public class BabyFoodSortOld implements Comparator<BabyFoodDetail> {
    public int compare(BabyFoodDetail  b0, BabyFoodDetail  b1)
    {
        return  (b0.getEatDate().getTime() - b1.getEatDate().getTime()) > 0L ? 1 : (b0.getEatDate().getTime() - b1.getEatDate().getTime()) < 0L ? -1 : 0;
    }
}
