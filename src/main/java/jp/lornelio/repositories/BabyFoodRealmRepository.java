/*
 * Builds a list of checked baby foods that have an eat date, pairing each stored temp record with
 * its info record under the same integer id. The list is sorted with BabyFoodSortOld, and
 * pickupTabetaList takes from it a window of at most ten entries ending at the requested count.
 */
package jp.lornelio.repositories;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodSortOld;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;

public class BabyFoodRealmRepository {

    public static List<BabyFoodDetail> pickupTabetaList(Context context, int number){

        List<BabyFoodDetail> retList = pickupTabetaListAll(context);

        // Returns null when number exceeds the list size. With 15 entries, number 12 gives indices
        // 2 to 11 and number 5 gives indices 0 to 4.
        if(number <= retList.size()){
            if(number > 10){
                return retList.subList(number-10, number);
            }
            return retList.subList(0, number);
        }
        return null;
    }

    public static List<BabyFoodDetail> pickupTabetaListAll(Context context){

        List<BabyFoodDetail> ret = new ArrayList<>();

        Map<Integer, BabyFoodTemp> baMap = RealmWrapper.getBabyFoodsMap(context);
        Map<Integer, BabyFoodInfo> bfMap = RealmWrapper.getBabyFoodInfoMap(context);

        for(Integer id : baMap.keySet()){
            BabyFoodTemp babyFood = baMap.get(id);

            // Entries that are unchecked or have no eat date are skipped.
            if(babyFood.isChecked() && (babyFood.getEatDate() != null)){
                BabyFoodDetail babyFoodDetail = RealmWrapper.setBabyFoodDetail(bfMap.get(id), babyFood);
                ret.add(babyFoodDetail);
            }
        }
        Collections.sort(ret, new BabyFoodSortOld());

        return ret;
    }
}
