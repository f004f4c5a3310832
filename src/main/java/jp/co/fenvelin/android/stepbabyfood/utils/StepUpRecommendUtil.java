/*
 * Builds the list of foods the user has marked as eaten that are tagged for a given feeding stage.
 * tabetaListAll loads two maps keyed by food id from RealmWrapper, one of per-food user state and
 * one of food info. It walks the first map and looks up the second by the same id. It merges each
 * pair into a BabyFoodDetail and keeps it only when the info's flag for the requested stage equals
 * 1. The kept items are sorted with BabyFoodSortOld before the list is returned, so the result
 * does not follow the maps' iteration order.
 */
package jp.co.fenvelin.android.stepbabyfood.utils;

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

public class StepUpRecommendUtil {
    // 食べたリスト取得
    public static List<BabyFoodDetail> tabetaListAll(Context context, int period) {
        // 食べたリスト（食べたフラグをつけたもの）を取得
        List<BabyFoodDetail> tabeta_list = new ArrayList<>();
        // 該当食材分のデータを取得
        Map<Integer, BabyFoodTemp> all_baby_foods = RealmWrapper.getBabyFoodsMap(context);
        Map<Integer, BabyFoodInfo> all_baby_food_info = RealmWrapper.getBabyFoodInfoMap(context);
        for (Integer baby_food_id: all_baby_foods.keySet()) {
            BabyFoodTemp baby_food = all_baby_foods.get(baby_food_id);
            // A food counts only when it is both checked and has an eat date; a checked food whose
            // eat date is null is skipped.
            if (baby_food.isChecked() && baby_food.getEatDate() != null) {
                BabyFoodInfo baby_food_info = all_baby_food_info.get(baby_food_id);
                BabyFoodDetail bfd = RealmWrapper.setBabyFoodDetail(baby_food_info, baby_food);
                // A food id with no info entry is dropped, because the stage flags tested below
                // are read from the info.
                if (baby_food_info == null) {
                    continue;
                }
                boolean flag = false;
                // Periods 0 and 1 both test the gokkun flag. Any period outside 0 to 4 matches no
                // case, so flag stays false and the method returns an empty list. For example,
                // period 3 keeps a food only when getKamikami() returns 1.
                switch (period) {
                    case 0:
                    case 1: //ゴックン期
                        if (baby_food_info.getGokkun() == 1) flag = true;
                        break;
                    case 2: //モグモグ期
                        if (baby_food_info.getMogumogu() == 1) flag = true;
                        break;
                    case 3: //カミカミ期
                        if (baby_food_info.getKamikami() == 1) flag = true;
                        break;
                    case 4: //パクパク期
                        if (baby_food_info.getPakupaku() == 1) flag = true;
                        break;
                }
                if (flag) {
                    tabeta_list.add(bfd);
                }
            }
        }

        // ソート
        Collections.sort(tabeta_list, new BabyFoodSortOld());
        return tabeta_list;
    }
}
