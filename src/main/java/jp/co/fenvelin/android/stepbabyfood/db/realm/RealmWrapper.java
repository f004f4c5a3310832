/*
 * Static helpers that join the bundled food master list from BabyFoodInfoManager with per-child
 * BabyFood rows and Children rows kept in a Realm database. The current child is read from the
 * shared preference "current_selected_children_id". A BabyFood row's id packs that child into the
 * food id, and the two converters at the bottom translate between the two forms. Read methods open
 * a realm, query, build BabyFoodTemp, BabyFoodDetail or ChildrenTemp objects and close the realm
 * before returning. Write methods commit a transaction and, when asked, mirror the change to
 * Firestore through KNFirebaseUtil; a failed upload sets "backup_status" to false. The "filter_on"
 * and "filters" preferences filter twice: once over the master list (eat mark and allergy) and
 * once over each child's row (emotion and check state).
 */
package jp.co.fenvelin.android.stepbabyfood.db.realm;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s.UserProperties;
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.lib.KNInitTask;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodCategory;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodCheck;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfoComparator;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodType;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData;
import jp.co.fenvelin.android.stepbabyfood.models.MonthAgedFoodHistoryModel;
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel;
import jp.lornelio.utilities.Logger;

/**
 * Holds no state except the four static count lists written by getFoods. Every method opens and
 * closes its own realm, except the saveValues overload and the getBabyFoodById overload that take
 * one from the caller.
 */
@Deprecated
public class RealmWrapper {

    public static final int DATA_ALL = 0;
    public static final int DATA_EAT_OK = 1;
    public static final int DATA_EAT_NG = 2;
    public static final int DATA_EAT_MED = 3;
    public static final int DATA_LIKE_OK = 4;
    public static final int DATA_LIKE_NG = 5;
    public static final int DATA_LIKE_MED = 6;
    public static final int DATA_ALLERGY = 7;

    /**
     * Example: child 2 and food info id 35 give the stored id 35 + 2 * 100000 = 200035. Food info
     * ids must stay below this value for the modulo in getAllCheckedFoods to hold.
     */
    private static final int BABYFOOD_ID_PREFIX_COEFFICIENT = 100000;    // 子供ごとにBabyFoodのID上位桁に使用する係数

    /**
     * Category 1 to 4 counts written by getFoods and read back through getLogList. Each run
     * inserts the total count at index 0 and the shown count at index 1, pushing older pairs back.
     * So the latest run always sits at indexes 0 and 1, and the list grows by two per call.
     */
    private static List<Integer> log1 = new ArrayList<>();
    private static List<Integer> log2 = new ArrayList<>();
    private static List<Integer> log3 = new ArrayList<>();
    private static List<Integer> log4 = new ArrayList<>();

    /**
     * Every instance returned here must be released with close. The file is "default.realm" at
     * schema version 3, and MyRealmMigration upgrades files written with an older schema.
     */
    public static Realm open(final Context context) {
        final RealmConfiguration config = new RealmConfiguration.Builder(context).name
                ("default.realm")
                .schemaVersion(3L)
                .migration(new MyRealmMigration())
                .build();
        return Realm.getInstance(config);
    }

    public static void close(Realm realm) {
        realm.close();
    }

    /**
     * Pass-throughs for callers holding a realm from open; the transaction must be committed on
     * the same instance before it is closed.
     */
    public static void beginTransaction(Realm realm) {
        realm.beginTransaction();
    }

    public static void commitTransaction(Realm realm) {
        realm.commitTransaction();
    }


    /**
     * Builds one flat list for a grid: for each category id from 1 to CATEGORY_COUNT, a
     * BabyFoodCategory header, then that category's foods as BabyFoodDetail items in comparator
     * order. Foods pass two filters. getTargetBabyFoodInfo drops master entries by eat mark and
     * allergy. isTargetData then drops foods by the child's recorded emotion and check state. A
     * category with no passing foods still gets its header.
     */
    public static List<Object> getBabyFoodAllForGrid(Context context) {
        List<Object> babyFoodAll = new ArrayList<>();

        // 食材リスト取得
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);

        // DB上のデータ取得
        Realm realm = RealmWrapper.open(context);
        // Start time for the debug log of elapsed milliseconds written just before returning.
        long t1 = System.currentTimeMillis();

        // 変数
        BabyFoodCategory babyFoodCategory;

        // フィルタ取得
        boolean filterOn = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        // May be null; isTargetData and getTargetBabyFoodInfo both treat a null array as no
        // filtering.
        int[] filters = SharedPreferenceUtils.getInts(context, "filters");

        for (int categoryId = 1; categoryId <= CommonUtils.CATEGORY_COUNT; categoryId++){

            // カテゴリ
            babyFoodCategory = new BabyFoodCategory();
            babyFoodCategory.setId(categoryId);
            babyFoodAll.add(babyFoodCategory);

            // 該当カテゴリのマスター一覧
            List<BabyFoodInfo> babyFoodInfoList = getTargetBabyFoodInfo(context, mergeBabyFoodInfoList, categoryId);
            Collections.sort(babyFoodInfoList, new BabyFoodInfoComparator());

            // 該当カテゴリのDB上のデータ一覧
            List<BabyFoodDetail> babyFoodList = new ArrayList<>();
            for (BabyFoodInfo babyFoodInfo : babyFoodInfoList){

                // Uses the overload that shares the already open realm, so the loop avoids one
                // open and close per food. The result is null when the selected child has no row
                // for this food.
                BabyFoodTemp baby = getBabyFoodById(context, realm, babyFoodInfo.getId());

                if (isTargetData(context, baby, filterOn, filters)) {
                    // 出力データ作成
                    BabyFoodDetail detail = setBabyFoodDetail(babyFoodInfo, baby);
                    babyFoodList.add(detail);
                }
            }

            // グリッドオブジェクトに追加
            babyFoodAll.addAll(babyFoodList);

        }
        RealmWrapper.close(realm);
        Log.d("plusr", "pass time: " + (System.currentTimeMillis() - t1));
        return babyFoodAll;
    }

    /**
     * Returns category id to its list of BabyFoodType groups, each holding its foods as
     * BabyFoodDetail items. With allFg true, every master entry of each type is included and both
     * filters are skipped. Otherwise the same two filters as getBabyFoodAllForGrid apply. Child
     * rows are loaded once through getBabyFoodsMap, so each food is a map lookup rather than a
     * query. Types are derived from the unfiltered master list, so a type can end up with an empty
     * food list.
     */
    public static Map<Integer, List<BabyFoodType>> getFoods(Context context, boolean allFg){
        Log.d("plusr", "getFoods: start");

        // 変数初期化
        Map<Integer, List<BabyFoodType>> returnMap = new HashMap<>();

        // マスターデータ準備
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        Map<Integer, BabyFoodTemp> babyFoodTempMap = RealmWrapper.getBabyFoodsMap(context);

        // フィルタ取得
        boolean filterOn = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filters = SharedPreferenceUtils.getInts(context, "filters");

        // カテゴリループ
        for (int categoryId = 1; categoryId <= CommonUtils.CATEGORY_COUNT; categoryId++) {

            // 変数初期化
            List<BabyFoodType> babyFoodTypes = new ArrayList<>();

            // Total counts the foods left after the master-level filter, and shown counts those
            // that also pass isTargetData. With allFg true, both equal the full per-category size.
            int category_total_count = 0;
            int category_show_count = 0;
            // タイプループ
            for (int typeId : getFoodTypes(mergeBabyFoodInfoList, categoryId)) {
                // タイプオブジェクト準備
                BabyFoodType foodType = new BabyFoodType();
                foodType.setId(typeId);
                // getTypeName gives "" for a type id outside the string array, so such a group
                // gets an empty name.
                foodType.setName(getTypeName(context, typeId));

                // タイプ別食材一覧取得
                List<BabyFoodInfo> babyFoodInfoList;
                if(allFg) {
                    babyFoodInfoList = getBabyFoodInfo(mergeBabyFoodInfoList, categoryId, typeId);
                }else{
                    babyFoodInfoList = getTargetBabyFoodInfo(context, mergeBabyFoodInfoList, categoryId, typeId);
                }
                Collections.sort(babyFoodInfoList, new BabyFoodInfoComparator());
                category_total_count += babyFoodInfoList.size();
                // タイプにセット
                // 該当カテゴリのDB上のデータ一覧
                List<BabyFoodDetail> babyFoodList = new ArrayList<>();

                for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {

                    // Null when the selected child has no stored row for this food;
                    // setBabyFoodDetail and isTargetData both accept null.
                    BabyFoodTemp baby = babyFoodTempMap.get(babyFoodInfo.getId());

                    if(allFg ||isTargetData(context, baby, filterOn, filters)){
                        category_show_count++;
                        // 出力データ作成
                        BabyFoodDetail foodDetail = setBabyFoodDetail(babyFoodInfo, baby);

                        babyFoodList.add(foodDetail);
                    }

                }
                foodType.setBabyfoodList(babyFoodList);

                babyFoodTypes.add(foodType);
            }
            returnMap.put(categoryId, babyFoodTypes);
            // Only categories 1 to 4 are logged; any higher category id leaves the log lists
            // untouched.
            switch (categoryId){
                case 1:
                    log1.add(0,category_total_count);
                    log1.add(1,category_show_count);
                    break;
                case 2:
                    log2.add(0,category_total_count);
                    log2.add(1,category_show_count);
                    break;
                case 3:
                    log3.add(0,category_total_count);
                    log3.add(1,category_show_count);
                    break;
                case 4:
                    log4.add(0,category_total_count);
                    log4.add(1,category_show_count);
                    break;
            }
        }

        Log.d("plusr", "getFoods: end");
        return  returnMap;
    }

    // フィルタ位置6〜9がそれぞれemotion 1〜4に対応する
    private final static boolean checkEmotion(int emotion, int[] filters,int filterIndex){
            if(filters[5] == 1){
                return false;
            }

            int emotionType;
            switch (filterIndex){
                case 6:
                    emotionType = 1;
                    break;
                case 7:
                    emotionType = 2;
                    break;
                case 8:
                    emotionType = 3;
                    break;
                case 9:
                    emotionType = 4;
                    break;
                default:
                    emotionType = -1;
                    break;
            }
            if(emotionType == -1){
                return false;
            }
            return filters[filterIndex] == 1 && emotionType == emotion;
    }
    /**
     * True only when filter position 5 is on and the food is not checked. A checked food never
     * passes through this test.
     */
    private final static boolean checkKorekara(boolean isChecked,int[] filters){
        if(isChecked == true){
            return false;
        }
        return filters[5] == 1;
    }

    /**
     * Row-level filter on the child's record using filter positions 5 to 9; positions 0 to 4 are
     * applied earlier by checkEat and checkAllergy. It returns true when filtering is off or the
     * array is null. Example: only filters[6] is 1. A row with emotion 1 passes, a row with
     * emotion 2 fails, and a food with no row fails because filters[5] is 0.
     */
    private final static boolean isTargetData(Context context,
                                              BabyFoodTemp baby,
                                              boolean filterOn,
                                              int[] filters){
        if (filterOn && filters != null) {
            // フィルタ設定値すべてがtrueの場合、および、すべてがfalse（＝設定なし）の場合は条件なしでセット
            if ( (filters[6] == 1 && filters[8] == 1 && filters[7] == 1 && filters[9] == 1 && filters[5] == 1) ||
                    (filters[6] == 0 && filters[8] == 0 && filters[7] == 0 && filters[9] == 0 && filters[5] == 0) ){
                return true;
            }
            //入力あり
            if(baby != null) {
                // The result is the OR of the four emotion tests and the unchecked test, so
                // matching any one switched-on filter shows the food.
                boolean filterPass = false;
                filterPass |= checkEmotion(baby.getEmotion(), filters, 6);
                filterPass |= checkEmotion(baby.getEmotion(), filters, 8);
                filterPass |= checkEmotion(baby.getEmotion(), filters, 7);
                filterPass |= checkEmotion(baby.getEmotion(), filters, 9);
                filterPass |= checkKorekara(baby.isChecked(), filters);
                return filterPass;

            }else { //未入力
                // A food with no record counts as unchecked, so only filter position 5 can let it
                // through.
                return checkKorekara(false, filters);
            }

        }
        return true;
    }
    /**
     * Master-level filter for a whole category. It reads the filter preferences again rather than
     * taking them from the caller. With filtering off or no stored array, it keeps every food in
     * the category.
     */
    private static List<BabyFoodInfo> getTargetBabyFoodInfo(Context context, List<BabyFoodInfo> mergeBabyFoodInfoList, int categoryId) {
        // フィルタ取得
        boolean filterOn = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filters = SharedPreferenceUtils.getInts(context, "filters");

        // 該当カテゴリの食品一覧を抽出
        List<BabyFoodInfo> target;
        if (filterOn && filters != null) {
            target = getBabyFoodInfo(context, mergeBabyFoodInfoList, categoryId, filters);
        }
        else{
            target = getBabyFoodInfo(mergeBabyFoodInfoList, categoryId);
        }
        return target;
    }

    /**
     * Same as the category version but restricted to one type as well; getFoods calls this once
     * per type.
     */
    private static List<BabyFoodInfo> getTargetBabyFoodInfo(Context context, List<BabyFoodInfo> mergeBabyFoodInfoList, int categoryId, int typeId) {
        // フィルタ取得
        boolean filterOn = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filters = SharedPreferenceUtils.getInts(context, "filters");

        // 該当カテゴリの食品一覧を抽出
        List<BabyFoodInfo> target;
        if (filterOn && filters != null) {
            target = getBabyFoodInfo(context, mergeBabyFoodInfoList, categoryId, typeId, filters);
        }
        else{
            target = getBabyFoodInfo(mergeBabyFoodInfoList, categoryId, typeId);
        }
        return target;
    }

    /**
     * Reloads the merged master list on each call and scans it in order; the first entry with the
     * id wins, and null means no match.
     */
    public static BabyFoodInfo getBabyFoodInfoById(Context context, int foodId){
        List<BabyFoodInfo> list = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        for (BabyFoodInfo foodInfo : list) {
            if (foodInfo.getId() == foodId){
                return foodInfo;
            }
        }
        return null;
    }

    /**
     * Same scan over a list the caller already holds, avoiding another load of the master list.
     */
    public static BabyFoodInfo getBabyFoodInfoById(List<BabyFoodInfo> list, int foodId){
        for (BabyFoodInfo foodInfo : list) {
            if (foodInfo.getId() == foodId){
                return foodInfo;
            }
        }
        return null;
    }

    /**
     * Keeps the source order; sorting is left to callers.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(List<BabyFoodInfo> list, int category){
        List<BabyFoodInfo> foodList = new ArrayList<>();
        for (BabyFoodInfo foodInfo : list) {
            if (foodInfo.getCategory() == category){
                foodList.add(foodInfo);
            }
        }
        return foodList;
    }

    /**
     * Keeps the source order and requires both category and type to match.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(List<BabyFoodInfo> list, int category, int type){
        List<BabyFoodInfo> foodList = new ArrayList<>();
        for (BabyFoodInfo foodInfo : list) {
            if (foodInfo.getCategory() == category && foodInfo.getType() == type){
                foodList.add(foodInfo);
            }
        }
        return foodList;
    }

    /**
     * The stored "current_period" is zero-based, so adding 1 maps stored 0 to period 1 for
     * getEatMark. Both checks run for every entry, even before the category and type test.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(Context context, List<BabyFoodInfo> list, int category, int type, int[] filters){
        List<BabyFoodInfo> foodList = new ArrayList<>();

        int period = SharedPreferenceUtils.getInt(context, "current_period", 0) + 1;

        for (BabyFoodInfo foodInfo : list) {

            // 安心フィルタ判定
            boolean checkEat = checkEat(foodInfo, period, filters);

            // アレルギーフィルタ判定
            boolean checkAllergy = checkAllergy(foodInfo, filters);

            // 該当カテゴリ、該当分類、安心フィルタ判定OK、アレルギーフィルタ判定OKの食材をセット
            if (foodInfo.getCategory() == category && foodInfo.getType() == type && checkEat && checkAllergy) {
                foodList.add(foodInfo);}
        }
        return foodList;
    }

    /**
     * Category-only counterpart of the overload above, with the same period offset and the same
     * two checks.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(Context context, List<BabyFoodInfo> list, int category, int[] filters){
        List<BabyFoodInfo> foodList = new ArrayList<>();

        int period = SharedPreferenceUtils.getInt(context, "current_period", 0) + 1;
        for (BabyFoodInfo foodInfo : list) {

            // 安心フィルタ判定
            boolean checkEat = checkEat(foodInfo, period, filters);

            // アレルギーフィルタ判定
            boolean checkAllergy = checkAllergy(foodInfo, filters);


            // 該当カテゴリ、安心フィルタ判定OK、アレルギーフィルタ判定OKの食材をセット
            if (foodInfo.getCategory() == category && checkEat && checkAllergy) {
                foodList.add(foodInfo);}
        }

        return foodList;
    }

    /**
     * Picks the eat-mark column for the period: 1 and 2 read getGokkun, 3 getMogumogu, 4
     * getKamikami, 5 getPakupaku, and 6 getYouji. Any other period gives -1, which no eat-mark
     * filter accepts. Example: stored current_period 2 becomes period 3 and reads getMogumogu.
     */
    private static int getEatMark(BabyFoodInfo foodInfo, int period) {

        int eatMark;
        switch (period) {
            case 1:
            case 2:
                eatMark = foodInfo.getGokkun();
                break;
            case 3:
                eatMark = foodInfo.getMogumogu();
                break;
            case 4:
                eatMark = foodInfo.getKamikami();
                break;
            case 5:
                eatMark = foodInfo.getPakupaku();
                break;
            case 6:
                eatMark = foodInfo.getYouji();
                break;
            default:
                eatMark = -1;
                break;
        }
        return eatMark;
    }

    /**
     * Filter positions 2, 3 and 4 accept eat marks 1, 2 and 3. All three on or all three off
     * accept every food. Example: only filters[2] is 1; a food with mark 1 passes, while one with
     * mark 2 or -1 fails.
     */
    private static boolean checkEat(BabyFoodInfo foodInfo, int period, int[] filters){
        int eatMark = getEatMark(foodInfo, period);

        return ( (filters[2] == 1 && filters[3] == 1 && filters[4] == 1) ||
                (filters[2] == 0 && filters[3] == 0 && filters[4] == 0) ||
                (filters[2] == 1 && eatMark == 1) ||
                (filters[3] == 1 && eatMark == 2) ||
                (filters[4] == 1 && eatMark == 3) );
    }

    /**
     * Filter position 0 keeps foods without the allergy flag, and position 1 keeps foods with it.
     * Both on or both off keep every food.
     */
    private static boolean checkAllergy(BabyFoodInfo foodInfo, int[] filters){
        return ( (filters[0] == 1 && filters[1] == 1) ||
                (filters[0] == 0 && filters[1] == 0) ||
                (filters[0] == 1 && !foodInfo.isAllergies()) ||
                (filters[1] == 1 && foodInfo.isAllergies()) );
    }

    /**
     * Collects the type ids used in the category, drops repeats through a HashSet and sorts them
     * ascending. Example: types 3, 1, 3 give [1, 3]. A category with no entries gives an empty
     * list.
     */
    private static List<Integer> getFoodTypes(List<BabyFoodInfo> list, int category){
        List<Integer> typeList = new ArrayList<>();
        for (BabyFoodInfo foodInfo : list) {
            if (foodInfo.getCategory() == category) {
                typeList.add(foodInfo.getType());
            }
        }

        // TypeListの重複排除
        HashSet<Integer> typeHash = new HashSet<>(typeList);
        typeList = new ArrayList<>(typeHash);
        Collections.sort(typeList);

        return typeList;
    }

    /**
     * Returns the element of R.array.food_category at index type, or "" when type is negative or
     * not below the array length.
     */
    private static String getTypeName(Context context, int type){

        Resources res = context.getResources();
        String[] typeNameArray = res.getStringArray(R.array.food_category);
        for (int i = 0; i < typeNameArray.length; i++) {
            if(i == type){
                return typeNameArray[i];
            }
        }

        return "";
    }


    /**
     * Reads every row of the given child, not the selected one. It turns each stored id back into
     * its food info id for the BabyFoodTemp key.
     */
    public static List<BabyFoodTemp> getBabyFoods(Context context, int childrenId) {
        Realm realm = RealmWrapper.open(context);
        //BabyFoodのIDからBabyFoodInfoIdへ変換
        ListIterator<BabyFood> itr = realm.where(BabyFood.class).equalTo("childrenId", childrenId).findAll().listIterator();
        BabyFoodTemp temp;
        List<BabyFoodTemp> result = new ArrayList<>();
        while(itr.hasNext()){
            BabyFood babyFood = itr.next();
            temp = new BabyFoodTemp(babyFoodIdToBabyFoodInfoId(childrenId, babyFood.getId()), babyFood);
            result.add(temp);
        }
        RealmWrapper.close(realm);
        return result;
    }

    /**
     * Counts only rows of the given child whose isChecked field is true.
     */
    public static long getCountBabyFoods(Context context, Integer childrenId) {
        Realm realm = RealmWrapper.open(context);
        long check = realm.where(BabyFood.class).equalTo("childrenId", childrenId).equalTo("isChecked", true).count();
        RealmWrapper.close(realm);
        return check;
    }


    /**
     * Looks up the selected child's row for one food by its packed id. Example: child 2 and food
     * 35 query id 200035. Returns null when no row exists.
     */
    public static BabyFoodTemp getBabyFoodById(Context context, int babyFoodInfoId) {
        int id = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        Realm realm = RealmWrapper.open(context);
        BabyFood result = realm.where(BabyFood.class).equalTo("id", id).findFirst();
        BabyFoodTemp babyFoodTemp =  result == null ? null : new BabyFoodTemp(babyFoodInfoId, result);
        RealmWrapper.close(realm);
        return babyFoodTemp;
    }

    /**
     * Reuses the caller's realm and leaves closing it to the caller; the key is built the same way
     * as in the public overload.
     */
    private static BabyFoodTemp getBabyFoodById(Context context, Realm realm, int babyFoodInfoId) {
        int id = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        BabyFood result = realm.where(BabyFood.class).equalTo("id", id).findFirst();
        return result == null ? null : new BabyFoodTemp(babyFoodInfoId, result);
    }

    /**
     * Map from food info id to the selected child's record, built in one query. Foods the child
     * never recorded have no key, so lookups return null.
     */
    public static Map<Integer, BabyFoodTemp> getBabyFoodsMap(Context context) {
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        RealmResults<BabyFood> results = realm.where(BabyFood.class).equalTo("childrenId", selectedChildrenId).findAll();
        Map<Integer, BabyFoodTemp> returnMap = new HashMap<>();
        for (BabyFood babyFood : results){
            int babyFoodInfoId = babyFoodIdToBabyFoodInfoId(selectedChildrenId, babyFood.getId());
            returnMap.put(babyFoodInfoId, new BabyFoodTemp(babyFoodInfoId, babyFood));

        }
        RealmWrapper.close(realm);
        return returnMap;
    }

    /**
     * Returns checked rows of the selected child eaten from start inclusive to end exclusive, as
     * id and category pairs. The child prefix is subtracted directly here instead of through
     * babyFoodIdToBabyFoodInfoId. Rows whose food id is not in the master list are skipped.
     */
    public static List<MonthAgedFoodHistoryModel> getMonthAgedFoodHistories(Context context, Date start, Date end) {
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        RealmResults<BabyFood> results =
                realm.where(BabyFood.class).equalTo("childrenId", selectedChildrenId)
                        .equalTo("isChecked", true)
                        .greaterThanOrEqualTo("eatDate", start)
                        .lessThan("eatDate", end)
                        .findAll();
        Map<Integer, BabyFoodInfo> infoMap = getBabyFoodInfoMap(context);
        List<MonthAgedFoodHistoryModel> returnList = new ArrayList<>();
         for(BabyFood babyFood : results) {
             BabyFoodInfo babyFoodInfo = infoMap.get(babyFood.getId() - (selectedChildrenId * BABYFOOD_ID_PREFIX_COEFFICIENT));
             if (babyFoodInfo == null) continue;
             MonthAgedFoodHistoryModel model = new MonthAgedFoodHistoryModel(babyFoodInfo.getId(), babyFoodInfo.getCategory());
             returnList.add(model);
        }
         RealmWrapper.close(realm);
        return  returnList;

    }

    /**
     * Indexes the merged master list by id; if two entries share an id, the later one replaces the
     * earlier.
     */
    public static Map<Integer, BabyFoodInfo> getBabyFoodInfoMap(Context context) {
        List<BabyFoodInfo> list = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        Map<Integer,BabyFoodInfo> returnMap = new HashMap<>();
        for (BabyFoodInfo info : list) {
            returnMap.put(info.getId(), info);
        }
        return returnMap;
    }


    /**
     * Builds the detail for the selected child's food. When there is no row, the detail carries
     * only the master info. The info itself is null if the id is not in the master list.
     */
    public static BabyFoodDetail getBabyFoodDetailById(Context context, int babyFoodInfoId) {
        int id = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        Realm realm = RealmWrapper.open(context);
        BabyFood babyFood = realm.where(BabyFood.class).equalTo("id", id).findFirst();
        BabyFoodTemp temp = null;
        if(babyFood != null) {
            temp = new BabyFoodTemp(babyFoodInfoId, babyFood);
        }
        BabyFoodDetail babyFoodDetail = setBabyFoodDetail(getBabyFoodInfoById(context, babyFoodInfoId), temp);
        RealmWrapper.close(realm);
        return babyFoodDetail;
    }


    /**
     * A null or empty search text returns an empty list without scanning the master list.
     */
    public static List<FoodCheckListData> getBabyFoodsByText(Context context, String text) {
        List<FoodCheckListData> foodCheckListData;
        if (text == null || text.length() == 0) {
            foodCheckListData = new ArrayList<>();
        } else {
            foodCheckListData = getBabyFoodsSearch(context, text);
        }
        return foodCheckListData;
    }

    /**
     * Matches the text as a plain substring, case-sensitive, against name or yomigana, and keeps
     * only entries whose isShow is true. An entry with a null name or yomigana is reported through
     * Logger with a NullPointerException naming the missing field. It can still match on the other
     * field. Each match opens its own realm through getBabyFoodById.
     */
    private static List<FoodCheckListData> getBabyFoodsSearch(Context context, String text) {
        List<FoodCheckListData> foodList = new ArrayList<>();
        BabyFoodTemp babyFood;
        BabyFoodDetail babyFoodDetail;
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        for (BabyFoodInfo foodInfo : mergeBabyFoodInfoList) {

            if (foodInfo.getName() == null || foodInfo.getYomigana() == null) {
                String message = "検索キーワード: " + text
                        + ", 食材名: " + foodInfo.getName()
                        + ", 食材の読みがな: " + foodInfo.getYomigana()
                        + ", カテゴリー: " + foodInfo.getCategory()
                        + ", タイプ: " + foodInfo.getType()
                        + ", 表示フラグ: " + foodInfo.isShow();
                String exceptionMessage = "";
                if (foodInfo.getName() == null && foodInfo.getYomigana() == null ) {
                    exceptionMessage = "食材名、食材の読みがながnull";
                }
                else if (foodInfo.getName() == null) {
                    exceptionMessage = "食材名がnull";
                }
                else {
                    exceptionMessage = "食材の読みがながnull";
                }
                Logger.Companion.error(message, new NullPointerException(exceptionMessage));
            }

            if(((foodInfo.getName() != null && foodInfo.getName().indexOf(text) != -1) || (foodInfo.getYomigana() != null && foodInfo.getYomigana().indexOf(text) != -1)) &&
                    foodInfo.isShow()) {
                // 該当食品の詳細マスター取得・設定
                babyFood = getBabyFoodById(context, foodInfo.getId());
                babyFoodDetail = setBabyFoodDetail(foodInfo, babyFood);
                foodList.add(new FoodCheckListData(1, null, babyFoodDetail));
            }
        }
        return foodList;
    }

    /**
     * Writes the check state of the selected child's food. isChecked true marks it eaten now with the
     * given emotion. With serverLog it also backs up the record and sends a push with the food
     * name.
     */
    public static void updateEatCheck(Context context, final BabyFoodDetail babyFoodDetail, boolean isChecked, boolean serverLog) {
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        int id = babyFoodInfoIdToBabyFoodId(selectedChildrenId, babyFoodDetail.getBabyFoodInfo().getId());
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        // Builds a new unmanaged object and upserts it by id, so every stored field is replaced.
        // Unchecking clears eatDate and sets emotion to 0 but keeps the memo from the detail.
        BabyFood babyFood = new BabyFood();
        babyFood.setId(id);
        babyFood.setName(babyFoodDetail.getBabyFoodInfo().getName());
        babyFood.setIsChecked(isChecked);
        babyFood.setEatDate(isChecked ? new Date() : null);
        babyFood.setEmotion(isChecked ? babyFoodDetail.getEmotion() : 0);
        babyFood.setMemo(babyFoodDetail.getMemo());
        babyFood.setFireStoreId(babyFoodDetail.getBabyFoodInfo().getFireStoreId());
        babyFood.setChildrenId(selectedChildrenId);
        realm.copyToRealmOrUpdate(babyFood);
        realm.commitTransaction();
        // The temp is built from the unmanaged object, which remains readable after the realm is
        // closed below.
        BabyFoodTemp temp = new BabyFoodTemp(babyFoodDetail.getBabyFoodInfo().getId(), babyFood);
        RealmWrapper.close(realm);
        if (serverLog) {
            updateToFireStore(context, temp);
            // The push waits on the asynchronous user-key lookup; a failed lookup sends nothing
            // and is not reported.
            KNFirebaseUtil.getUserKey(context, new KNFirebaseUtil.OnGetUserKeyListener() {
                @Override
                public void onSuccess(String userKey) {
                    KNInitTask.sendPush(userKey, babyFoodDetail.getBabyFoodInfo().getName(), "MODIFIED");
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
        // Writes the food type and the packed storage id to standard output on every call.
        System.out.println(babyFoodDetail.getBabyFoodInfo().getType()+":"+id);
    }

    /**
     * Returns the selected child's rows whose emotion equals EMOTION_ALLERGY, ordered by sortId.
     * The master info in a detail is null when the food id is no longer in the master list.
     */
    public static List<FoodCheckListData> getBabyFoodWithAllergy(Context context) {
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        RealmResults<BabyFood> babyFoodList = realm.where(BabyFood.class).equalTo("emotion", CommonUtils.EMOTION_ALLERGY).equalTo("childrenId", selectedChildrenId).findAllSorted("sortId");
        List<FoodCheckListData> list = new ArrayList<>();
        for(BabyFood babyFood : babyFoodList) {
            int babyFoodInfoId = babyFoodIdToBabyFoodInfoId(selectedChildrenId, babyFood.getId());
            BabyFoodDetail babyFoodDetail = setBabyFoodDetail(getBabyFoodInfoById(mergeBabyFoodInfoList, babyFoodInfoId),
                    new BabyFoodTemp(babyFoodInfoId,babyFood));
            list.add(new FoodCheckListData(1, null,babyFoodDetail));
        }
        RealmWrapper.close(realm);
        return list;
    }

    /**
     * The caller must have begun a transaction on the given realm; this method neither commits nor
     * closes it. A null eatDate stores the food as unchecked. The memo is set only when non-empty;
     * otherwise the new object's default is what the upsert writes. The name is always "*".
     */
    public static void saveValues(Context context, Realm realm, int babyFoodInfoId, String fireStoreId, int targetChildrenId, Date eatDate, int emotion, String memo){
        int id = babyFoodInfoIdToBabyFoodId(targetChildrenId, babyFoodInfoId);

        BabyFood babyFood = new BabyFood();
        babyFood.setId(id);
        babyFood.setFireStoreId(fireStoreId);
        babyFood.setName("*");
        if(eatDate != null) {
            babyFood.setEatDate(eatDate);
            babyFood.setIsChecked(true);
        }else{
            babyFood.setIsChecked(false);
        }
        babyFood.setEmotion(emotion);
        if(memo != null && memo.length() > 0) babyFood.setMemo(memo);
        babyFood.setChildrenId(targetChildrenId);
        realm.copyToRealmOrUpdate(babyFood);
    }

    /**
     * Same upsert as the overload above, but it opens, commits and closes its own realm. With
     * serverLog, a record that still has an eat date or a memo is uploaded. A record with neither
     * is deleted remotely by the given fireStoreId.
     */
    public static void saveValues(Context context, int babyFoodInfoId, String fireStoreId, int targetChildrenId, Date eatDate, int emotion, String memo, boolean serverLog){
        int id = babyFoodInfoIdToBabyFoodId(targetChildrenId, babyFoodInfoId);
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();

        BabyFood babyFood = new BabyFood();
        babyFood.setId(id);
        babyFood.setFireStoreId(fireStoreId);
        babyFood.setName("*");
        babyFood.setChildrenId(targetChildrenId);
        if(eatDate != null) {
            babyFood.setEatDate(eatDate);
            babyFood.setIsChecked(true);
        }else{
            babyFood.setIsChecked(false);
        }
        babyFood.setEmotion(emotion);
        if(memo != null && memo.length() > 0) babyFood.setMemo(memo);
        realm.copyToRealmOrUpdate(babyFood);
        realm.commitTransaction();
        BabyFoodTemp babyFoodTemp = new BabyFoodTemp(babyFoodInfoId, babyFood);
        RealmWrapper.close(realm);
        if (serverLog) {
            if(eatDate != null) {
                updateToFireStore(context, babyFoodTemp);
            } else if(memo != null && memo.length() > 0){
                updateToFireStore(context, babyFoodTemp);
            } else {
                deleteToFireStore(context, babyFoodTemp.getFireStoreId());
            }
        }
    }

    /**
     * The local row is deleted first, and the remote delete runs only when a local row was found.
     */
    public static void deleteValues(Context context, int babyFoodInfoId, String fireStoreId, boolean serverLog){
        BabyFood babyFood = deleteBabyFoodById(context, babyFoodInfoId);
        if (serverLog && babyFood != null) {
            deleteToFireStore(context, fireStoreId);
        }
    }

    /**
     * Only a failure is acted on: it sets "backup_status" to false, which also happens if the
     * callback arrives after this method has returned.
     */
    private static void updateToFireStore(final Context context, BabyFoodTemp temp) {

        KNFirebaseUtil.updateRecord(context, temp, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * Mirror of updateToFireStore for deleting a remote document by its id, with the same failure
     * handling.
     */
    private static void deleteToFireStore(final Context context, String documentId) {

        KNFirebaseUtil.deleteRecord(context, documentId, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * A null record leaves the detail's checked, date, emotion, Firestore id and memo fields at
     * their defaults. babyFoodInfo is stored as given, even when null.
     */
    public static BabyFoodDetail setBabyFoodDetail(BabyFoodInfo babyFoodInfo, BabyFoodTemp babyFood) {
        BabyFoodDetail babyFoodDetail = new BabyFoodDetail();
        babyFoodDetail.setBabyFoodInfo(babyFoodInfo);
        if(babyFood != null) {
            babyFoodDetail.setChecked(babyFood.isChecked());
            babyFoodDetail.setEatDate(babyFood.getEatDate());
            babyFoodDetail.setEmotion(babyFood.getEmotion());
            babyFoodDetail.setFireStoreId(babyFood.getFireStoreId());
            babyFoodDetail.setMemo(babyFood.getMemo());
        }
        return babyFoodDetail;
    }

    /**
     * Removes every object of the given Realm class in a single transaction.
     */
    public static void clear(Context context,Class object){
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        realm.clear(object);
        realm.commitTransaction();
        RealmWrapper.close(realm);
    }

    private static BabyFood deleteBabyFoodById(Context context, int babyFoodInfoId) {
        int id = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        BabyFood babyfood = realm.where(BabyFood.class).equalTo("id", id).findFirst();

        // The row is removed only when it was found; the transaction is committed either way. The
        // returned object has been removed from the realm, so callers should only compare it with null.
        if(babyfood != null){
            babyfood.removeFromRealm();
        }
        realm.commitTransaction();
        RealmWrapper.close(realm);
        return babyfood;
    }

    /**
     * Returns the size of the merged master list, or -1 when the manager returns null.
     */
    public static int getLogMergeBabyFoodInfoCount(Context context) {
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        if (mergeBabyFoodInfoList != null) {
            return mergeBabyFoodInfoList.size();
        }
        return -1;
    }

    /**
     * Returns the live static list rather than a copy, so caller changes affect later reads.
     * Category ids other than 2 to 4 fall back to log1.
     */
    public static List getLogList(int categoryId){
        switch (categoryId){
            case 1:
                return log1;
            case 2:
                return log2;
            case 3:
                return log3;
            case 4:
                return log4;
            default:
                return log1;
        }


    }

    /**
     * Reads every BabyFood row of every child, with no check-state condition. The food info id
     * comes from the remainder by the coefficient, for example 200035 % 100000 = 35.
     */
    public static List<BabyFoodCheck> getAllCheckedFoods(Context context) {
        Realm realm = RealmWrapper.open(context);
        RealmResults<BabyFood> babyFoodList = realm.where(BabyFood.class).findAll();
        List<BabyFoodCheck> returnList = new ArrayList<>();
        for(BabyFood babyFood : babyFoodList) {
            int babyFoodInfoId = babyFood.getId() % BABYFOOD_ID_PREFIX_COEFFICIENT;
            returnList.add(new BabyFoodCheck(babyFoodInfoId, babyFood));
        }
        RealmWrapper.close(realm);
        return  returnList;
    }

    /**
     * Children are ordered by birthday, and the flag passed last to ChildrenTemp is true only for
     * the selected child. With withDeleted false, soft-deleted children are left out.
     */
    public static List<ChildrenTemp> selectAllChildren(Context context, boolean withDeleted) {
        int selectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        RealmQuery<Children> query;
        if (withDeleted) {
            query = realm.where(Children.class);
        } else {
            query = realm.where(Children.class).equalTo("isDeleted",false);
        }
        RealmResults<Children> results = query.findAll();
        results.sort("birthday");
        List<ChildrenTemp> resultList = new ArrayList<>();
        for (Children child : results) {
            if(selectedId == child.getId()){
                resultList.add(new ChildrenTemp(child.getId(), child.getBabyStep(),child.getName(), child.getBirthday(), child.getFireStoreId(), child.isDeleted(), true));
            }else{
                resultList.add(new ChildrenTemp(child.getId(), child.getBabyStep(),child.getName(), child.getBirthday(), child.getFireStoreId(), child.isDeleted(), false));
            }
        }
        realm.close();
        return resultList;
    }

    /**
     * The selected id must name a live child; a deleted or missing child makes findFirst return
     * null, and reading its fields then throws.
     */
    public static ChildrenTemp getSelectedChild(Context context){
        int selectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        ChildrenTemp temp;
        Realm realm = RealmWrapper.open(context);
        Children child = realm.where(Children.class).equalTo("id",selectedId)
                .equalTo("isDeleted",false)
                .findFirst();
        temp = new ChildrenTemp(child.getId(), child.getBabyStep(),child.getName(), child.getBirthday(), child.getFireStoreId(), child.isDeleted(), true);
        realm.close();
        return temp;
    }

    /**
     * Returns -1 when no child, live or deleted, has this Firestore id.
     */
    public static int selectChildrenIdFromFireStoreId(Context context, String fireStoreId){
        Realm realm = RealmWrapper.open(context);
        // a restore run again marks the earlier copies deleted: the live one goes first
        Children temp = realm.where(Children.class).equalTo("fireStoreId", fireStoreId).equalTo("isDeleted", false).findFirst();
        if (temp == null) temp = realm.where(Children.class).equalTo("fireStoreId", fireStoreId).findFirst();
        int num = temp != null ? temp.getId() : -1;
        realm.close();
        return num;
    }

    /**
     * Same lookup order as selectChildrenIdFromFireStoreId, live row first and then any row.
     * Returns null when none matches, and marks the result when it is the selected child.
     */
    public static ChildrenTemp selectChildrenFromFireStoreId(Context context, String fireStoreId){

        int selectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        ChildrenTemp temp;
        Children child;
        Realm realm = RealmWrapper.open(context);

        child = realm.where(Children.class).equalTo("fireStoreId",fireStoreId).equalTo("isDeleted",false).findFirst();
        if(child == null) child = realm.where(Children.class).equalTo("fireStoreId",fireStoreId).findFirst();
        if(child != null) {
            if(selectedId == child.getId()){
                temp = new ChildrenTemp(child.getId(), child.getBabyStep(),child.getName(), child.getBirthday(), child.getFireStoreId(), child.isDeleted(), true);
            }else{
                temp = new ChildrenTemp(child.getId(), child.getBabyStep(),child.getName(), child.getBirthday(), child.getFireStoreId(), child.isDeleted(), false);
            }

        }else{
            temp = null;
        }
        realm.close();
        return temp;

    }


    /**
     * Counts only children not marked deleted.
     */
    public static long selectCountChildren(Context context) {
        Realm realm = RealmWrapper.open(context);
        long count =  realm.where(Children.class).equalTo("isDeleted",false).count();
        realm.close();
        return count;
    }

    /**
     * Looks up by id regardless of the deleted flag; returns null when no such child exists.
     */
    public static Date selectChildBirthday(Context context, int id){
        Realm realm = RealmWrapper.open(context);
        Children temp = realm.where(Children.class).equalTo("id", id).findFirst();
        Date birthday = temp != null ? temp.getBirthday() : null;
        realm.close();
        return birthday;
    }


    /**
     * The next id is the highest existing id plus one, counting deleted rows, so ids of
     * soft-deleted children are not reused. Example: ids 0, 1 and 4 give 5, and an empty table
     * gives 0. Callers run this inside their own open transaction, and it opens a second instance
     * of the same realm.
     */
    private static int generateChildrenId(Context context) {
        Realm realm = RealmWrapper.open(context);
        int childrenId;
        RealmResults<Children> children = realm.where(Children.class).findAllSorted("id", false);
        if (children.size() > 0) {
            childrenId = children.get(0).getId() + 1;
        } else {
            childrenId = 0;
        }
        realm.close();
        return childrenId;
    }



    /**
     * Inserts a child under a newly generated id and returns that id. With serverLog, the child is
     * uploaded to Firestore after the local commit.
     */
    public static int insertChildrenForMigrate(Context context, int step, String name, Date birthday, String fireStoreId, boolean isDeleted, boolean serverLog) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        int childrenId = generateChildrenId(context);
        Children children = new Children();
        children.setId(childrenId);
        children.setBabyStep(step);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();
        int retrieveId = children.getId();
        ChildrenTemp temp = new ChildrenTemp(children.getId(), children.getBabyStep(),children.getName(), children.getBirthday(), children.getFireStoreId(), children.isDeleted(), false);
        realm.close();
        if(serverLog){
            updateChildrenToFireStore(context, temp);
        }
        return retrieveId;
    }

    /**
     * Inserts locally with no Firestore upload. After closing the realm it reports the live-child
     * count to UserProperties, and that count includes the new child unless isDeleted is true.
     */
    public static int insertChildrenOnlyLocal(Context context, int step, String name, Date birthday, String fireStoreId, boolean isDeleted) {

        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        int childrenId = generateChildrenId(context);
        Children children = new Children();
        children.setId(childrenId);
        children.setBabyStep(step);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();
        int retrieveId = children.getId();
        realm.close();
        UserProperties properties = new UserProperties();
        properties.setNumberOfChildren(selectAllChildren(context, false).size());

        return retrieveId;
    }

    /**
     * Same local insert as insertChildrenOnlyLocal, returning the ChildrenTemp instead of the id.
     * No Firestore call is made here.
     */
    public static ChildrenTemp insertChildrenWithFirestore(Context context, int step, String name, Date birthday, String fireStoreId, boolean isDeleted) {

        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        int childrenId = generateChildrenId(context);
        Children children = new Children();
        children.setId(childrenId);
        children.setBabyStep(step);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();
        ChildrenTemp temp = new ChildrenTemp(children.getId(), children.getBabyStep(),children.getName(), children.getBirthday(), children.getFireStoreId(), children.isDeleted(), false);
        realm.close();
        UserProperties properties = new UserProperties();
        properties.setNumberOfChildren(selectAllChildren(context, false).size());

        return temp;
    }

    /**
     * Upserts by id, so every field is overwritten and a missing id creates a new child. The age
     * user property is updated only when id matches the repository's current child.
     */
    public static int updateChildren(Context context, int id, int babyStep,String name, Date birthday, String fireStoreId, boolean isDeleted,boolean serverLog, SettingChildViewModel viewModel) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        Children children = new Children();
        children.setId(id);
        children.setBabyStep(babyStep);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();
        int retrieveId = children.getId();
        ChildrenTemp temp = new ChildrenTemp(children.getId(), children.getBabyStep(),children.getName(), children.getBirthday(), children.getFireStoreId(), children.isDeleted(), false);
        realm.close();
        if(serverLog){
            updateChildrenToFireStore(context, temp);
        }
        SharedPreferenceRepository repository = new SharedPreferenceRepository();
        //currentChildIDとこのIDが違う場合はUserPropertyが上書きされない
        if(repository.currentChildID() == id){
            UserProperties properties = new UserProperties();
            properties.setAge(children.getBirthday());

        }
        return retrieveId;
    }

    /**
     * Changes only the baby step of the selected child, through the managed object inside the
     * transaction. That child must exist. The "current_period" preference is not touched here.
     */
    public static int updateChildrenBabyStep(Context context, int babyStep, boolean serverLog) {
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        Children children = realm.where(Children.class).equalTo("id", selectedChildrenId).findFirst();
        children.setBabyStep(babyStep);
        realm.commitTransaction();
        int retrieveId = children.getId();
        ChildrenTemp temp = new ChildrenTemp(children.getId(), children.getBabyStep(),children.getName(), children.getBirthday(), children.getFireStoreId(), children.isDeleted(), false);
        realm.close();
        if(serverLog){
            updateChildrenToFireStore(context, temp);
        }
        return retrieveId;
    }


    /**
     * Local-only change of the Firestore id; a missing child id makes findFirst return null and
     * the setter throw.
     */
    public static int updateChildrenFirestoreId(Context context, int id, String fireStoreId){
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        Children children = realm.where(Children.class).equalTo("id", id).findFirst();
        children.setFireStoreId(fireStoreId);
        realm.commitTransaction();
        int retrieveId = children.getId();
        realm.close();
        return retrieveId;
    }

    /**
     * Soft-deletes the child by setting isDeleted. If it was the selected child, the first
     * remaining live child by birthday becomes selected. That child's baby step and Firestore id
     * are then copied into "current_period" and "children_id". When no live child remains, those
     * preferences keep their old values. The selection runs after the commit, so the deleted child
     * is already excluded.
     */
    public static int deleteChildren(Context context, int id, boolean serverLog) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        Children children = realm.where(Children.class).equalTo("id", id).findFirst();
        children.setIsDeleted(true);
        realm.commitTransaction();
        int retrieveId = children.getId();
        ChildrenTemp temp = new ChildrenTemp(children.getId(), children.getBabyStep(),children.getName(), children.getBirthday(), children.getFireStoreId(), children.isDeleted(), false);
        int selectedChildrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        if(selectedChildrenId == id) {
            List<ChildrenTemp> tempChildren = selectAllChildren(context, false);
            if(tempChildren.size() > 0){
                ChildrenTemp childrenTemp = tempChildren.get(0);
                SharedPreferenceUtils.saveInt(context, "current_selected_children_id", childrenTemp.getId());
                SharedPreferenceUtils.saveInt(context, "current_period", childrenTemp.getBabyStep());
                SharedPreferenceUtils.saveString(context, "children_id", childrenTemp.getFireStoreId());
            }
        }
        realm.close();
        if(serverLog){
            updateChildrenToFireStore(context, temp);
        }
        UserProperties properties = new UserProperties();
        properties.setNumberOfChildren(selectAllChildren(context, false).size());
        return retrieveId;
    }

    /**
     * Soft-deletes every live child in one transaction. The selection preferences are not changed
     * and nothing is sent to Firestore.
     */
    public static void deleteAllChildren(Context context) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        List<ChildrenTemp> temps = selectAllChildren(context, false);
        for(ChildrenTemp temp : temps){
            Children children = realm.where(Children.class).equalTo("id", temp.getId()).findFirst();
            children.setIsDeleted(true);
        }
        realm.commitTransaction();
        realm.close();
        UserProperties properties = new UserProperties();
        properties.setNumberOfChildren(selectAllChildren(context, false).size());
    }

    /**
     * Uploads a child record; as with food records, only a failure is handled, by clearing
     * "backup_status".
     */
    private static void updateChildrenToFireStore(final Context context, ChildrenTemp temp) {
        KNFirebaseUtil.updateChildren(context, temp, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * Incoming objects hold the food info id in their id field. Each is rewritten in place to the
     * packed id before the upsert, so calling this twice with the same list adds the prefix twice.
     * Example: child 1 with id 35 is stored as 100035.
     */
    public static void updateBabyFoodFromFirestore(Context context, List<BabyFood> babyFoodList) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        for (BabyFood babyFood : babyFoodList) {
            babyFood.setId(babyFoodInfoIdToBabyFoodId(babyFood.getChildrenId(), babyFood.getId()));
            realm.copyToRealmOrUpdate(babyFood);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Ids below the coefficient are returned unchanged; these are the rows of child 0. Larger ids
     * lose the given child's prefix. Example: child 3 and id 300012 give 12.
     */
    private static int babyFoodIdToBabyFoodInfoId(int childrenId, int babyFoodId) {
        return babyFoodId >= BABYFOOD_ID_PREFIX_COEFFICIENT ? babyFoodId - (childrenId * BABYFOOD_ID_PREFIX_COEFFICIENT) : babyFoodId;
    }

    /**
     * Example: child 2 and food 35 give 200035, and child 0 leaves the id unchanged. Child ids
     * from 21475 up overflow int here.
     */
    private static int babyFoodInfoIdToBabyFoodId(int childrenId, int babyFoodInfoId) {
        return babyFoodInfoId + (childrenId * BABYFOOD_ID_PREFIX_COEFFICIENT);
    }

}
