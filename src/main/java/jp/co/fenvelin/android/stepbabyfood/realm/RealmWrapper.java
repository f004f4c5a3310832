/*
 * Provides static read and write access to a Realm database file "default.realm" (schema version
 * 3), joining each child's stored BabyFood records with the merged food catalog from
 * BabyFoodInfoManager. Reads open a Realm, query, copy results into BabyFoodTemp, BabyFoodDetail,
 * ChildrenTemp or FAQ holder objects, then close it. Filtering reads the SharedPreferences keys
 * "filter_on" and "filters" (an int array indexed 0 to 9), and the selected child comes from
 * "current_selected_children_id". A BabyFood primary key packs the child id and catalog id
 * together through BABYFOOD_ID_PREFIX_COEFFICIENT. Writes can be mirrored to Firestore through
 * KNFirebaseUtil, and any failure reported there stores false under "backup_status".
 */
package jp.co.fenvelin.android.stepbabyfood.realm;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.lib.KNFirebaseUtil;
import jp.co.fenvelin.android.stepbabyfood.lib.KNInitTask;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodCategory;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfoComparator;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodTemp;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodType;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.models.FaqCategoryTemp;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel;

/**
 * Every member is static, so callers never build an instance. Each public read opens and closes
 * its own Realm unless it takes one as a parameter.
 */
public class RealmWrapper {
    /**
     * Public int codes 0 to 7 for callers to name kinds of data: all, eat OK/NG/medium, like
     * OK/NG/medium and allergy.
     */
    public static final int DATA_ALL = 0;
    public static final int DATA_EAT_OK = 1;
    public static final int DATA_EAT_NG = 2;
    public static final int DATA_EAT_MED = 3;
    public static final int DATA_LIKE_OK = 4;
    public static final int DATA_LIKE_NG = 5;
    public static final int DATA_LIKE_MED = 6;
    public static final int DATA_ALLERGY = 7;
    /**
     * Multiplier that puts the child id in front of a catalog id to form a BabyFood key. For
     * example, child 2 with catalog id 345 gives 2 * 100000 + 345 = 200345.
     */
    private static final int BABYFOOD_ID_PREFIX_COEFFICIENT = 100000;

    /**
     * Count history for categories 1 to 4. Each getFoods call inserts its total count at index 0
     * and its current count at index 1, so the newest pair is always at the front. Each list grows
     * by two entries per call and is never trimmed here.
     */
    private static List<Integer> log1 = new ArrayList<>();
    private static List<Integer> log2 = new ArrayList<>();
    private static List<Integer> log3 = new ArrayList<>();
    private static List<Integer> log4 = new ArrayList<>();

    /**
     * Builds the same configuration on every call, and MyRealmMigration upgrades older files to
     * schema version 3. Each returned instance must be released with close, and managed objects
     * read through it are only usable until then.
     */
    public static Realm open(Context context) {
        RealmConfiguration config = new RealmConfiguration.Builder(context)
                .name("default.realm")
                .schemaVersion(3)
                .migration(new MyRealmMigration())
                .build();
        return Realm.getInstance(config);
    }

    public static void close(Realm realm) {
        realm.close();
    }

    public static void beginTransaction(Realm realm) {
        realm.beginTransaction();
    }

    public static void commitTransaction(Realm realm) {
        realm.commitTransaction();
    }

    /**
     * Returns a flat list for a grid. For each category from 1 to 4 it adds a BabyFoodCategory
     * header and then that category's sorted BabyFoodDetail rows. Foods pass two filters: the
     * catalog filter on eat marks and allergy, then isTargetData on the child's stored emotion and
     * checked state. For example, if category 2 has three passing foods, the list reads [cat1,
     * ..., cat2, d, d, d, cat3, ...].
     */
    public static List<Object> getBabyFoodAllForGrid(Context context) {
        List<Object> ret_list = new ArrayList<>();

        //マージデータを取得
        List<BabyFoodInfo> babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        // A single Realm is opened after the catalog merge and passed to the private
        // getBabyFoodById overload. This avoids opening and closing once per food; the instance is
        // closed only after every category is built.
        Realm realm = RealmWrapper.open(context);
        long start = System.currentTimeMillis();

        boolean filter_on = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] fillter_number = SharedPreferenceUtils.getInts(context, "filters");

        // Runs for category ids 1 through 4 inclusive. Each header is added even when none of its
        // foods pass the filters.
        for (int i = 1; i <= 4; ++i) {
            BabyFoodCategory babyFoodCategory = new BabyFoodCategory();
            babyFoodCategory.setId(i);
            ret_list.add(babyFoodCategory);

            // カテゴリーに属する食品のリスト
            List<BabyFoodInfo> categoryList = getTargetBabyFoodInfo(context, babyFoodInfoList, i);
            Collections.sort(categoryList, new BabyFoodInfoComparator());
            List<BabyFoodDetail> list = new ArrayList<>();
            for (BabyFoodInfo babyFoodInfo : categoryList) {
                // Returns null when the selected child has no stored record for this food.
                // setBabyFoodDetail then fills in only the catalog part.
                BabyFoodTemp babyFood = getBabyFoodById(context, realm, babyFoodInfo.getId());

                if (isTargetData(context, babyFood, filter_on, fillter_number)) {
                    list.add(setBabyFoodDetail(babyFoodInfo, babyFood));
                }
            }
            ret_list.addAll(list);
        }
        RealmWrapper.close(realm);
        long end = System.currentTimeMillis();
        Log.d("plusr", "pass time: " + (end - start));
        return ret_list;
    }

    /**
     * Groups foods by category (1 to 4) and then by type, with types in ascending order and the
     * foods in each type sorted by BabyFoodInfoComparator. When allFlg is true, both filter stages
     * are skipped. The child's records are loaded once into a map keyed by catalog id, so the
     * inner loop needs no queries.
     */
    public static Map<Integer, List<BabyFoodType>> getFoods(Context context, boolean allFlg) {
        // 結果格納用
        Map<Integer, List<BabyFoodType>> categories = new HashMap<>();

        Log.d("plusr", "getFoods: start");
        // マージデータを取得
        List<BabyFoodInfo> mergeInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        Map<Integer, BabyFoodTemp> realmData = getBabyFoodsMap(context);
        boolean showTargetData = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filterData = SharedPreferenceUtils.getInts(context, "filters");

        int totalCount;
        int currentCount;
        for (int i = 1; i < 5; ++i) {
            List<BabyFoodType> bfList = new ArrayList<>();
            totalCount = 0;
            currentCount = 0;

            // Types come from the whole merged list before any filtering. A type whose foods all
            // fail the filters still appears, with an empty list.
            List<Integer> types = getFoodTypes(mergeInfoList, i);
            for (int type : types) {
                BabyFoodType babyFoodType = new BabyFoodType();
                babyFoodType.setId(type);
                babyFoodType.setName(getTypeName(context, type));

                // allFlg picks the unfiltered category-and-type selection. Otherwise the catalog
                // filter applies whenever "filter_on" is set and a filter array is stored.
                List<BabyFoodInfo> foodInfoList = allFlg ? getBabyFoodInfo(mergeInfoList, i, type) : getTargetBabyFoodInfo(context, mergeInfoList, i, type);
                Collections.sort(foodInfoList, new BabyFoodInfoComparator());
                // totalCount counts foods that passed the catalog stage. currentCount below counts
                // only those that also pass isTargetData. For example, 5 catalog matches of which
                // 3 pass the emotion filter adds 5 and 3.
                totalCount += foodInfoList.size();
                List<BabyFoodDetail> list = new ArrayList<>();

                for (BabyFoodInfo foodInfo : foodInfoList) {
                    // The value is null when the child has no record for this catalog id. Both
                    // isTargetData and setBabyFoodDetail accept null.
                    BabyFoodTemp realmFoodInfo = realmData.get(foodInfo.getId());

                    // 条件フィルタ
                    if (allFlg || isTargetData(context, realmFoodInfo, showTargetData, filterData)) {
                        currentCount++;
                        list.add(setBabyFoodDetail(foodInfo, realmFoodInfo));
                    }
                }
                babyFoodType.setBabyfoodList(list);
                bfList.add(babyFoodType);
            }

            categories.put(i, bfList);

            // The inserts at 0 and 1 push older pairs to the right. After two calls with (10,4)
            // and then (12,6), log1 reads [12, 6, 10, 4].
            switch (i) {
                case 1:
                    log1.add(0, totalCount);
                    log1.add(1, currentCount);
                    break;
                case 2:
                    log2.add(0, totalCount);
                    log2.add(1, currentCount);
                    break;
                case 3:
                    log3.add(0, totalCount);
                    log3.add(1, currentCount);
                    break;
                case 4:
                    log4.add(0, totalCount);
                    log4.add(1, currentCount);
                    break;
                default:
                    break;
            }
        }

        Log.d("plusr", "getFoods: end");
        return categories;
    }

    /**
     * Maps a filter slot to an emotion value (6→1, 7→2, 8→3, 9→4). It returns true only when that
     * slot is 1 and the record's emotion equals the mapped value. Any other index gives false, and
     * so does slot 5 being 1. For example, emotion 3 with filters[8]==1 and filters[5]==0 returns
     * true.
     */
    private static boolean checkEmotion(int emotion, int[] fillters, int index) {
        if (fillters[5] == 1)
            return false;

        int tmp = -1;
        switch (index) {
            case 6:
                tmp = 1;
                break;
            case 8:
                tmp = 3;
                break;
            case 7:
                tmp = 2;
                break;
            case 9:
                tmp = 4;
                break;
        }

        return tmp != -1 && fillters[index] == 1 && tmp == emotion;
    }

    /**
     * True when the record is not checked and filter slot 5 is 1.
     */
    private static boolean checkKorekara(boolean isChecked, int[] fillters) {
        return !isChecked && fillters[5] == 1;
    }

    /**
     * Every record passes when filtering is off, when no array is stored, or when slots 5 to 9 are
     * all 1 or all 0. Otherwise a record must match a selected emotion slot, or be unchecked while
     * slot 5 is on. A null record counts as unchecked. checkEmotion returns false whenever slot 5
     * is 1, so with slots 5 and 6 on, a checked record with emotion 1 is excluded and any
     * unchecked one is kept.
     */
    private static boolean isTargetData(Context context, BabyFoodTemp babyFoodTemp, boolean showTargetData, int[] fillterData) {
        return !showTargetData
                || fillterData == null
                || (fillterData[6] == 1 && fillterData[8] == 1 && fillterData[7] == 1 && fillterData[9] == 1 && fillterData[5] == 1)
                || (fillterData[6] == 0 && fillterData[8] == 0 && fillterData[7] == 0 && fillterData[9] == 0 && fillterData[5] == 0)
                ||
                (
                        babyFoodTemp != null
                                ? checkEmotion(babyFoodTemp.getEmotion(), fillterData, 6)
                                || checkEmotion(babyFoodTemp.getEmotion(), fillterData, 8)
                                || checkEmotion(babyFoodTemp.getEmotion(), fillterData, 7)
                                || checkEmotion(babyFoodTemp.getEmotion(), fillterData, 9)
                                || checkKorekara(babyFoodTemp.isChecked(), fillterData)
                                : checkKorekara(false, fillterData)
                );
    }

    /**
     * カテゴリに属する(+α)離乳食食品のリストを取得
     */
    private static List<BabyFoodInfo> getTargetBabyFoodInfo(Context context,
                                                     List<BabyFoodInfo> allMergeBabyFoodInfoList,
                                                     int category) {
        // Reads the preferences again on each call. The eat and allergy filter applies only when
        // the switch is on and an array is stored; otherwise the result is the plain category
        // selection.
        boolean filterSwitch = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filterData = SharedPreferenceUtils.getInts(context, "filters");
        if (filterSwitch && filterData != null) {
            return getBabyFoodInfo(context, allMergeBabyFoodInfoList, category, filterData);
        } else {
            return getBabyFoodInfo(allMergeBabyFoodInfoList, category);
        }
    }

    /**
     * カテゴリー、種類に属する(+α)離乳食食品のリストを取得
     */
    private static List<BabyFoodInfo> getTargetBabyFoodInfo(Context context, List<BabyFoodInfo> allMergeBabyFoodInfoList, int category, int type) {
        // Same choice as the category-only overload, but this path also restricts results to one
        // type.
        boolean filterSwitch = SharedPreferenceUtils.getBoolean(context, "filter_on", false);
        int[] filterData = SharedPreferenceUtils.getInts(context, "filters");
        if (filterSwitch && filterData != null) {
            return getBabyFoodInfo(context, allMergeBabyFoodInfoList, category, type, filterData);
        } else {
            return getBabyFoodInfo(allMergeBabyFoodInfoList, category, type);
        }
    }

    /**
     * Merges the catalog again on every call, then scans it linearly. The first element with a
     * matching id is returned, or null when there is none.
     */
    public static BabyFoodInfo getBabyFoodInfoById(Context context, int targetId) {
        List<BabyFoodInfo> mergeList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        for (BabyFoodInfo babyFoodInfo : mergeList) {
            if (babyFoodInfo.getId() == targetId) {
                return babyFoodInfo;
            }
        }
        return null;
    }

    /**
     * Same lookup over a list the caller already holds, which avoids a new merge per lookup inside
     * loops.
     */
    public static BabyFoodInfo getBabyFoodInfoById(List<BabyFoodInfo> babyFoodInfoList, int targetId) {
        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            if (babyFoodInfo.getId() == targetId) {
                return babyFoodInfo;
            }
        }
        return null;
    }

    /**
     * Keeps the input order. The result is an empty list when nothing matches.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(List<BabyFoodInfo> babyFoodInfoList, int category) {
        List<BabyFoodInfo> list = new ArrayList<>();
        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            if (babyFoodInfo.getCategory() == category) {
                list.add(babyFoodInfo);
            }
        }
        return list;
    }

    /**
     * Keeps the input order. Category and type must both match.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(List<BabyFoodInfo> babyFoodInfoList, int category, int type) {
        List<BabyFoodInfo> list = new ArrayList<>();
        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            if (babyFoodInfo.getCategory() == category && babyFoodInfo.getType() == type) {
                list.add(babyFoodInfo);
            }
        }
        return list;
    }

    /**
     * current_period is stored 0-based, so it is shifted to the 1-based period that getEatMark
     * expects. For example, a stored 2 becomes 3 and selects the mogumogu mark. The eat and
     * allergy checks run for every element, before the category and type test.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(Context context,
                                                      List<BabyFoodInfo> babyFoodInfoList,
                                                      int category, int type, int[] filterData) {
        List<BabyFoodInfo> list = new ArrayList<>();
        int period = SharedPreferenceUtils.getInt(context, "current_period", 0);
        int selectedPeriod = period + 1;

        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            boolean checkEat = checkEat(babyFoodInfo, selectedPeriod, filterData);
            boolean checkAllergy = checkAllergy(babyFoodInfo, filterData);
            if (babyFoodInfo.getCategory() == category && babyFoodInfo.getType() == type && checkEat && checkAllergy) {
                list.add(babyFoodInfo);
            }
        }
        return list;
    }

    /**
     * Same as the type overload above, but filters on category only, together with the eat mark
     * for the current period and the allergy flag.
     */
    private static List<BabyFoodInfo> getBabyFoodInfo(Context context,
                                                      List<BabyFoodInfo> babyFoodInfoList,
                                                      int category, int[] filterData) {
        List<BabyFoodInfo> list = new ArrayList<>();
        int period = SharedPreferenceUtils.getInt(context, "current_period", 0);
        int selectedPeriod = period + 1;

        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            boolean checkEat = checkEat(babyFoodInfo, selectedPeriod, filterData);
            boolean checkAllergy = checkAllergy(babyFoodInfo, filterData);
            if (babyFoodInfo.getCategory() == category && checkEat && checkAllergy) {
                list.add(babyFoodInfo);
            }
        }
        return list;
    }

    /**
     * Periods 1 and 2 both read the gokkun mark; 3 reads mogumogu, 4 kamikami, 5 pakupaku and 6
     * youji. Any other period gives -1, which matches none of the marks that checkEat tests.
     */
    private static int getEatMark(BabyFoodInfo babyFoodInfo, int selectedPeriod) {
        int mark = -1;
        switch (selectedPeriod) {
            case 1:
            case 2:
                mark =  babyFoodInfo.getGokkun();
                break;
            case 3:
                mark =  babyFoodInfo.getMogumogu();
                break;
            case 4:
                mark =  babyFoodInfo.getKamikami();
                break;
            case 5:
                mark =  babyFoodInfo.getPakupaku();
                break;
            case 6:
                mark =  babyFoodInfo.getYouji();
                break;
        }
        return mark;
    }

    /**
     * Filter slots 2, 3 and 4 select eat marks 1, 2 and 3. With all three slots set, or none,
     * every food passes. For example, with only filters[2]==1, a food with mark 1 passes while
     * marks 2, 3 and -1 fail.
     */
    private static boolean checkEat(BabyFoodInfo babyFoodInfo, int selectedPeriod, int[] filterData) {
        int selectedEatMark = getEatMark(babyFoodInfo, selectedPeriod);
        return (filterData[2] == 1 && filterData[3] == 1 && filterData[4] == 1)
                || (filterData[2] == 0 && filterData[3] == 0 && filterData[4] == 0)
                || (filterData[2] == 1 && selectedEatMark == 1)
                || (filterData[3] == 1 && selectedEatMark == 2)
                || (filterData[4] == 1 && selectedEatMark == 3);
    }

    /**
     * Slot 0 keeps foods without allergies and slot 1 keeps foods with allergies. When both or
     * neither are set, every food passes.
     */
    private static boolean checkAllergy(BabyFoodInfo babyFoodInfo, int[] filterData) {
        return (filterData[0] == 1 && filterData[1] == 1)
                || (filterData[0] == 0 && filterData[1] == 0)
                || (filterData[0] == 1 && !babyFoodInfo.isAllergies())
                || (filterData[1] == 1 && babyFoodInfo.isAllergies());
    }

    /**
     * カテゴリーに属する食品の種類一覧。
     * 重複が無く昇順になっている
     */
    private static List<Integer> getFoodTypes(List<BabyFoodInfo> babyFoodInfoList, int category) {
        // Collects the type of every food in the category, then passes the list through a HashSet
        // to drop duplicates. The HashSet order is arbitrary, so the list is sorted afterwards to
        // restore ascending order; the result is empty when the category has no foods.
        List<Integer> list = new ArrayList<>();
        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            if (babyFoodInfo.getCategory() == category) {
                list.add(babyFoodInfo.getType());
            }
        }
        list = new ArrayList<Integer>(new HashSet<Integer>(list));
        Collections.sort(list);
        return list;
    }

    /**
     * 種類のStringを取得
     */
    private static String getTypeName(Context context, int type) {
        // Returns names[type] when type is between 0 and length - 1. A negative or too-large type
        // yields an empty string.
        String[] names = context.getResources().getStringArray(R.array.food_category);
        for (int i = 0; i < names.length; ++i) {
            if (i == type) {
                return names[i];
            }
        }
        return "";
    }

    /**
     * Uses the given child id, not the selected one, and converts each key back to a catalog id.
     * Records are copied into BabyFoodTemp before the Realm is closed, because managed objects
     * cannot be used after close.
     */
    public static List<BabyFoodTemp> getBabyFoods(Context context, int childrenId) {
        Realm realm = open(context);
        RealmResults<BabyFood> results = realm.where(BabyFood.class)
                .equalTo("childrenId", childrenId)
                .findAll();
        ListIterator<BabyFood> li = results.listIterator();
        List<BabyFoodTemp> babyFoodTemps = new ArrayList<>();
        while (li.hasNext()) {
            BabyFood babyFood = li.next();
            babyFoodTemps.add(new BabyFoodTemp(babyFoodIdToBabyFoodInfoId(childrenId, babyFood.getId()), babyFood));
        }
        close(realm);
        return babyFoodTemps;
    }

    /**
     * Counts only the given child's records whose isChecked is true.
     */
    public static long getCountBabyFoods(Context context, Integer childrenId) {
        Realm realm = open(context);
        long count = realm.where(BabyFood.class)
                .equalTo("childrenId", childrenId)
                .equalTo("isChecked", true)
                .count();
        close(realm);
        return count;
    }

    /**
     * The key is built from the selected child, which defaults to 0, so with no stored selection
     * the key equals the catalog id. Returns null when no record exists, and this overload opens
     * and closes its own Realm.
     */
    public static BabyFoodTemp getBabyFoodById(Context context, int babyFoodInfoId) {
        int babyFoodId = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        BabyFoodTemp babyFoodTemp1;
        Realm realm = open(context);

        BabyFood babyFood = realm.where(BabyFood.class)
                .equalTo("id", babyFoodId)
                .findFirst();
        if (babyFood == null) {
            babyFoodTemp1 = null;
        } else {
            babyFoodTemp1 = new BabyFoodTemp(babyFoodInfoId, babyFood);
        }
        close(realm);
        return babyFoodTemp1;
    }

    /**
     * Uses the caller's open Realm and leaves it open. The caller owns closing it, as
     * getBabyFoodAllForGrid does after its loop.
     */
    private static BabyFoodTemp getBabyFoodById(Context context, Realm realm, int babyFoodInfoId) {
        int babyFoodId = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        BabyFoodTemp babyFoodTemp1;

        BabyFood babyFood = realm.where(BabyFood.class)
                .equalTo("id", babyFoodId)
                .findFirst();
        if (babyFood == null) {
            babyFoodTemp1 = null;
        } else {
            babyFoodTemp1 = new BabyFoodTemp(babyFoodInfoId, babyFood);
        }
        return babyFoodTemp1;
    }

    /**
     * Loads all records of the selected child with one query and keys them by catalog id. Callers
     * can then look foods up without further queries.
     */
    public static Map<Integer, BabyFoodTemp> getBabyFoodsMap(Context context) {
        int childrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = open(context);
        RealmResults<BabyFood> results
                = realm.where(BabyFood.class)
                .equalTo("childrenId", childrenId)
                .findAll();
        Map<Integer, BabyFoodTemp> map = new HashMap<>();
        for (BabyFood babyFood : results) {
            int babyFoodInfoId = babyFoodIdToBabyFoodInfoId(childrenId, babyFood.getId());
            map.put(babyFoodInfoId, new BabyFoodTemp(babyFoodInfoId, babyFood));
        }
        close(realm);
        return map;
    }

    /**
     * Keys the merged catalog by id. When two entries share an id, the later one replaces the
     * earlier.
     */
    public static Map<Integer, BabyFoodInfo> getBabyFoodInfoMap(Context context) {
        Map<Integer, BabyFoodInfo> map = new HashMap<>();
        for (BabyFoodInfo babyFoodInfo : BabyFoodInfoManager.getMergeBabyFoodInfo(context)) {
            map.put(babyFoodInfo.getId(), babyFoodInfo);
        }
        return map;
    }

    /**
     * Always returns a detail object. Its catalog part is null when the id is not in the merged
     * catalog, and its record fields keep BabyFoodDetail's defaults when the child has no record.
     */
    public static BabyFoodDetail getBabyFoodDetailById(Context context, int babyFoodInfoId) {
        int babyFoodId = babyFoodInfoIdToBabyFoodId(SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0), babyFoodInfoId);
        BabyFoodDetail babyFoodDetail;
        Realm realm = open(context);

        BabyFood babyFoodTemp = realm.where(BabyFood.class)
                .equalTo("id", babyFoodId).findFirst();
        BabyFoodTemp babyFoodTemp1 = babyFoodTemp == null ? null : new BabyFoodTemp(babyFoodInfoId, babyFoodTemp);
        BabyFoodInfo babyFoodInfo = RealmWrapper.getBabyFoodInfoById(context, babyFoodInfoId);
        babyFoodDetail = setBabyFoodDetail(babyFoodInfo, babyFoodTemp1);
        close(realm);
        return babyFoodDetail;
    }

    /**
     * Returns a new empty list for null or empty text, without reading the catalog or Realm.
     */
    public static List<FoodCheckListData> getBabyFoodsByText(Context context, String Text) {
        if (Text == null || Text.length() == 0) {
            return new ArrayList<>();
        }
        return getBabyFoodsSearch(context, Text);
    }

    /**
     * A food matches when the text occurs, case-sensitive, in either the name or the yomigana, and
     * isShow is true. Each match calls the public getBabyFoodById, which opens and closes a Realm
     * per hit. Each result is wrapped as FoodCheckListData(1, null, detail).
     */
    private static List<FoodCheckListData> getBabyFoodsSearch(Context context, String searchText) {
        List<FoodCheckListData> result = new ArrayList<>();
        List<BabyFoodInfo> mergeBabyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);

        for (BabyFoodInfo babyFoodInfo : mergeBabyFoodInfoList) {
            if ((babyFoodInfo.getName().indexOf(searchText) != -1 || babyFoodInfo.getYomigana().indexOf(searchText) != -1) && babyFoodInfo.isShow()) {

                BabyFoodTemp babyFood = getBabyFoodById(context, babyFoodInfo.getId());
                BabyFoodDetail foodData = setBabyFoodDetail(babyFoodInfo, babyFood);
                result.add(new FoodCheckListData(1, null, foodData));
            }
        }
        return result;
    }

    /**
     * Overwrites the whole record for the selected child and food through copyToRealmOrUpdate.
     * Unchecking clears the eat date and sets emotion to 0 but keeps the memo. With backup set,
     * the record is sent to Firestore and a "MODIFIED" push is sent once the user key arrives; a
     * failure to get the key is ignored.
     */
    public static void updateEatCheck(final Context context, final BabyFoodDetail food, boolean isChecked, boolean backup) {
        int childrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        int babyFoodId = babyFoodInfoIdToBabyFoodId(childrenId, food.getBabyFoodInfo().getId());
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        BabyFood babyFood = new BabyFood();
        babyFood.setId(babyFoodId);
        babyFood.setName(food.getBabyFoodInfo().getName());
        babyFood.setIsChecked(isChecked);
        babyFood.setEatDate(isChecked ? new Date() : null);
        babyFood.setEmotion(isChecked ? food.getEmotion() : 0);
        babyFood.setMemo(food.getMemo());
        babyFood.setFireStoreId(food.getBabyFoodInfo().getFireStoreId());
        babyFood.setChildrenId(childrenId);

        realm.copyToRealmOrUpdate(babyFood);
        realm.commitTransaction();
        // Built from the unmanaged object that was passed to the Realm, so it stays usable after
        // close for the Firestore call below.
        BabyFoodTemp babyFoodTemp = new BabyFoodTemp(food.getBabyFoodInfo().getId(), babyFood);
        RealmWrapper.close(realm);

        if (backup) {
            // バックアップ
            updateToFireStore(context, babyFoodTemp);

            KNFirebaseUtil.getUserKey(context, new KNFirebaseUtil.OnGetUserKeyListener() {
                @Override
                public void onSuccess(String key) {
                    KNInitTask.sendPush(key, food.getBabyFoodInfo().getName(), "MODIFIED");
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
        System.out.println(food.getBabyFoodInfo().getType() + ":" + babyFoodId);
    }

    /**
     * Selects the selected child's records whose emotion is 4 (the value checkEmotion ties to
     * filter slot 9), ordered by sortId. A record whose catalog id is missing from the merged list
     * yields a detail with a null catalog part.
     */
    public static List<FoodCheckListData> getBabyFoodWithAllergy(Context context) {
        int childrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = open(context);
        List<BabyFoodInfo> babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        RealmResults<BabyFood> babyFoodTemps = realm.where(BabyFood.class)
                .equalTo("emotion", 4)
                .equalTo("childrenId", childrenId)
                .findAllSorted("sortId");

        List<FoodCheckListData> foodCheckListData = new ArrayList<>();
        for (BabyFood babyFood : babyFoodTemps) {
            int babyFoodInfoId = babyFoodIdToBabyFoodInfoId(childrenId, babyFood.getId());
            BabyFoodInfo babyFoodInfo = getBabyFoodInfoById(babyFoodInfoList, babyFoodInfoId);
            BabyFoodTemp babyFoodTemp = new BabyFoodTemp(babyFoodInfoId, babyFood);
            BabyFoodDetail foodData = setBabyFoodDetail(babyFoodInfo, babyFoodTemp);
            foodCheckListData.add(new FoodCheckListData(1, null, foodData));
        }
        close(realm);

        return foodCheckListData;
    }

    /**
     * Writes into the caller's Realm, which must already be inside a transaction; this overload
     * neither commits nor closes. A null day saves the record unchecked with no eat date. A memo
     * is set only when non-empty, so otherwise the new object's default is written.
     */
    public static void saveValues(Context context, Realm realm, int babyFoodInfoId, String fireBaseID, int childrenId, Date day, int sw, String edittext) {
        int babyFoodId = babyFoodInfoIdToBabyFoodId(childrenId, babyFoodInfoId);
        // データベース更新用クラスを作成
        BabyFood babyFood = new BabyFood();
        babyFood.setId(babyFoodId);
        babyFood.setFireStoreId(fireBaseID);
        babyFood.setName("*");
        if (day != null) {
            babyFood.setEatDate(day);
            babyFood.setIsChecked(true);
        } else {
            babyFood.setIsChecked(false);
        }
        babyFood.setEmotion(sw);
        if (edittext != null && edittext.length() > 0) {
            babyFood.setMemo(edittext);
        }
        babyFood.setChildrenId(childrenId);

        // データベースを更新
        realm.copyToRealmOrUpdate(babyFood);
    }

    /**
     * Same record building as the overload above, but inside its own transaction. With backup set,
     * a record that has a day or a memo is pushed to Firestore; otherwise the Firestore document
     * with fireBaseID is deleted.
     */
    public static void saveValues(Context context, int babyFoodInfoId, String fireBaseID, int childrenId, Date day, int sw, String edittext, boolean backup) {
        int babyFoodId = babyFoodInfoIdToBabyFoodId(childrenId, babyFoodInfoId);
        Realm realm = RealmWrapper.open(context);
        // データベース更新用クラスを作成
        RealmWrapper.beginTransaction(realm);
        BabyFood babyFood = new BabyFood();
        babyFood.setId(babyFoodId);
        babyFood.setFireStoreId(fireBaseID);
        babyFood.setName("*");
        babyFood.setChildrenId(childrenId);
        if (day != null) {
            babyFood.setEatDate(day);
            babyFood.setIsChecked(true);
        } else {
            babyFood.setIsChecked(false);
        }
        babyFood.setEmotion(sw);
        if (edittext != null && edittext.length() > 0) {
            babyFood.setMemo(edittext);
        }

        // データベースを更新
        realm.copyToRealmOrUpdate(babyFood);
        RealmWrapper.commitTransaction(realm);

        BabyFoodTemp babyFoodTemp = new BabyFoodTemp(babyFoodInfoId, babyFood);
        RealmWrapper.close(realm);

        if (backup) {
            if (day != null) {
                //nullでないならアップデート
                RealmWrapper.updateToFireStore(context, babyFoodTemp);
            } else if (edittext != null && edittext.length() > 0) {
                //メモがあるならアップデート
                RealmWrapper.updateToFireStore(context, babyFoodTemp);
            } else {
                // ない場合はFireStoreから削除する
                deleteToFireStore(context, babyFoodTemp.getFireStoreId());
            }
        }
    }

    /**
     * The local row is found through the selected child. The Firestore document is deleted only
     * when backup is on and a local row was actually removed.
     */
    public static void deleteValues(Context context, int babyFoodInfoId, String fireStoreId, boolean backup) {

        BabyFood babyFood = deleteBabyFoodById(context, babyFoodInfoId);
        if (backup && babyFood != null) {
            // ローカルにレコードが存在すればサーバーからも消す
            // オンラインバックアップ有効の場合だけサーバーを呼ぶ
            deleteToFireStore(context, fireStoreId);
        }
    }


    /**
     * Returns without waiting for the Firestore call. Only failure has an effect: it stores false
     * under "backup_status", and nothing in this class sets it back to true.
     */
    private static void updateToFireStore(final Context context, BabyFoodTemp babyFoodTemp) {
        KNFirebaseUtil.updateRecord(context, babyFoodTemp, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(java.lang.String message) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * Same pattern as updateToFireStore, for deleting one Firestore document by id.
     */
    private static void deleteToFireStore(final Context context, final String fireStoreId) {
        KNFirebaseUtil.deleteRecord(context, fireStoreId, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(java.lang.String message) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * The first matching row is copied into a FaqCategoryTemp before the Realm closes.
     */
    public static FaqCategoryTemp getFaqCategoryById(Context context, int targetId) {
        Realm realm = RealmWrapper.open(context);
        RealmQuery<FaqCategory> realmQuery = realm.where(FaqCategory.class)
                .equalTo("id", targetId);
        FaqCategoryTemp category = new FaqCategoryTemp(realmQuery.findFirst());
        close(realm);
        return category;
    }

    /**
     * Returns the category's details ordered by ascending id, each copied out before close.
     */
    public static List<FaqDetailTemp> getFaqDetails(Context context, int targetCategoryId) {
        Realm realm = RealmWrapper.open(context);
        RealmResults<FaqDetail> list = realm.where(FaqDetail.class)
                .equalTo("categoryId", targetCategoryId)
                .findAllSorted("id");
        List<FaqDetailTemp> faqDetails = new ArrayList<>();
        for (FaqDetail faqDetail : list) {
            faqDetails.add(new FaqDetailTemp(faqDetail));
        }
        close(realm);
        return faqDetails;
    }

    /**
     * Copies the first detail with this id into a FaqDetailTemp before the Realm closes.
     */
    public static FaqDetailTemp getFaqDetailById(Context context, int faqDetailId) {
        Realm realm = RealmWrapper.open(context);
        RealmQuery<FaqDetail> realmQuery = realm.where(FaqDetail.class)
                .equalTo("id", faqDetailId);
        FaqDetailTemp faqDetail = new FaqDetailTemp(realmQuery.findFirst());
        close(realm);
        return faqDetail;
    }

    /**
     * Returns false unless CommonUtils reports a day has passed since "last_stepup_show_time". It
     * then counts the selected child's checked records by catalog category 1, 2 and 3; category 4
     * and unknown ids are ignored. Each period needs every count at or above 1, 4, 7, 10 or 13
     * respectively. For example, current_period 1 becomes case 2, which needs all three counts at
     * 4 or more. This method does not update the timestamp.
     */
    public static boolean checkShowRecommend(Context context) {
        new SharedPreferenceUtils();
        long lastTimeStamp = SharedPreferenceUtils.getLong(context, "last_stepup_show_time", 0L);
        boolean judgeElapsedTime = CommonUtils.hasElapsedOneDay(lastTimeStamp);
        if (!judgeElapsedTime) {
            return false;
        }
        int selectedPeriod = SharedPreferenceUtils.getInt(context, "current_period", 0);
        int currentSelectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = open(context);
        List<BabyFood> results = realm.where(BabyFood.class)
                .equalTo("isChecked", true)
                .equalTo("childrenId", currentSelectedId)
                .findAll();
        List<BabyFoodInfo> babyFoodInfoList = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        long countKyu = 0;
        long countHan = 0;
        long countBikyu = 0;
        for (BabyFood babyFood : results) {
            int babyFoodInfoId = babyFoodIdToBabyFoodInfoId(currentSelectedId, babyFood.getId());
            int category = getCategory(babyFoodInfoList, babyFoodInfoId);
            if (category == 1) {
                countKyu += 1;
            } else if (category == 2) {
                countHan += 1;
            } else if (category == 3) {
                countBikyu += 1;
            }
        }
        close(realm);
        System.out.println("counts " + countKyu + ":" + countHan + ":" + countBikyu);

        // The stored period is 0-based, so case n stands for stored value n - 1. A stored value of
        // 5 or more matches no case and returns false.
        switch (selectedPeriod + 1) {
            case 1: {
                if (countKyu >= 1 && countHan >= 1 && countBikyu >= 1) {
                    return true;
                }
                break;
            }
            case 2: {
                if (countKyu >= 4 && countHan >= 4 && countBikyu >= 4) {
                    return true;
                }
                break;
            }
            case 3: {
                if (countKyu >= 7 && countHan >= 7 && countBikyu >= 7) {
                    return true;
                }
                break;

            }
            case 4: {
                if (countKyu >= 10 && countHan >= 10 && countBikyu >= 10) {
                    return true;
                }
                break;
            }
            case 5: {
                if (countKyu >= 13 && countHan >= 13 && countBikyu >= 13) {
                    return true;

                }
                break;
            }
        }
        return false;
    }

    /**
     * Returns -1 when the id is not in the list, which checkShowRecommend then counts under no
     * category.
     */
    private static int getCategory(List<BabyFoodInfo> babyFoodInfoList, int babyFoodInfoId) {
        for (BabyFoodInfo babyFoodInfo : babyFoodInfoList) {
            if (babyFoodInfo.getId() == babyFoodInfoId) {
                return babyFoodInfo.getCategory();
            }
        }
        return -1;
    }

    /**
     * The catalog part is stored as given, even null. Record fields are copied only when a record
     * exists; otherwise BabyFoodDetail keeps its defaults, which is how "no record yet" reaches
     * the screens.
     */
    public static BabyFoodDetail setBabyFoodDetail(BabyFoodInfo babyFoodInfo, BabyFoodTemp babyFoodTemp) {
        BabyFoodDetail detail = new BabyFoodDetail();
        detail.setBabyFoodInfo(babyFoodInfo);

        if (babyFoodTemp != null) {
            detail.setChecked(babyFoodTemp.isChecked());
            detail.setEatDate(babyFoodTemp.getEatDate());
            detail.setEmotion(babyFoodTemp.getEmotion());
            detail.setFireStoreId(babyFoodTemp.getFireStoreId());
            detail.setMemo(babyFoodTemp.getMemo());
        }
        return detail;
    }

    // ファイルからRealmのFaqCategoryデータを作る
    public static void createFaqCategories(Context context) {
        // Turns each line of the "faq_category.csv" asset into a new FaqCategory, with ids 1, 2, 3
        // and so on in line order. Rows are appended without looking up existing ones;
        // updateFaqCategories is the variant that reuses rows. On an IOException the trace is
        // printed and the rows read so far are still committed.
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);
        try {
            // ファイル読み込み
            InputStream inputStream = context.getAssets().open("faq_category.csv");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            int id = 1;
            while ((line = reader.readLine()) != null) {
                FaqCategory faqCategory = realm.createObject(FaqCategory.class);
                faqCategory.setId(id++);
                faqCategory.setTitle(line);
            }
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RealmWrapper.commitTransaction(realm);
        RealmWrapper.close(realm);
    }

    // Faqのカテゴリ名の更新
    public static void updateFaqCategories(Context context) {
        // Line n updates the title of the row with id n, or creates that row when missing. id is
        // advanced in both branches, so the two stay aligned. Rows with ids beyond the line count
        // are left as they are.
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);
        try {
            // ファイル読み込み
            InputStream inputStream = context.getAssets().open("faq_category.csv");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            int id = 1;
            while ((line = reader.readLine()) != null) {
                FaqCategory faqCategory = realm.where(FaqCategory.class).equalTo("id", id).findFirst();
                if (faqCategory == null) {
                    faqCategory = realm.createObject(FaqCategory.class);
                    faqCategory.setId(id++);
                    faqCategory.setTitle(line);
                } else {
                    faqCategory.setId(id++);
                    faqCategory.setTitle(line);
                }
            }
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RealmWrapper.commitTransaction(realm);
        RealmWrapper.close(realm);
    }

    // ファイルからRealmのFaqDetailデータを作る
    public static void createFaqDetails(Context context) {
        // Each line of "faq_detail.csv" is split on commas into categoryId, question, answerTitle
        // and an optional answerText, so no field may contain a comma. Ids are assigned 1, 2, 3 in
        // line order. Lines with fewer than three fields, or a non-numeric first field, throw
        // exceptions that the IOException handler does not catch.
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);
        try {
            // ファイル読み込み
            InputStream inputStream = context.getAssets().open("faq_detail.csv");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            int id = 1;
            while ((line = reader.readLine()) != null) {
                String[] values = line.split(",");
                FaqDetail faqDetail = realm.createObject(FaqDetail.class);
                faqDetail.setId(id++);
                faqDetail.setCategoryId(Integer.parseInt(values[0]));
                faqDetail.setQuestion(values[1]);
                faqDetail.setAnswerTitle(values[2]);
                if (values.length > 3) {
                    faqDetail.setAnswerText(values[3]);
                }
            }
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RealmWrapper.commitTransaction(realm);
        RealmWrapper.close(realm);
    }

    /**
     * Removes every object of the given class inside one transaction.
     */
    public static void clear(Context context, Class tClass) {
        Realm realm = open(context);
        realm.beginTransaction();
        realm.clear(tClass);
        realm.commitTransaction();
        close(realm);
    }

    /**
     * Looks up the selected child's record and removes it when present. The returned reference
     * tells the caller whether a row existed; deleteValues only tests it against null.
     */
    private static BabyFood deleteBabyFoodById(Context context, int babyFoodInfoId) {
        int childrenId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        int babyFoodId = babyFoodInfoIdToBabyFoodId(childrenId, babyFoodInfoId);
        Realm realm = open(context);
        realm.beginTransaction();
        BabyFood babyFood = realm.where(BabyFood.class)
                .equalTo("id", babyFoodId)
                .findFirst();
        if (babyFood != null) {
            babyFood.removeFromRealm();
        }
        realm.commitTransaction();

        close(realm);
        return babyFood;
    }

    /**
     * Returns -1 when the merge yields null; otherwise returns the catalog size.
     */
    public static int getLogMergeBabyFoodInfoCount(Context context) {
        List<BabyFoodInfo> list = BabyFoodInfoManager.getMergeBabyFoodInfo(context);
        if (list != null) {
            return list.size();
        } else {
            return -1;
        }
    }

    /**
     * Positions 1 to 4 return the matching history list. Any other position falls back to log1.
     */
    public static List getLogList(int position) {
        switch (position) {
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
     * Includes soft-deleted children only when withDeleted is true, and orders the results by
     * birthday. The last constructor argument marks the child whose id equals the stored
     * selection; that flag is true for at most one id.
     */
    public static List<ChildrenTemp> selectAllChildren(Context context, boolean withDeleted) {
        int selectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);

        Realm realm = RealmWrapper.open(context);
        RealmResults<Children> results;
        if (withDeleted) {
            results = realm.where(Children.class).findAll();
        } else {
            results = realm.where(Children.class)
                    .equalTo("isDeleted", false).findAll();
        }
        results.sort("birthday");
        List<ChildrenTemp> children = new ArrayList<>();
        for (Children result : results) {
            if (selectedId == result.getId()) {
                children.add(new ChildrenTemp(result.getId(),
                        result.getBabyStep(),
                        result.getName(),
                        result.getBirthday(),
                        result.getFireStoreId(),
                        result.isDeleted(),
                        true));
            } else {
                children.add(new ChildrenTemp(result.getId(),
                        result.getBabyStep(),
                        result.getName(),
                        result.getBirthday(),
                        result.getFireStoreId(),
                        result.isDeleted(),
                        false));
            }
        }
        realm.close();
        return children;
    }

    /**
     * Returns -1 when no child has this fireStoreId. When several do, the first match is returned.
     */
    public static int selectChildrenIdFromFireStoreId(Context context, String fireStoreId) {
        Realm realm = RealmWrapper.open(context);
        Children children = realm.where(Children.class)
                .equalTo("fireStoreId", fireStoreId)
                .findFirst();
        int id = -1;
        if (children != null) {
            id = children.getId();
        }
        realm.close();
        return id;
    }

    /**
     * Returns null when no child matches. Otherwise the copy is flagged as selected if its id
     * equals the stored selection.
     */
    public static ChildrenTemp selectChildrenFromFireStoreId(Context context, String fireStoreId) {
        int selectedId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);

        Realm realm = RealmWrapper.open(context);
        Children children = realm.where(Children.class)
                .equalTo("fireStoreId", fireStoreId)
                .findFirst();
        ChildrenTemp childrenTemp = null;
        if (children != null) {
            if (selectedId == children.getId()) {
                childrenTemp = new ChildrenTemp(children.getId(),
                        children.getBabyStep(),
                        children.getName(),
                        children.getBirthday(),
                        children.getFireStoreId(),
                        children.isDeleted(),
                        true);
            } else {
                childrenTemp = new ChildrenTemp(children.getId(),
                        children.getBabyStep(),
                        children.getName(),
                        children.getBirthday(),
                        children.getFireStoreId(),
                        children.isDeleted(),
                        false);
            }
        }
        realm.close();
        return childrenTemp;
    }

    /**
     * Counts only children not soft-deleted.
     */
    public static long selectCountChildren(Context context) {
        Realm realm = RealmWrapper.open(context);
        long count = realm.where(Children.class)
                .equalTo("isDeleted", false)
                .count();
        realm.close();
        return count;
    }

    /**
     * Returns null when no child has this id.
     */
    public static Date selectChildBirthday(Context context, int childId) {
        Realm realm = RealmWrapper.open(context);
        Children children = realm.where(Children.class)
                .equalTo("id", childId)
                .findFirst();

        Date birthday = null;
        if (children != null) {
            birthday = children.getBirthday();
        }
        realm.close();
        return birthday;
    }

    /**
     * Picks the highest existing id plus one, including soft-deleted children, or 0 for an empty
     * table. For example, ids 0, 1 and 3 give 4.
     */
    private static int generateChildrenId(Context context) {
        Realm realm = RealmWrapper.open(context);
        // idの降順で取得し、最大値+1を新しいidにする
        RealmResults<Children> results = realm.where(Children.class).findAllSorted("id", false);
        int id = 0;
        if (results.size() > 0) {
            id = results.get(0).getId() + 1;
        }
        realm.close();
        return id;
    }

    /**
     * Inserts a child under the next free id, then sends it to Firestore when backup is true. The
     * returned value is the new local id.
     */
    public static int insertChildrenForMigrate(Context context,
                                               int babyStep,
                                               String name,
                                               Date birthday,
                                               String fireStoreId,
                                               boolean isDeleted,
                                               boolean backup) {
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);

        int newId = generateChildrenId(context);

        Children children = new Children();
        children.setId(newId);
        children.setBabyStep(babyStep);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();

        int savedId = children.getId();
        ChildrenTemp childrenTemp = new ChildrenTemp(
                children.getId(),
                children.getBabyStep(),
                children.getName(),
                children.getBirthday(),
                children.getFireStoreId(),
                children.isDeleted(),
                false);
        realm.close();

        if (backup) {
            // バックアップ
            updateChildrenToFireStore(context, childrenTemp);
        }

        return savedId;
    }

    /**
     * Same insert as insertChildrenForMigrate, but never contacts Firestore; it returns the new
     * id.
     */
    public static int insertChildrenOnlyLocal(Context context,
                                              int babyStep,
                                              String name,
                                              Date birthday,
                                              String fireStoreId,
                                              boolean isDeleted) {
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);

        int newId = generateChildrenId(context);

        Children children = new Children();
        children.setId(newId);
        children.setBabyStep(babyStep);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();

        int savedId = children.getId();
        realm.close();

        return savedId;
    }

    /**
     * Inserts like the other insert methods and returns a ChildrenTemp copy with the selected flag
     * false. This method itself makes no KNFirebaseUtil call.
     */
    public static ChildrenTemp insertChildrenWithFirestore(Context context,
                                                           int babyStep,
                                                           String name,
                                                           Date birthday,
                                                           String fireStoreId,
                                                           boolean isDeleted) {
        Realm realm = RealmWrapper.open(context);
        RealmWrapper.beginTransaction(realm);

        int newId = generateChildrenId(context);

        Children children = new Children();
        children.setId(newId);
        children.setBabyStep(babyStep);
        children.setName(name);
        children.setBirthday(birthday);
        children.setFireStoreId(fireStoreId);
        children.setIsDeleted(isDeleted);
        realm.copyToRealmOrUpdate(children);
        realm.commitTransaction();

        ChildrenTemp childrenTemp = new ChildrenTemp(
                children.getId(),
                children.getBabyStep(),
                children.getName(),
                children.getBirthday(),
                children.getFireStoreId(),
                children.isDeleted(),
                false);

        realm.close();

        return childrenTemp;
    }

    /**
     * Upserts the whole row for the given id, so every field is replaced by the arguments. With
     * backup set, the new values are sent to Firestore; the return value is the id.
     */
    public static int updateChildren(Context context,
                                     int id,
                                     int babyStep,
                                     String name,
                                     Date birthday,
                                     String fireStoreId,
                                     boolean isDeleted,
                                     boolean backup,
                                     SettingChildViewModel viewModel) {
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

        int savedId = children.getId();
        ChildrenTemp childrenTemp = new ChildrenTemp(
                children.getId(),
                children.getBabyStep(),
                children.getName(),
                children.getBirthday(),
                children.getFireStoreId(),
                children.isDeleted(),
                false);
        realm.close();

        if (backup) {
            // バックアップ
            updateChildrenToFireStore(context, childrenTemp);
        }

        return savedId;
    }

    /**
     * Changes only babyStep on the selected child's row. That row must exist, because the lookup
     * result is used without a null check.
     */
    public static int updateChildrenBabyStep(Context context, int babyStep, boolean backup) {
        int currentId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();

        Children children = realm.where(Children.class)
                .equalTo("id", currentId)
                .findFirst();
        children.setBabyStep(babyStep);

        realm.commitTransaction();

        int id = children.getId();
        ChildrenTemp childrenTemp = new ChildrenTemp(
                children.getId(),
                children.getBabyStep(),
                children.getName(),
                children.getBirthday(),
                children.getFireStoreId(),
                children.isDeleted(),
                false);
        realm.close();

        if (backup) {
            // バックアップ
            updateChildrenToFireStore(context, childrenTemp);
        }

        return id;
    }

    /**
     * The row with this id must exist; only its fireStoreId changes and no backup is sent.
     */
    public static int updateChildrenFirestoreId(Context context, int id, String fireBaseID) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();

        Children children = realm.where(Children.class)
                .equalTo("id", id)
                .findFirst();
        children.setFireStoreId(fireBaseID);
        realm.commitTransaction();
        int savedId = children.getId();

        realm.close();

        return savedId;
    }

    /**
     * Soft-deletes the child by setting isDeleted, which keeps the row. If it was the selected
     * child, the first remaining child in birthday order becomes selected and its id, babyStep and
     * fireStoreId are saved to the preferences. The commit comes first so that selectAllChildren
     * no longer returns the deleted child. If no child remains, the preferences are left
     * unchanged.
     */
    public static int deleteChildren(Context context, int id, boolean backup) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();

        Children children = realm.where(Children.class)
                .equalTo("id", id)
                .findFirst();
        children.setIsDeleted(true);
        realm.commitTransaction();

        int r = children.getId();
        ChildrenTemp childrenTemp = new ChildrenTemp(
                children.getId(),
                children.getBabyStep(),
                children.getName(),
                children.getBirthday(),
                children.getFireStoreId(),
                children.isDeleted(),
                false);

        int nowId = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        if (nowId == id) {
            //選択中の子を削除した場合は先頭の子を選択する
            List<ChildrenTemp> childrenTemps = selectAllChildren(context, false);
            if (childrenTemps.size() > 0) {
                ChildrenTemp firstChild = childrenTemps.get(0);
                SharedPreferenceUtils.saveInt(context, "current_selected_children_id", firstChild.getId());
                SharedPreferenceUtils.saveInt(context, "current_period", firstChild.getBabyStep());
                SharedPreferenceUtils.saveString(context, "children_id", firstChild.getFireStoreId());
            }
        }

        realm.close();

        if (backup) {
            // バックアップ
            updateChildrenToFireStore(context, childrenTemp);
        }

        return r;
    }

    /**
     * Marks every non-deleted child as deleted in one transaction. It does not touch the selection
     * preferences or Firestore.
     */
    public static void deleteAllChildren(Context context) {
        Realm realm = RealmWrapper.open(context);
        realm.beginTransaction();
        List<ChildrenTemp> childrenTemps = selectAllChildren(context, false);
        for (ChildrenTemp childrenTemp : childrenTemps) {
            Children updateChildren = realm.where(Children.class)
                    .equalTo("id", childrenTemp.getId())
                    .findFirst();
            updateChildren.setIsDeleted(true);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Mirrors one child to Firestore without waiting. Only a failure has an effect: it stores
     * false under "backup_status".
     */
    private static void updateChildrenToFireStore(final Context context, ChildrenTemp childrenTemp) {
        KNFirebaseUtil.updateChildren(context, childrenTemp, new KNFirebaseUtil.BackupListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String msg) {
                SharedPreferenceUtils.saveBoolean(context, "backup_status", false);
            }
        });
    }

    /**
     * Incoming records carry catalog ids. Each is rewritten to the local key for its own
     * childrenId before the upsert, which mutates the caller's objects. For example, childrenId 1
     * with id 52 becomes 100052. All records are written in one transaction.
     */
    public static void updateBabyFoodFromFirestore(Context context, List<BabyFood> babyFoods) {
        Realm realm = open(context);
        realm.beginTransaction();
        for (BabyFood record : babyFoods) {
            record.setId(babyFoodInfoIdToBabyFoodId(record.getChildrenId(), record.getId()));
            realm.copyToRealmOrUpdate(record);
        }
        realm.commitTransaction();
        close(realm);
    }

    /**
     * Keys at or above 100000 have childrenId * 100000 subtracted; smaller keys are returned
     * unchanged, which covers child 0. For example, child 2 with key 200345 gives 345. The round
     * trip holds only while catalog ids stay below 100000.
     */
    private static int babyFoodIdToBabyFoodInfoId(int childrenId, int babyFoodId) {
        return babyFoodId >= BABYFOOD_ID_PREFIX_COEFFICIENT ? babyFoodId - childrenId * BABYFOOD_ID_PREFIX_COEFFICIENT : babyFoodId;
    }

    /**
     * Inverse of babyFoodIdToBabyFoodInfoId: child 3 with catalog id 7 gives 300007.
     */
    private static int babyFoodInfoIdToBabyFoodId(int childrenId, int babyFoodInfoId) {
        return babyFoodInfoId + childrenId * BABYFOOD_ID_PREFIX_COEFFICIENT;
    }

    /**
     * Callback type with one method, successed, for reporting a finished save.
     */
    public interface RealmValueSaveListener {
        void successed();
    }
}
