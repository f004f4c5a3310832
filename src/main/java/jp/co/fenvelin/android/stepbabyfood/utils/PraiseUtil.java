/*
 * Builds the list of eaten baby foods from stored records and decides when a praise message should
 * appear. pickupTabetaListAll joins each checked, dated record with its food info and sorts the
 * result. pickupTabetaList takes a window of up to ten entries from that list, and targetPraise
 * tests the size of the list it is given.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodSortOld;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;

public class PraiseUtil {

    // 直近10件の食べた離乳食のリストを抽出
    public static List<BabyFoodDetail> pickupTabetaList(Context context, int count) {

        List<BabyFoodDetail> list = pickupTabetaListAll(context);

        // Returns null, not an empty list, when fewer than count items exist. For count 25 the
        // window is indices 15 to 24, the ten entries ending at position count.
        if (count > list.size()) return null;
        if(count <= 10) return list.subList(0, count);
        return list.subList(count - 10, count);
    }

    // 褒めメッセージが発動する条件かどうかを判定
    public static boolean targetPraise(List<BabyFoodDetail> list) {

        int size = list.size();
        if (size <= 0) return false;

        if (size <= 100) {
            // Praise fires at 1, 3, 5 and each multiple of ten up to 100, then only at 120, 150
            // and 200.
            return size == 1 || size == 3 || size == 5 || size % 10 == 0;
        } else {
            return size == 120 || size == 150 || size == 200;
        }
    }

    // 全食べた離乳食のリストを抽出
    public static List<BabyFoodDetail> pickupTabetaListAll(Context context) {

        List<BabyFoodDetail> list = new ArrayList<>();
        Map<Integer, BabyFoodTemp> tempList = RealmWrapper.getBabyFoodsMap(context);
        Map<Integer, BabyFoodInfo> foodList = RealmWrapper.getBabyFoodInfoMap(context);

        for (Integer foodId : tempList.keySet()) {

            BabyFoodTemp temp = tempList.get(foodId);
            if (temp.isChecked() && temp.getEatDate() != null) {

                list.add(RealmWrapper.setBabyFoodDetail(foodList.get(foodId), temp));
            }
        }

        Collections.sort(list, new BabyFoodSortOld());

        return list;
    }
}
