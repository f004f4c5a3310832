/*
 * Holds a process-wide map of baby food types keyed by an integer, loaded from the Realm store on
 * refresh and read through getData. getInstance creates the single instance lazily, and data stays
 * null until refresh runs, a state that getLogDataCount reports as -1 values.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodType;

/**
 * ベビーフードデータクラス
 */
public class Foods {
    /** インスタンス */
    private static Foods instance;

    /**
     * インスタンスの取得
     * @return Foodsのインスタンス
     */
    public static Foods getInstance() {
        if (instance == null) {
            instance = new Foods();
        }
        return instance;
    }

    /**
     * Null until the first refresh; each refresh replaces the whole map.
     */
    private Map<Integer, List<BabyFoodType>> data;

    /**
     * データの更新
     * @param context Context
     * 更新したデータはgetter(getData)から取得可能
     */
    public void refresh(final Context context) {
        long time = System.currentTimeMillis();
        data = RealmWrapper.getFoods(context, false);
        Log.d("plusr", "passTime: " + (System.currentTimeMillis() - time));
    }

    /**
     * データの取得
     * @return データ
     */
    public Map<Integer, List<BabyFoodType>> getData() {
        return data;
    }

    /**
     * Returns four food counts, for keys 1 to 4, each summing the food list sizes of all types
     * under that key, so types with 3 and 4 foods give 7. A missing key gives -1, and before any
     * refresh all four are -1.
     */
    public ArrayList getLogDataCount() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (data == null) {
            arrayList.add(-1);
            arrayList.add(-1);
            arrayList.add(-1);
            arrayList.add(-1);
        } else {
            int dataLength = 5;
            int foodCount;
            for (int i = 1; i < dataLength; i++) {
                foodCount = 0;
                List<BabyFoodType> l = this.data.get(i);
                if (l != null) {
                    for (BabyFoodType type : l) {
                        foodCount += type.getBabyfoodList().size();
                    }
                    arrayList.add(foodCount);
                } else {
                    arrayList.add(-1);
                }
            }
        }
        return arrayList;
    }
}
