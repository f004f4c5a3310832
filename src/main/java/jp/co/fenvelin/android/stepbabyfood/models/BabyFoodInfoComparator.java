/*
 * Orders BabyFoodInfo by ascending sortid; for sortids 3 and 7 compare returns -4, so b0 comes
 * first.
 */
package jp.co.fenvelin.android.stepbabyfood.models;

import java.util.Comparator;

public class BabyFoodInfoComparator implements Comparator<BabyFoodInfo> {
    public int compare(BabyFoodInfo  b0, BabyFoodInfo  b1)
    {
        return  b0.getSortid() - b1.getSortid() ;
    }
}
